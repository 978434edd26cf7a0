/*
 * Abstract base of the budget tip page binding, holding the BudgetCenterTipHolder click proxy that
 * the implementing class reads when its view is tapped.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.BudgetCenterTipHolder;

public abstract class FragmentBudgetCenterTipBinding extends ViewDataBinding {
  // variables
  public BudgetCenterTipHolder mClickProxy;

  public FragmentBudgetCenterTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
