/*
 * Abstract base of a ViewDataBinding that holds the click handler and the AppWidgetFastEnterPageVo
 * a concrete binding reads; its constructor just forwards to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;

import handlers.ItemClickHandler;

public abstract class ItemAppWidgetFastEnterPageBinding extends ViewDataBinding {
  public ItemClickHandler mListener;

  public AppWidgetFastEnterPageVo mItem;

  public ItemAppWidgetFastEnterPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
