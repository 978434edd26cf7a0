/*
 * Abstract base for a tag category row binding, holding an ActionCallback and the TagCategoryVo
 * field mP for its subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.callback.ActionCallback;

public abstract class ItemTagCategoryBinding extends ViewDataBinding {
    public ActionCallback mListener;
    public TagCategoryVo mP;

    public ItemTagCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
