/*
 * Declares the ItemClickHandler and DateSelectItem a month-choice item binding reads;
 * ItemAccountMonthSelectBindingImpl sets them and uses them when binding and on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.DateSelectItem;
import handlers.ItemClickHandler;

public abstract class ItemAccountMonthSelectBinding extends ViewDataBinding {

  public ItemClickHandler handler;

  public DateSelectItem monthSelectVo;

  public ItemAccountMonthSelectBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
