/*
 * Abstract base of the budget more page binding, holding only the BudgetMoreFragmentHolder click
 * proxy for subclasses to read when handling clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.BudgetMoreFragmentHolder;

public abstract class FragmentBudgetMoreBinding extends ViewDataBinding {
  // variables
  public BudgetMoreFragmentHolder mClickProxy;

  public FragmentBudgetMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
