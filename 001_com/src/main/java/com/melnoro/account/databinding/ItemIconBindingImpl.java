/*
 * Binds an IconItem to a four-view row: the card background, icon text, name text and colours all
 * come from the item, and a click on the outer layout calls the handler with the item. Setters
 * record dirty bits under the object lock and request a rebind. executeBindings later snapshots
 * and clears those bits, reads the item once, and pushes only the values whose bits are set. The
 * constructor has to run invalidateAll so that the first pass also attaches the click listener.
 */
package com.melnoro.account.databinding;

import android.view.View;

import listeners.ClickCallback;
import com.melnoro.account.BR;

public class ItemIconBindingImpl extends ItemIconBinding implements ClickCallback {

    public final android.widget.LinearLayout mboundView0;
    public final androidx.cardview.widget.CardView mboundView1;
    public final actions.BindingClickListener mCallback1;

    public long mDirtyFlags = -1L;
    public ItemIconBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the outer layout, 1 the card, 2 the icon view and 3 the name view; there are
        // no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once each view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new actions.BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 from the field initializer with 0x4 alone; because 0x4 falls
                // inside the 0x6 mask, one pass still binds the item views as well as the click
                // listener.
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
            this.listener = (handlers.ItemClickHandler) variable;
            synchronized(this) {
                // Bit 0x1 is in neither mask that executeBindings tests, so a new listener changes
                // no view; clicks still see it because the callback reads the field at click time.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.item = (com.melnoro.account.data.entity.IconItem) variable;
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
            mDirtyFlags = 0;
        }
        java.lang.String intermediateItemNameViewGetItemZhName = null;
        int itemItemNameTextColor = 0;
        java.lang.String itemIconValue = null;
        int itemItemBg = 0;
        com.melnoro.account.data.entity.IconItem item = this.item;
        int itemItemIconTextColor = 0;
        com.melnoro.account.data.icon.CustomIcons itemIcon = null;
        java.lang.String itemIconZhName = null;

        // Example: after setVariable for data only, the flags are 0x2, so 0x2 & 0x6 is nonzero and
        // the item is read, while 0x2 & 0x4 is zero and the click listener is left alone. A null
        // item leaves zero colours and null texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.itemBg
                    itemItemBg = item.getItemBg();
                    // read item.itemNameTextColor()
                    itemItemNameTextColor = item.itemNameTextColor();
                    // read item.itemIconTextColor()
                    itemItemIconTextColor = item.itemIconTextColor();
                    // read item.iconValue
                    itemIconValue = item.getIconValue();
                    // read item.icon
                    itemIcon = item.getIcon();
                }

                if (itemIcon != null) {
                    // read item.icon.zhName
                    itemIconZhName = itemIcon.getZhName();
                }

                intermediateItemNameViewGetItemZhName = (itemIconZhName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setCardBackgroundColor(itemItemBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, itemIconValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, intermediateItemNameViewGetItemZhName);
            app.data.query.ColorBindingAdapter.setTextColor(this.nameView, itemItemNameTextColor);
            // The value from itemIconTextColor() is applied as a text appearance only on API 23
            // and later; older builds skip this step, so the icon keeps its previous appearance.
            if(getBuildSdkInt() >= 23) {
                this.iconView.setTextAppearance(itemItemIconTextColor);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        handlers.ItemClickHandler listener = this.listener;
        // item
        com.melnoro.account.data.entity.IconItem item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The item is passed even when null; only a missing listener suppresses the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
