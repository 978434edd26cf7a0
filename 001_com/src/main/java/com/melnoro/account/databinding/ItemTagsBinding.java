/*
 * Declares the values a tag row binds: an ActionCallback for taps and the TagVo it displays, both
 * assigned by ItemTagsBindingImpl in setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.TagVo;

import app.callback.ActionCallback;

public abstract class ItemTagsBinding extends ViewDataBinding {
  public ActionCallback listener;

  public TagVo tagVo;

  public ItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
