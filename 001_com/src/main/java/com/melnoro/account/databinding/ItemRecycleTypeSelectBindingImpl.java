/*
 * Binds one selectable row of a type list: it shows the name of the row item's type and forwards a
 * tap on the row to an ItemClickHandler. setVariable records which variable changed in a bit set
 * and queues a rebind. executeBindings then clears the bits and updates the label only when the
 * item changed or on the first pass.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.RecycleTypeEnums;

import actions.BindingClickListener;
import app.account.adapter.RecycleItem;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;
import handlers.ItemClickHandler;
import listeners.ClickCallback;
import app.core.AppUtils;

public class ItemRecycleTypeSelectBindingImpl extends ItemRecycleTypeSelectBinding implements ClickCallback {
    // dirty flags: 0x1 listener, 0x2 itemData, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final BindingClickListener mCallback1;

    public ItemRecycleTypeSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two views are collected: index 0 is the clickable row and index 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemRecycleTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // The handler and the item are read at click time; a null handler drops the click, and a
        // null item is still passed.
        ItemClickHandler listener = mListener;
        RecycleItem itemData = mItemData;
        if (listener != null) {
            listener.onItemClick(itemData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecycleItem itemData = mItemData;
        // Mask 0x6 covers the item bit and the initial-bind bit; a listener change (0x1) alone
        // updates no view.
        long itemDataDirty = 0x6L & dirtyFlags;
        String itemDataTypeGetName = null;
        int colorPrimary = 0;
        if (itemDataDirty != 0L) {
            RecycleTypeEnums itemDataType;
            if (itemData != null) {
                // The primary text color is looked up only when an item is set; with no item,
                // colorPrimary stays 0 and that 0 is still passed to setTextColor.
                colorPrimary = ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextPrimary);
                itemDataType = itemData.type;
            } else {
                itemDataType = null;
            }
            // A missing item, or an item with no type, leaves the label text null.
            if (itemDataType != null) {
                itemDataTypeGetName = itemDataType.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The click listener is attached only on the initial or full rebind.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
        }
        if (itemDataDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDataTypeGetName);
            ColorBindingAdapter.setTextColor(this.mboundView1, colorPrimary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 alone is enough: that bit passes the 0x6 mask, so both the label and
            // the listener are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mItemData = (RecycleItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
