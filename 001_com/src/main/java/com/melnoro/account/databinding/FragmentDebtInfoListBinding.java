/*
 * Abstract base for the data binding of a debt list screen. It keeps the add button and recycler
 * view passed in by a subclass, and the variables a concrete binding reads: two holder references,
 * a list view model and the shared view model.
 */
package com.melnoro.account.databinding;

import com.melnoro.account.ui.page.DebtInfoListHolder;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DebtInfoListHolder;
import com.melnoro.account.ui.state.DebtInfoListViewModel;

public abstract class FragmentDebtInfoListBinding extends ViewDataBinding {
    public DebtInfoListHolder handler;

  public final FloatingActionButton addButton;
  public final RecyclerView recyclerView;
  public DebtInfoListHolder fragment;
  public DebtInfoListViewModel viewModel;
  public SharedViewModel sharedViewModel;

  public FragmentDebtInfoListBinding(View view, DataBindingComponent component, RecyclerView recyclerView,
      FloatingActionButton addButton) {
    // 7 is the number of local observable fields the base binding tracks for this layout.
    super((Object) component, view, 7);
    // The constructor takes recyclerView before addButton, in the opposite order to these fields.
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

}
