/*
 * Abstract binding for a currency picker row that holds an ItemClickHandler and a CurrencyVo;
 * ItemCurrencySelectBindingImpl sets both in setVariable and reads them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.CurrencyVo;

import handlers.ItemClickHandler;

public abstract class ItemCurrencySelectBinding extends ViewDataBinding {

    public ItemClickHandler listener;
    public CurrencyVo currency;

    public ItemCurrencySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
