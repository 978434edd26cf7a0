/*
 * Adds nothing to ViewDataBinding; the constructor only forwards its arguments, so any state for
 * this layout lives in the concrete subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the register page. The layout binds no expressions and declares no variables.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {

    public FragmentRegisterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
