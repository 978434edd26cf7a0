/*
 * Shows the name of one BillSummaryTypeEnums value in a row and passes that value to an
 * ItemClickHandler when the row is tapped. Bit 1 marks a new handler, bit 2 a new value and bit 4
 * a full invalidation. executeBindings copies and clears the bits under the lock, rewrites the
 * text on bit 2 or bit 4, and attaches the throttled listener only on bit 4.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.enums.BillSummaryTypeEnums;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemBillSummaryTypeSelectBindingImpl extends ItemBillSummaryTypeSelectBinding implements ClickCallback {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final BindingClickListener mCallback1;

    public ItemBillSummaryTypeSelectBindingImpl(View view, DataBindingComponent component) {
        super(component, view, 0);
        // Two tagged views are found: the root LinearLayout in slot 0, which takes taps, and the
        // text view in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override // listeners.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and value are read when the tap happens, so later setVariable calls apply
        // without a rebind. With no handler the tap does nothing.
        ItemClickHandler itemClickHandler = this.clickHandler;
        BillSummaryTypeEnums billSummaryTypeEnums = this.summaryType;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(billSummaryTypeEnums);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillSummaryTypeEnums billSummaryTypeEnums = this.summaryType;
        String name = null;
        // name stays null when the value is null. setText then writes null, which empties the text
        // view.
        if ((dirtyFlags & 6) != 0 && billSummaryTypeEnums != null) {
            name = billSummaryTypeEnums.getName();
        }
        // The listener is attached only on the first pass or after invalidateAll, because the
        // callback object never changes.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView0, this.mCallback1);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 4 is enough, because mask 6 also includes bit 4. The next pass
            // therefore rewrites the text and reattaches the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so this always returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // BR.action sets the handler and id 7 sets the summary type. Any other id returns false,
        // so the caller knows this layout does not use it.
        if (BR.action == variableId) {
            this.clickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        this.summaryType = (BillSummaryTypeEnums) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }
}
