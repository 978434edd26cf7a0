package com.melnoro.account.databinding;

import android.view.View;

import com.melnoro.account.data.entity.BillInfo;

public class ItemReimbursementDocumentBillInfoBindingImpl extends ItemReimbursementDocumentBillInfoBinding {

    /**
     * Unlike the other bindings, no views are collected and no rebind is requested at
     * construction.
     */
    public ItemReimbursementDocumentBillInfoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 7 is reported as handled so setting it does not fail, but nothing is stored or marked
        // dirty.
        if (7 == variableId) {
            // the bill info is accepted but not bound to any view
            BillInfo billInfo = (BillInfo) variable;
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
        // There is nothing to bind, so this only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
