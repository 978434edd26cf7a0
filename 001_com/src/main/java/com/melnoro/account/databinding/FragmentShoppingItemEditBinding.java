/*
 * Adds nothing to ViewDataBinding; the constructor just forwards its three arguments, so any state
 * for this layout lives in the concrete subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the shopping item edit page. The layout binds no expressions and declares no variables.
 */
public abstract class FragmentShoppingItemEditBinding extends ViewDataBinding {

    public FragmentShoppingItemEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
