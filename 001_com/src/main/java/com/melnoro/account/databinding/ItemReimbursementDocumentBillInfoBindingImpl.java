/*
 * Supplies a binding for a reimbursement document bill row that updates no view. setVariable
 * accepts a BillInfo under BR.data without storing it, and executeBindings only clears the dirty
 * flags. create maps the root, clears its tag, records the binding on the root and marks it dirty
 * with 0x2, so one first pass is pending.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;

public class ItemReimbursementDocumentBillInfoBindingImpl extends ItemReimbursementDocumentBillInfoBinding {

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
        // Returns true for BR.data but sets no dirty bit and requests no rebind; a value of
        // another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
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
        // Only clears the flags, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemReimbursementDocumentBillInfoBindingImpl create(DataBindingComponent component, View view) {
    // A one-slot array in which slot 0 is the root, and that root must be a ConstraintLayout for
    // the cast below.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    ItemReimbursementDocumentBillInfoBindingImpl impl = new ItemReimbursementDocumentBillInfoBindingImpl(component, view, 0);
    impl.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    // Sets the flags to 0x2 and requests a rebind, so hasPendingBindings reports true until the
    // first pass.
    impl.invalidateAll();
    return impl;
  }
}
