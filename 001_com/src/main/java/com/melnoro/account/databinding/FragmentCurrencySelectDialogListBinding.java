/*
 * Abstract base for the currency picker list binding. It holds the picker's view model and its
 * RecyclerView, and passes 0 observable slots to the base class because nothing in the layout is
 * observed field by field.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.CurrencySelectListViewModel;

public abstract class FragmentCurrencySelectDialogListBinding extends ViewDataBinding {

  public CurrencySelectListViewModel viewModel;

  public final RecyclerView recyclerView;

  public FragmentCurrencySelectDialogListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
