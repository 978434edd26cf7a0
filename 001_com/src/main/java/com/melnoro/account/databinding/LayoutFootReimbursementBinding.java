/*
 * Abstract binding type that only forwards its constructor arguments to ViewDataBinding;
 * LayoutFootReimbursementBindingImpl supplies the binding behavior.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootReimbursementBinding extends ViewDataBinding {
    public LayoutFootReimbursementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
