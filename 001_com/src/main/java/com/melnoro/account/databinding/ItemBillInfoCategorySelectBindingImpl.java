/*
 * Binds one category choice. An IconView gets the category's background value, icon and icon text
 * colour, a text view shows the name, and tapping the inner LinearLayout passes the category to
 * the ItemClickHandler. setVariable sets bit 0x1 for the handler or 0x2 for the category and
 * requests a rebind. executeBindings reads and clears the bits under the lock; bit 0x4 marks the
 * initial bind, which installs the click listener.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import actions.BindingClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.widget.IconView;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemBillInfoCategorySelectBindingImpl extends ItemBillInfoCategorySelectBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView1;
    public final IconView mboundView2;
    public final AppCompatTextView mboundView3;
    // listeners
    public final BindingClickListener mCallback19;

    public ItemBillInfoCategorySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBillInfoCategorySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // views
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; both the 0x4 and 0x6 tests include it.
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
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.action == variableId) {
            // Bit 0x1 is never tested in executeBindings; the handler is read only at click time.
            mclickListener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mbillCategory = (BillCategory) variable;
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
        String billCategoryName = null;
        String billCategoryIcon = null;
        int billCategoryIconTextColor = 0;
        int billCategoryItemBg = 0;
        BillCategory billCategory = mbillCategory;

        // 0x6 is category (0x2) or initial bind (0x4). A null category leaves name and icon null
        // and passes 0 for both the background and the colour.
        if ((dirtyFlags & 0x6L) != 0) {

                if (billCategory != null) {
                    billCategoryItemBg = billCategory.getItemBg();
                    billCategoryName = billCategory.getName();
                    billCategoryIcon = billCategory.getIcon();
                    billCategoryIconTextColor = billCategory.iconTextColor();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background and icon are applied to the same IconView in this order on each pass that
            // matches 0x6.
            ColorBindingAdapter.setIconBackground(this.mboundView2, billCategoryItemBg);
            BindingAdapters.setIconAndColor(this.mboundView2, billCategoryIcon, billCategoryIconTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, billCategoryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickListener = mclickListener;
        BillCategory billCategory = mbillCategory;

        // The category may be null; only the handler is checked.
        if (clickListener != null) {
            clickListener.onItemClick(billCategory);
        }
    }

    // dirty flags: 0x1 clickListener, 0x2 billCategory, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
