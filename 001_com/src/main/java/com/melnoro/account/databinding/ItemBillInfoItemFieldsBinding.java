/*
 * Declares the click handler and BillInfoItemFieldsVo variables for the checkable field item,
 * which ItemBillInfoItemFieldsBindingImpl sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;

import handlers.ItemClickHandler;

public abstract class ItemBillInfoItemFieldsBinding extends ViewDataBinding {

  public ItemClickHandler mListener;
  public BillInfoItemFieldsVo mItem;

  public ItemBillInfoItemFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
