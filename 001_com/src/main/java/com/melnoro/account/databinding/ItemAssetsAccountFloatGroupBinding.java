/*
 * Abstract binding base for a floating group header layout. It declares no variables and passes
 * its constructor arguments straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssetsAccountFloatGroupBinding extends ViewDataBinding {
    public ItemAssetsAccountFloatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
