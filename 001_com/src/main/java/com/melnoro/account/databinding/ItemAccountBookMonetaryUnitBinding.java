/*
 * Abstract base for one currency row of an account book. The subclass fills these two variables
 * through setVariable and reads them when it draws the row and when the row is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AccountBookMonetaryUnitVo;

import handlers.ItemClickHandler;

/**
 * Base binding for one currency row of an account book; holds the row data and its click handler.
 */
public abstract class ItemAccountBookMonetaryUnitBinding extends ViewDataBinding {

    public ItemClickHandler mListener;
    public AccountBookMonetaryUnitVo mItemData;

    public ItemAccountBookMonetaryUnitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
