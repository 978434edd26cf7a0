/*
 * Abstract binding base for a title layout that has no variables; it only passes the component,
 * root view and observable slot count on to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBillInitialBalanceTitleBinding extends ViewDataBinding {
  public LayoutBillInitialBalanceTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
