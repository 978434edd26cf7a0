/*
 * Binds one bill-category row in a transfer list from a BillCategory: the root LinearLayout takes
 * clicks, an IconView shows the category icon in its color, and a text view shows the name.
 * setVariable records the handler or the BillCategory and sets a dirty bit. executeBindings
 * applies the pending bits to the views. A click passes the BillCategory held at that moment to
 * the handler held at that moment.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemTransferBillCategorySelectBindingImpl extends ItemTransferBillCategorySelectBinding implements ClickCallback {

    // 0x1: select listener, 0x2: bill category, 0x4: one-time bindings
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final IconView mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * The single row listener, created with id 1; the click method does not branch on the id
     * because there is only one click target.
     */
    public final BindingClickListener mCallback1;

    public ItemTransferBillCategorySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped, and index 0 is the root LinearLayout, which also carries the
        // click listener.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTransferBillCategorySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        // Replaces the initial all-ones flags with 0x4 and requests the first binding pass, which
        // sets the listener, icon and name.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            // Bit 0x1 is never tested in executeBindings, so a new handler causes no view update;
            // it takes effect at the next click.
            this.mSelectListener = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            // Bit 0x2 makes the next pass reset the icon, color and name but leaves the click
            // listener as it is.
            this.mBillCategory = (BillCategory) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        BillCategory billCategory = mBillCategory;
        String billCategoryIcon = null;
        int billCategoryIconTextColor = 0;

        // Example: a fresh binding has flags 0x4, and 0x4 & 0x6 is nonzero, so the category is
        // read. A null BillCategory yields a null name, a null icon and color 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (billCategory != null) {
                // read billCategory.name
                billCategoryName = billCategory.getName();
                // read billCategory.icon
                billCategoryIcon = billCategory.getIcon();
                // read billCategory.iconTextColor()
                billCategoryIconTextColor = billCategory.iconTextColor();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Uses the view's own setOnClickListener, and it runs only under the one-time bit.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and its color go through one adapter call, so both always come from the
            // same BillCategory.
            BindingAdapters.setIconAndColor(this.mboundView1, billCategoryIcon, billCategoryIconTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, billCategoryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // selectListener
        ItemClickHandler selectListener = mSelectListener;
        // billCategory
        BillCategory billCategory = mBillCategory;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;

        selectListenerJavaLangObjectNull = (selectListener) != (null);
        if (selectListenerJavaLangObjectNull) {
            // The BillCategory is read when the click happens, so it is null if none has been set.
            selectListener.onItemClick(billCategory);
        }
    }
}
