/*
 * Abstract base for a tag row. It holds a Tag in two separate fields, tag and mTag, plus an
 * ItemClickHandler, and passes the local field count straight through.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.Tag;

import handlers.ItemClickHandler;

public abstract class ItemBillDetailsTagBinding extends ViewDataBinding {
    public Tag tag;
    public ItemClickHandler handler;
    public Tag mTag;

    public ItemBillDetailsTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
