/*
 * Abstract base for the transfer bill-category row binding: it holds the BillCategory and the
 * ItemClickHandler in public fields that the concrete subclass fills through setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillCategory;

import handlers.ItemClickHandler;

public abstract class ItemTransferBillCategorySelectBinding extends ViewDataBinding {

    public BillCategory mBillCategory;

    public ItemClickHandler mSelectListener;

    public ItemTransferBillCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
