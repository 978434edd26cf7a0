/*
 * Declares an abstract binding for the account book list bottom sheet: one RecyclerView reference
 * plus shared view model, click proxy and view model fields that subclasses fill.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookListDialogHolder;
import com.melnoro.account.ui.state.AccountBookListBottomSheetDialogViewModel;

public abstract class FragmentAccountBookListBottomSheetDialogBinding extends ViewDataBinding {

  public SharedViewModel sharedViewModel;

  public AccountBookListDialogHolder clickProxy;

  public AccountBookListBottomSheetDialogViewModel viewModel;

  public final RecyclerView recyclerView;

  public FragmentAccountBookListBottomSheetDialogBinding(DataBindingComponent component, View view,
      RecyclerView recyclerView) {
    // Reserves one observable local field slot in ViewDataBinding.
    super((Object) component, view, 1);
    this.recyclerView = recyclerView;
  }
}
