/*
 * Binds one radio-style row: the radio button is checked from item.isSelected(), the label shows
 * the enum's localized name, and a tap on the row sends the item to an ItemClickHandler.
 * setVariable matches BR.action or BR.data, sets bit 0x1 or 0x2 and requests a rebind.
 * executeBindings snapshots and clears the bits, attaches the row listener only after
 * invalidateAll sets 0x4, and rewrites both views when 0x2 or 0x4 is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.enums.AppWidgetFastEnterPageEnums;

import listeners.ClickCallback;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemAppWidgetFastEnterPageBindingImpl extends ItemAppWidgetFastEnterPageBinding implements ClickCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 for the first
     * full pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final RadioButton mboundView1;
    public final AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback12;

    public ItemAppWidgetFastEnterPageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The three mapped views are cast by position, so slots 0 to 2 must stay a LinearLayout, a
        // RadioButton and a text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAppWidgetFastEnterPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the click listener, 7 the bound item
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                // A listener change alone sets a bit that executeBindings never tests, so the
                // views stay as they are; clicks read mListener at click time.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.mItem = (AppWidgetFastEnterPageVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits; since 0x4 lies inside the 0x6 mask, the item is still
            // reread in full.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps the bit of a concurrent setVariable for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppWidgetFastEnterPageEnums itemAppWidgetFastEnterPage = null;
        boolean itemSelected = false;
        AppWidgetFastEnterPageVo item = mItem;
        String itemAppWidgetFastEnterPageLocalizedName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item or a null enum leaves the radio button unchecked and the label text
                // null.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.appWidgetFastEnterPage
                    itemAppWidgetFastEnterPage = item.getAppWidgetFastEnterPage();
                }

                if (itemAppWidgetFastEnterPage != null) {
                    // read item.appWidgetFastEnterPage.localizedName
                    itemAppWidgetFastEnterPageLocalizedName = itemAppWidgetFastEnterPage.getLocalizedName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the row gets a listener. The radio button's state is written solely from
            // item.isSelected() and is never copied back by this class.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemSelected);
            TextViewBindingAdapter.setText(this.mboundView2, itemAppWidgetFastEnterPageLocalizedName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler listener = mListener;
        AppWidgetFastEnterPageVo item = mItem;
        // The locals fix one listener and one item per click. With no listener the click is
        // dropped, and a null item is still passed on.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
