/*
 * Abstract binding holding the ItemClickHandler and OverBudgetItem that its Impl subclass assigns
 * in setVariable; the constructor only forwards to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.OverBudgetItem;

import handlers.ItemClickHandler;

public abstract class LayoutHeaderCalenderTabBillInfoBinding extends ViewDataBinding {

  public ItemClickHandler listener;

  public OverBudgetItem viewModel;

  public LayoutHeaderCalenderTabBillInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
