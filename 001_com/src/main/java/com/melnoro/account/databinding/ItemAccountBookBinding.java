/*
 * Adds nothing to ViewDataBinding; the constructor passes its arguments straight through, so any
 * state for this layout lives in the concrete subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an account book row. The layout binds no expressions and declares no variables.
 */
public abstract class ItemAccountBookBinding extends ViewDataBinding {

    public ItemAccountBookBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
