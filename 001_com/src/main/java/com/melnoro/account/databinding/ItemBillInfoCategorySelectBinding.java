/*
 * Base holder for a category-picker row binding. It keeps the BillCategory shown and the
 * ItemClickHandler that is notified when the row is tapped.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillCategory;

import handlers.ItemClickHandler;

public abstract class ItemBillInfoCategorySelectBinding extends ViewDataBinding {

    // variables
    public BillCategory mbillCategory;
    public ItemClickHandler mclickListener;

    public ItemBillInfoCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
