/*
 * Abstract base of the budget amount edit binding, holding the shared view model, the amount view
 * model and the dialog closer, which setVariable fills in and which binding and click handling
 * read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BudgetMoneyEditDialogCloser;
import com.melnoro.account.ui.state.BudgetMoneyEditViewModel;

public abstract class FragmentBudgetMoneyEditBinding extends ViewDataBinding {
  // variables
  public SharedViewModel mSharedViewModel;
  public BudgetMoneyEditViewModel mViewModel;
  public BudgetMoneyEditDialogCloser mClickProxy;

  public FragmentBudgetMoneyEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
