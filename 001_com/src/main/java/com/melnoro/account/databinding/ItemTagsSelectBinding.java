/*
 * Declares fields for a tag category select binding: an ItemClickHandler select listener and two
 * TagCategoryVo fields. Nothing in this class assigns them; its constructor only passes its
 * arguments to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.TagCategoryVo;

import handlers.ItemClickHandler;

public abstract class ItemTagsSelectBinding extends ViewDataBinding {
    public TagCategoryVo mTagCategoryVo;
  public ItemClickHandler mSelectListener;

  public TagCategoryVo tagCategoryVo;

  public ItemTagsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
