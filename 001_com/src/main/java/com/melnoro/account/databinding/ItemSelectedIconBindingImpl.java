/*
 * Shows one IconItem as a row. The icon card gets the item's parsed background color, the icon
 * glyph and its text color, and the name view gets the icon name. Tapping the row hands the item
 * to the ItemClickHandler. setVariable records a dirty bit and requests a rebind. executeBindings
 * reads and clears the bits, updates the views when the item has changed or a full refresh is
 * pending, and attaches the click listener only on a full refresh. A tap goes from the
 * BindingClickListener to _internalCallbackOnClick, which reads the listener and the item at the
 * moment of the tap.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemSelectedIconBindingImpl extends ItemSelectedIconBinding implements ClickCallback {
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final IconView iconView;
    public final BindingClickListener clickListener;

    public ItemSelectedIconBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns three views by position: 0 the root layout, 1 the icon card and 2
        // the name. The name goes to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSelectedIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (IconView)bindings[1];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(root);
        // The listener is built with this binding as its ClickCallback, so taps reach
        // _internalCallbackOnClick.
        this.clickListener = new BindingClickListener(this, 1, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With bit 0x4 set, both branches of executeBindings run on the next pass, whatever
            // bits were set before.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Ids 1 and 7 set the listener and the item; any other id returns false. A value of the wrong
     * type fails its cast before any flag changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (variableId)
        {
            case 1:
                this.listener = (ItemClickHandler) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
            case 7:
                this.iconItem = (IconItem) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnoro.account.data.entity.IconItem item = this.iconItem;
        int itemItemTextColor = 0;
        java.lang.String itemIconName = null;
        java.lang.String itemColor = null;
        java.lang.String itemIconValue = null;

        // 0x6 is the item bit plus the refresh bit. A new listener alone (flag 1) updates no view,
        // because the click path reads the listener only when the row is tapped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the text color is 0, and the icon name, color string and icon
                // value are all null.
                if (item != null) {
                    // read item.itemTextColor()
                    itemItemTextColor = item.itemTextColor();
                    // read item.getIconName()
                    itemIconName = item.getIconName();
                    // read item.getColor()
                    itemColor = item.getColor();
                    // read item.getIconValue()
                    itemIconValue = item.getIconValue();
                }

                // The background is applied only when ObjectUtils.isEmpty returns false for the color string;
                // otherwise setCardBackgroundColor is not called and a reused row keeps its old
                // background.
                boolean itemGetColorIsEmpty = ObjectUtils.isEmpty(itemColor);

                boolean itemGetColorIsEmptyItemGetColorIsEmpty = !itemGetColorIsEmpty;
            if(itemGetColorIsEmptyItemGetColorIsEmpty) {
                    // an unparsable color string leaves the card background unchanged
                    try {
                        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; for
                        // example, "#FF8800" gives the opaque 0xFFFF8800.
                        this.iconView.setCardBackgroundColor(Color.parseColor(itemColor));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
            }

                // The icon comes from getIconValue while the name view shows getIconName. Both are
                // set whether or not a background color was applied.
                BindingAdapters.setIconAndColor(this.iconView, itemIconValue, itemItemTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemIconName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh, since the listener object itself
            // never changes.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = this.listener;
        // iconItem
        com.melnoro.account.data.entity.IconItem iconItem = this.iconItem;

        // The tap passes the item held at that moment, which may be null, to onItemClick; without
        // a listener the tap does nothing.
        if (listener != null) {
            listener.onItemClick(iconItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): iconItem
    flag mapping end*/
}
