/*
 * Binds a layout whose only mapped view is a root CardView and which has no variables, so binding
 * does nothing beyond clearing dirty flags. create maps the root, clears its tag and marks the
 * binding dirty, and executeBindings then resets the flags.
 */
package com.melnoro.account.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public class FootChildTagCategoryAddBindingImpl extends FootChildTagCategoryAddBinding {
    public FootChildTagCategoryAddBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although none is stored.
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

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FootChildTagCategoryAddBindingImpl create(DataBindingComponent component, View view) {
    // One slot is mapped: the root view at index 0.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    FootChildTagCategoryAddBindingImpl impl = new FootChildTagCategoryAddBindingImpl(component, view, 0);
    // The all-ones value is overwritten by the invalidateAll call below, which leaves only bit 0x1
    // pending.
    impl.mDirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
