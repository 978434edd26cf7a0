/*
 * Abstract ViewDataBinding subclass whose constructor forwards component, root view and field
 * count unchanged.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootCurrencyManageBinding extends ViewDataBinding {

  public LayoutFootCurrencyManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
