/*
 * Declares the binding for the assets-account list layout. The add button and the list are fixed
 * at construction. The fragment, shared view model, view model and page holder are public fields
 * that the subclass fills through setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AssetsAccountFragment;
import com.melnoro.account.ui.page.AssetsAccountHolder;
import com.melnoro.account.ui.state.AssetsAccountViewModel;

public abstract class FragmentAssetsAccountBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public AssetsAccountFragment mFragment;

  public SharedViewModel mSharedViewModel;

  public AssetsAccountViewModel mViewModel;

  public AssetsAccountHolder mPage;

  public FragmentAssetsAccountBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, FloatingActionButton addButton) {
    // Takes the view before the component but passes them to the base in the base's own order. It
    // reserves four observable slots, matching the ids 0 to 3 that the subclass registers.
    super((Object) component, view, 4);
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }
}
