/*
 * Declares the list screen's abstract binding: the add button and RecyclerView every
 * implementation exposes, plus the click proxy, view model and shared view model fields that
 * FragmentAccountBookListBindingImpl assigns in setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookListHolder;
import com.melnoro.account.ui.state.AccountBookListViewModel;

public abstract class FragmentAccountBookListBinding extends ViewDataBinding {

  public AccountBookListHolder clickProxy;

  public AccountBookListViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public FragmentAccountBookListBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, FloatingActionButton addButton) {
    // The 1 is ViewDataBinding's count of observable local fields, matching the single theme
    // LiveData slot the implementation registers.
    super((Object) component, view, 1);
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }
}
