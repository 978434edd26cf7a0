/*
 * Abstract binding base that adds two public slots to ViewDataBinding, an ObservableFieldHolder
 * and an ItemClickHandler, and passes its constructor arguments straight through.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.ObservableFieldHolder;

import handlers.ItemClickHandler;

public abstract class LayoutFootHideAssetsInfoBinding extends ViewDataBinding {

  public ObservableFieldHolder mHandler;
  public ItemClickHandler mModel;

  public LayoutFootHideAssetsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
