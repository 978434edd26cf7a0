/*
 * Abstract binding base for a layout with no variables or observed fields, forwarding construction
 * to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FootChildTagCategoryAddBinding extends ViewDataBinding {

    public FootChildTagCategoryAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
