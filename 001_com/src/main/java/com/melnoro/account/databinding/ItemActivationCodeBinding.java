/*
 * Declares the ActivationCodeEntity and ActionCallback an activation-code item binding reads, in
 * two same-typed pairs: the m-prefixed fields and the unprefixed ones.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.ActivationCodeEntity;

import app.callback.ActionCallback;

public abstract class ItemActivationCodeBinding extends ViewDataBinding {
    public ActivationCodeEntity mActivationCode;
    public ActionCallback mHandler;

  public ActivationCodeEntity activationCode;

  public ActionCallback handler;

  public ItemActivationCodeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
