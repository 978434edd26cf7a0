/*
 * Provides a binding for a layout with no bound views: the data variable is accepted but not kept,
 * and executeBindings only clears the dirty flags. create maps the root view, flags the binding as
 * pending and returns it ready for its first pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.account.adapter.ObservableFieldHolder;
import com.melnoro.account.BR;

public class LayoutFootReimbursementBindingImpl extends LayoutFootReimbursementBinding {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing on screen depends on a variable, so a binding pass only resets the flags.
            mDirtyFlags = 0L;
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
            // Bit 1 is the only flag used here, and hasPendingBindings stays true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            // The variable is accepted but not bound to any view
            ObservableFieldHolder handler = (ObservableFieldHolder) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LayoutFootReimbursementBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutFootReimbursementBindingImpl create(DataBindingComponent component, View view) {
    // The single mapped view is the root, whose tag is cleared before setRootTag records the
    // binding on it.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    LayoutFootReimbursementBindingImpl impl = new LayoutFootReimbursementBindingImpl(component, view, 0);
    // Overwritten straight away by invalidateAll with 0x2; either value is nonzero, so the new
    // binding counts as pending.
    impl.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
