/*
 * Abstract binding type that only passes its constructor arguments to ViewDataBinding;
 * LayoutFootMainCoverBindingImpl holds the binding logic.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootMainCoverBinding extends ViewDataBinding {
    public LayoutFootMainCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
