/*
 * Declares the binding for the account details layout. The list and add button are fixed at
 * construction, while the view model and page reference are assigned later. The base binding gets
 * five observable slots, matching the ids 0 to 4 that the subclass registers.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.page.FragmentReference;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

public abstract class FragmentAssetsAccountDetailsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final FloatingActionButton addButton;

  public AssetsAccountDetailsViewModel mViewModel;

  public FragmentReference mPage;

  public FragmentAssetsAccountDetailsBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, FloatingActionButton addButton) {
    // Receives the view before the component but hands them to the base in the base's own order.
    super((Object) component, view, 5);
    this.recyclerView = recyclerView;
    this.addButton = addButton;
  }
}
