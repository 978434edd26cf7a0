/*
 * Attaches a binding to the register layout without writing any view. The constructor locates the
 * root, tags it and schedules one bind, whose only effect is to clear the dirty flag. Variables
 * are rejected and no fields are observed.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_register, a layout with no expressions: only the root carries a binding tag, and no
 * variable is taken.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
    // dirty flags: 0x1 initial bind
    public long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot, so the array holds only the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this sets the initial flag, so hasPendingBindings reports
        // true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
