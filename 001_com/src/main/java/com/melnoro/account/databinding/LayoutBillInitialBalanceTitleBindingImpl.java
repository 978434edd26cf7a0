/*
 * Binds a title layout that has nothing dynamic in it. setVariable accepts every id, no field
 * changes are observed, and executeBindings only clears the dirty flags. create maps the single
 * root view, frees its tag and schedules one pass that does nothing.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class LayoutBillInitialBalanceTitleBindingImpl extends LayoutBillInitialBalanceTitleBinding  {

    public LayoutBillInitialBalanceTitleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, including unknown ones, so a caller never sees a variable
        // rejected and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutBillInitialBalanceTitleBindingImpl create(DataBindingComponent component, View view) {
    // One slot, so the array holds only the root FrameLayout at index 0.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    // A local field count of 0 means there are no observable slots to register.
    LayoutBillInitialBalanceTitleBindingImpl impl = new LayoutBillInitialBalanceTitleBindingImpl(component, view, 0);
    // This value is overwritten by invalidateAll with 0x1 just below.
    impl.mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
