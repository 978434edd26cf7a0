/*
 * Binds one import-record card. The record's name and content text fill two text views, and two
 * click targets report named actions to an ActionCallback: the card sends "item" and the
 * FrameLayout sends "more", each with the current record. setVariable sets bit 0x1 for the
 * callback or 0x2 for the record and requests a rebind. executeBindings consumes the bits under
 * the lock; bit 0x4 marks the initial bind, which installs both listeners.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillImportRecord;

import app.callback.ActionCallback;

import listeners.ClickCallback;

public class ItemBillImportRecordBindingImpl extends ItemBillImportRecordBinding implements ClickCallback {

    // views
    public final CardView mboundView0;
    public final AppCompatTextView mboundView1;
    public final FrameLayout mboundView2;
    public final AppCompatTextView mboundView3;
    // listeners
    public final BindingClickListener mCallback29;
    public final BindingClickListener mCallback30;

    public ItemBillImportRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBillImportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // views
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new BindingClickListener(this, 1, 2);
        mCallback30 = new BindingClickListener(this, 2, 2);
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
        // The callback bit 0x1 is never tested in executeBindings; the callback is read only when
        // a click arrives.
        if (BR.action == variableId) {
            mlistener = (ActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mbillImportRecord = (BillImportRecord) variable;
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
        String billImportRecordName = null;
        BillImportRecord billImportRecord = mbillImportRecord;
        String billImportRecordContentText = null;

        // 0x6 is record (0x2) or initial bind (0x4); a null record leaves both texts null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (billImportRecord != null) {
                    billImportRecordName = billImportRecord.getName();
                    billImportRecordContentText = billImportRecord.contentText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Registered through setThrottledClickListener only on the initial bind. Later record
            // changes need no new registration, because the click path reads mbillImportRecord
            // when the click happens.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback29);
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback30);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, billImportRecordName);
            TextViewBindingAdapter.setText(this.mboundView3, billImportRecordContentText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ActionCallback listener = mlistener;
        BillImportRecord billImportRecord = mbillImportRecord;

        // A sourceId other than 1 or 2 does nothing. The record passed on may be null; only the
        // callback is checked.
        switch (sourceId) {
            case 1: {
                if (listener != null) {
                    listener.onAction("item", billImportRecord);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onAction("more", billImportRecord);
                }
                break;
            }
        }
    }

    // dirty flags: 0x1 listener, 0x2 billImportRecord, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
