/*
 * Provides a binding for a layout with no bound views. It accepts the data variable without
 * storing it, and its binding pass does nothing except clear the dirty flags. create maps the
 * root, marks the binding as needing a first pass and returns it.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.account.adapter.ObservableFieldHolder;
import com.melnoro.account.BR;

public class LayoutFootMainCoverBindingImpl extends LayoutFootMainCoverBinding {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on any variable, so executing bindings only resets the pending
            // state.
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
            // Bit 1 is the only flag this class ever sets; hasPendingBindings reports true until
            // executeBindings clears it.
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

    public LayoutFootMainCoverBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutFootMainCoverBindingImpl create(DataBindingComponent component, View view) {
    // Only the root is mapped; it is then untagged and recorded as the root of this binding.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    LayoutFootMainCoverBindingImpl impl = new LayoutFootMainCoverBindingImpl(component, view, 0);
    // Set before invalidateAll, which replaces it with 0x2, so the binding is pending from the
    // moment create builds it.
    impl.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
