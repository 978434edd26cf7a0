/*
 * Abstract base for a bill-attribute row binding. It holds the attribute value and click handler
 * that ItemXlsBillAttributeBindingImpl sets in setVariable and reads when binding and on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo;

import handlers.ItemClickHandler;

public abstract class ItemXlsBillAttributeBinding extends ViewDataBinding {
  // variables
  public XlsBillAttributeEnumsVo attribute;
  public ItemClickHandler listener;

  public ItemXlsBillAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
