/*
 * Binds one account-type choice: the AssetAccountItem's accountType supplies the icon drawable,
 * name and remark, and a throttled click on the row passes the item to the ItemClickHandler.
 * Nothing is observed, so views change only when setVariable or invalidateAll requests a rebind.
 * The dirty bits are 0x1 for the handler, 0x2 for the item and 0x4 for a full refresh.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.account.adapter.AssetAccountItem;

import handlers.ItemClickHandler;

public class ItemAssetsAccountTypeSelectBindingImpl extends ItemAssetsAccountTypeSelectBinding implements ClickCallback {

    // views
    private final LinearLayout layoutRoot;
    private final AppCompatImageView iconType;
    private final AppCompatTextView textName;
    private final AppCompatTextView textRemark;
    // listeners
    private final BindingClickListener mCallback13;

    public ItemAssetsAccountTypeSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAssetsAccountTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconType = (AppCompatImageView) bindings[1];
        this.iconType.setTag(null);
        this.textName = (AppCompatTextView) bindings[2];
        this.textName.setTag(null);
        this.textRemark = (AppCompatTextView) bindings[3];
        this.textRemark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 1, 2);
        // Sets the full-refresh bit so the first pass binds the type views and attaches the row
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            this.mClickListener = (ItemClickHandler) variable;
            synchronized(this) {
                // The handler is read only when clicked, so bit 0x1 is in no mask of
                // executeBindings and sets no view.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mTypeItem = (AssetAccountItem) variable;
            synchronized(this) {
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setVariable during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        String typeItemAccountTypeName = null;
        AssetAccountTypeEnums typeItemAccountType = null;
        Drawable typeItemAccountTypeIconRes = null;
        String typeItemAccountTypeRemark = null;
        AssetAccountItem typeItem = mTypeItem;

        // Runs for a new item (0x2) or a full refresh (0x4). A null item or a null accountType
        // leaves icon, name and remark null, which clears the row.
        if ((dirtyFlags & 0x6L) != 0) {
                if (typeItem != null) {
                    // read typeItem.accountType
                    typeItemAccountType = typeItem.accountType;
                }
                if (typeItemAccountType != null) {
                    // All three values come from the type value, not from the item itself.
                    typeItemAccountTypeIconRes = typeItemAccountType.getIconRes();
                    typeItemAccountTypeName = typeItemAccountType.getName();
                    typeItemAccountTypeRemark = typeItemAccountType.getRemark();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only with the full-refresh bit, which the constructor's
            // invalidateAll sets.
            BindingAdapters.setThrottledClickListener(this.layoutRoot, mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconType, typeItemAccountTypeIconRes);
            TextViewBindingAdapter.setText(this.textName, typeItemAccountTypeName);
            TextViewBindingAdapter.setText(this.textRemark, typeItemAccountTypeRemark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickListener = mClickListener;
        AssetAccountItem typeItem = mTypeItem;
        // The item is passed as is and may be null; nothing happens while no handler is set.
        if (clickListener != null) {
            clickListener.onItemClick(typeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
