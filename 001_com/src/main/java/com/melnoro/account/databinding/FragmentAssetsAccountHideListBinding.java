/*
 * Holds the single RecyclerView of the hide-list layout and a mutable view model field that is
 * assigned later.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.AssetsAccountHideListViewModel;

public abstract class FragmentAssetsAccountHideListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public AssetsAccountHideListViewModel viewModel;

  public FragmentAssetsAccountHideListBinding(DataBindingComponent component, View view,
      RecyclerView recyclerView) {
    // The base binding is told it may track up to three observed fields.
    super((Object) component, view, 3);
    this.recyclerView = recyclerView;
  }
}
