/*
 * Connects a four-view row layout to an AccountBook and an ItemClickHandler. setVariable stores a
 * variable, sets a dirty bit and asks for a rebind. executeBindings then uses up the bits: it
 * copies the icon, the name and the selected state onto the views, and only on the first pass
 * attaches the click listener to the root. A click goes through mCallback1 to
 * _internalCallbackOnClick, which hands the current item to the handler. The dirty bits are the
 * shared state, and every access locks on this.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.AccountBook;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

/**
 * Binds one account book row of the account book picker: the row shows the item and a click on it goes to the handler.
 */
public class ItemAccountBookListSelectBindingImpl extends ItemAccountBookListSelectBinding implements ClickCallback {
    // dirty flags: 0x1 listener, 0x2 itemData, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final IconTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatImageView mboundView3;
    /**
     * The click bridge for the root row, with source id 1. It calls back into
     * _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback1;

    public ItemAccountBookListSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 4 is the number of tagged views in the layout; they arrive as bindings[0] to
        // bindings[3] below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAccountBookListSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Sets the flags to 0x4. The first executeBindings then attaches the click listener and
        // also fills the views, because 0x4 lies inside the 0x6 mask; the texts stay blank if no
        // item has been set yet.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read when the click happens, so a handler set after the last bind is
        // still the one called. With no handler the click is dropped; a null item is passed on as
        // it is.
        ItemClickHandler listener = mListener;
        AccountBook itemData = mItemData;
        if (listener != null) {
            listener.onItemClick(itemData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setVariable that runs during this
            // bind therefore leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountBook data = mItemData;
        String mboundView1Text = null;
        String mboundView2Text = null;
        boolean mboundView3Visible = false;
        // Example: after setVariable(BR.data, book) the flags are 0x2, so the texts and the check
        // image refresh but no listener is attached again. After setVariable(BR.action, h) the
        // flags are 0x1, and nothing on screen changes.
        if ((dirtyFlags & 0x6L) != 0L) {
            // With no item both texts become null and the check image is hidden.
            if (data != null) {
                mboundView1Text = data.getIcon();
                mboundView2Text = data.getName();
                mboundView3Visible = data.isSelect();
            }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            BindingAdapters.setVisible(this.mboundView3, mboundView3Visible);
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
            this.mItemData = (AccountBook) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare it.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a field count of 0, so no observed field ever triggers a rebind.
        return false;
    }
}
