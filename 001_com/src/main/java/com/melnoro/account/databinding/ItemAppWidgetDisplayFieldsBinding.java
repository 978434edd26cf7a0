/*
 * Abstract base of a ViewDataBinding that holds the click handler and the AppWidgetDisplayFieldsVo
 * a concrete binding reads; its constructor only forwards its arguments.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;

import handlers.ItemClickHandler;

public abstract class ItemAppWidgetDisplayFieldsBinding extends ViewDataBinding {
  public ItemClickHandler mListener;

  public AppWidgetDisplayFieldsVo mItem;

  public ItemAppWidgetDisplayFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
