/*
 * Declares the typed handle for a screen whose layout holds one RecyclerView, plus two bindable
 * variables (a click holder and a view model) that a concrete subclass fills and binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.RecycleTypeSelectHolder;
import com.melnoro.account.ui.state.RecycleTypeSelectViewModel;

public abstract class FragmentRecycleTypeSelectBinding extends ViewDataBinding {
  public RecycleTypeSelectHolder clickProxy;

  public RecycleTypeSelectViewModel viewModel;

  public final RecyclerView recyclerView;

  public FragmentRecycleTypeSelectBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The third argument is the count of observable local fields the binding tracks; zero means no
    // nested observable is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
