/*
 * Abstract base for a selectable recurring-type row binding, holding the click handler and the row
 * item that the subclass reads when it binds and when the row is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.RecycleItem;

import handlers.ItemClickHandler;

public abstract class ItemRecycleTypeSelectBinding extends ViewDataBinding {

    public ItemClickHandler mListener;
    public RecycleItem mItemData;

    public ItemRecycleTypeSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
