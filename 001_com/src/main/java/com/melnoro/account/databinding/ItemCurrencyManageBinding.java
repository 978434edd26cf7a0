/*
 * Abstract binding for a currency management row that holds an ItemClickHandler and a CurrencyVo;
 * ItemCurrencyManageBindingImpl sets both in setVariable and reads them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.CurrencyVo;

import handlers.ItemClickHandler;

public abstract class ItemCurrencyManageBinding extends ViewDataBinding {

    public ItemClickHandler listener;
    public CurrencyVo currency;

    public ItemCurrencyManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
