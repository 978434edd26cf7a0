/*
 * Declares the two values the category select row binds: an ItemClickHandler and a TagCategoryVo,
 * which ItemTagCategorySelectBindingImpl assigns in setVariable and reads while binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.TagCategoryVo;

import handlers.ItemClickHandler;

public abstract class ItemTagCategorySelectBinding extends ViewDataBinding {
  public ItemClickHandler listener;

  public TagCategoryVo tagCategory;

  public ItemTagCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
