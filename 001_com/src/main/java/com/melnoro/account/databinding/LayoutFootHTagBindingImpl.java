/*
 * Binding for a layout with a LinearLayout root and no expressions. The data variable is checked
 * by an ObservableFieldHolder cast and then discarded, and no observable is registered.
 * executeBindings only zeroes the flags. create maps the single root view, clears its tag, sets
 * the root tag and calls invalidateAll.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.account.adapter.ObservableFieldHolder;
import com.melnoro.account.BR;

public class LayoutFootHTagBindingImpl extends LayoutFootHTagBinding {

    /**
     * 0x2 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public LayoutFootHTagBindingImpl(Object bindingComponent,
            View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a wrong value type throws ClassCastException.
        if (BR.data == variableId) {
            // the model is only type-checked, nothing is bound to it
            ObservableFieldHolder Model = (ObservableFieldHolder) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object,
            int fieldId) {
        // No observable was ever registered, so no change can be reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutFootHTagBindingImpl create(DataBindingComponent component, View view) {
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    // Calling the constructor directly skips the setup that create performs below.
    LayoutFootHTagBindingImpl impl = new LayoutFootHTagBindingImpl(component, view, 0);
    impl.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
