/*
 * Abstract ViewDataBinding subclass with no members beyond a constructor that forwards its
 * arguments.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootBillInfoBinding extends ViewDataBinding {

  public LayoutFootBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
