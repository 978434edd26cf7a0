/*
 * Base type for the initial-balance row binding. It holds the BillInitialBalance to display and
 * the ItemClickHandler for taps; the implementation reads both fields while binding and when a tap
 * happens.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillInitialBalance;

import handlers.ItemClickHandler;

public abstract class ItemBillInitialBalanceBinding extends ViewDataBinding {
    public BillInitialBalance billInitialBalance;
    public ItemClickHandler clickHandler;

    public ItemBillInitialBalanceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
