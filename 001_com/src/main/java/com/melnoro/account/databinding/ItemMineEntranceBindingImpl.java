/*
 * Binds a "mine" entrance item to a row made of a container, an icon and a label, and tints the
 * icon with the item's theme accent. setVariable stores the handler or the item and marks a dirty
 * bit. executeBindings snapshots those bits, derives the icon, localized name and a color state
 * list from the item and its theme, and pushes them to the views. A click on the container reaches
 * _internalCallbackOnClick, which hands the current item to the handler. The dirty bits are
 * guarded by synchronizing on the binding instance.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;


import handlers.ItemClickHandler;
import com.melnoro.account.BR;


public class ItemMineEntranceBindingImpl extends ItemMineEntranceBinding implements ClickCallback {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback2;

    public ItemMineEntranceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is asked for three views, and the private constructor casts indices 0 to 2,
        // so the layout's bound views must match those types in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemMineEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Called last, so the initial-bind bit is set only after the click callback exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are overwritten; 0x4 alone is enough because both masks in
                // executeBindings include it, so every view is refreshed and the listener is
                // attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the handler bit that never changes a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            // Setting only the handler marks 0x1, which neither mask in executeBindings tests; the
            // new handler takes effect at the next click, because the callback reads this field
            // then.
            this.mHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mItem = (com.melnoro.account.data.entity.vo.MineItemEnumsVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Unknown ids return false, so the caller can tell this layout does not use the variable.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so changes inside the item or its theme do not trigger a
        // rebind; a new item must be set to refresh the row.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so updates that arrive
            // during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemMineEnumsIcon = null;
        com.melnoro.account.theme.Theme itemTheme = null;
        int itemThemeColorAccent = 0;
        java.lang.String itemMineEnumsLocalizedName = null;
        android.content.res.ColorStateList itemThemeColorStateListItemThemeColorAccent = null;
        com.melnoro.account.data.entity.vo.MineItemEnumsVo item = mItem;
        com.melnoro.account.enums.MineItemEnums itemMineEnums = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.theme
                    itemTheme = item.getTheme();
                    // read item.mineItemEnums
                    itemMineEnums = item.getMineItemEnums();
                }
                // theme and mineItemEnums are checked separately, so an item with a theme but no
                // enum still gets a tint while its icon and name stay null.
                if (itemTheme != null) {
                    // read item.theme.colorAccent
                    itemThemeColorAccent = itemTheme.getColorAccent();
                }
                if (itemMineEnums != null) {
                    // read item.mineItemEnums.icon
                    itemMineEnumsIcon = itemMineEnums.getIcon();
                    // read item.mineItemEnums.localizedName
                    itemMineEnumsLocalizedName = itemMineEnums.getLocalizedName();
                }
                // The color state list is built only from a non-null theme. For an item without a
                // theme, colorAccent stays 0, getColorStateList is not called, and null is passed
                // to setImageTintList below.
                if (itemTheme != null) {
                    // read item.theme.getColorStateList(item.theme.colorAccent)
                    itemThemeColorStateListItemThemeColorAccent = itemTheme.getColorStateList(itemThemeColorAccent);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemMineEnumsIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMineEnumsLocalizedName);
            // setImageTintList exists on ImageView only from API 21, so on older builds the icon
            // stays untinted.
            if (getBuildSdkInt() >= 21) {

                this.mboundView1.setImageTintList(itemThemeColorStateListItemThemeColorAccent);
            }
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melnoro.account.data.entity.vo.MineItemEnumsVo item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = mHandler;

        // A null item is still delivered; only a missing handler drops the click.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
