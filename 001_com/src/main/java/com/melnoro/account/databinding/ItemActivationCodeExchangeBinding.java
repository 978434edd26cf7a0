/*
 * Abstract base of a ViewDataBinding that holds the click handler and the exchange-type value a
 * concrete binding reads; its constructor only passes its arguments to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.VipExchangeTypeEnumsVo;

import handlers.ItemClickHandler;

public abstract class ItemActivationCodeExchangeBinding extends ViewDataBinding {
  public ItemClickHandler mListener;

  public VipExchangeTypeEnumsVo mExchangeType;

  public ItemActivationCodeExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
