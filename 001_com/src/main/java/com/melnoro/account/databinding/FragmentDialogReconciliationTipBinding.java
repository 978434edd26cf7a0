/*
 * Abstract data-binding base for the reconciliation-tip dialog layout. It holds the shared view
 * model, the click presenter and the view model as public fields that stay null until assigned,
 * and it passes the binding component, root view and observable-slot count straight to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReconciliationTipDialogHolder;
import com.melnoro.account.ui.state.ReconciliationTipViewModel;

public abstract class FragmentDialogReconciliationTipBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;
  public ReconciliationTipDialogHolder mPresenter;
  public ReconciliationTipViewModel mViewModel;

  public FragmentDialogReconciliationTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
