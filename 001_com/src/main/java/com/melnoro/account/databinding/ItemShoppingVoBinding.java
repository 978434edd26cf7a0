/*
 * Abstract base for the shopping list row binding, holding the ActionCallback and the
 * ShoppingListVo that its subclass binds and passes on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ShoppingListVo;

import app.callback.ActionCallback;

public abstract class ItemShoppingVoBinding extends ViewDataBinding {
    public ActionCallback mListener;
    public ShoppingListVo mShoppingListVo;

    public ItemShoppingVoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
