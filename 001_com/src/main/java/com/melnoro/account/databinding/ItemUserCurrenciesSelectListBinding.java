/*
 * Abstract base for the user-currency list item binding: it holds an ActionCallback and a
 * UserCurrenciesVo in public fields that the concrete subclass fills from setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.UserCurrenciesVo;

import app.callback.ActionCallback;

public abstract class ItemUserCurrenciesSelectListBinding extends ViewDataBinding {

    public ActionCallback mSelectListener;

    public UserCurrenciesVo mUserCurrencies;

    public ItemUserCurrenciesSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
