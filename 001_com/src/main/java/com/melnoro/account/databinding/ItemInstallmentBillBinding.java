/*
 * Declares the two variables an installment bill row binds, the bill to display and the click
 * handler, which the implementing subclass sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.InstallmentBill;

import handlers.ItemClickHandler;

public abstract class ItemInstallmentBillBinding extends ViewDataBinding {
    public InstallmentBill mInstallmentBill;
    public ItemClickHandler mClickHandler;

    public ItemInstallmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
