/*
 * Declares the abstract binding for a debt list row, holding the DebtInfoVo item and its click
 * handler. The subclass supplies the views and performs all binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.DebtInfoVo;

import handlers.ItemClickHandler;

public abstract class ItemDebtInfoListBinding extends ViewDataBinding {

    public DebtInfoVo mDebtInfoVo;

    public ItemClickHandler mClickHandler;

    public ItemDebtInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
