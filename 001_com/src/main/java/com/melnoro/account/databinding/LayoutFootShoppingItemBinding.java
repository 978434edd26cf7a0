/*
 * Abstract binding type holding the shopping item view model; its subclass shows that model's
 * total price and posts to its clickEvent on icon clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ShoppingItemViewModel;

public abstract class LayoutFootShoppingItemBinding extends ViewDataBinding {
    public ShoppingItemViewModel mViewModel;

    public LayoutFootShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
