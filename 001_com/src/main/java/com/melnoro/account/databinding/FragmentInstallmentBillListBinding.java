/*
 * Abstract base for an installment bill list binding that holds the view model variable and the
 * single RecyclerView. It passes 0 local observable slots to ViewDataBinding, because its
 * implementation registers no observables.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.InstallmentBillListVewModel;

public abstract class FragmentInstallmentBillListBinding extends ViewDataBinding {
  public InstallmentBillListVewModel viewModel;

  public final RecyclerView recyclerView;

  public FragmentInstallmentBillListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
