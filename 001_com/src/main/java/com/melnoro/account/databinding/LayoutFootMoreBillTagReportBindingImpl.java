/*
 * Stores the state variable through setVariable and attaches a single click listener to the root
 * LinearLayout during the initial binding pass. Later changes to state need no view update,
 * because the click handler reads the state field when it fires.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.BillTagReportBinding;

import listeners.ClickCallback;

import actions.BindingClickListener;

/**
 * Binds a layout whose root view, when clicked, posts the current time to state.longClickEvent
 * (the pages open the tag report on it; clickEvent carries the tapped row).
 */
public class LayoutFootMoreBillTagReportBindingImpl extends LayoutFootMoreBillTagReportBinding implements ClickCallback {

    // bit 0: state, bit 1: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final BindingClickListener mCallback2;

    public LayoutFootMoreBillTagReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Only one tagged view is mapped: the root, which is also the click target.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutFootMoreBillTagReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are used, so no observable is watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback target; the same listener object is installed on
        // every initial pass.
        mCallback2 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BillTagReportBinding state = this.state;
        // A click before any state is set is ignored.
        if (state != null) {
            state.longClickEvent.setValue(System.currentTimeMillis());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // After invalidateAll the flags are 0x2 and the listener is set; a later setVariable
        // leaves 0x1, and 0x1 & 0x2 = 0 keeps the view as it is.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the initial-binding bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            this.state = (BillTagReportBinding) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Variable ids other than data are rejected and leave the state unchanged.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
