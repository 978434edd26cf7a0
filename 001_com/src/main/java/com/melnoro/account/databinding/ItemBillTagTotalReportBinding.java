/*
 * Holds two ItemClickHandler fields and two BillTagIncomeConsumeOverview fields, one of each pair
 * named with an m prefix and one without. The constructor passes its arguments straight to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;

import handlers.ItemClickHandler;

public abstract class ItemBillTagTotalReportBinding extends ViewDataBinding {
    public ItemClickHandler mClickHandler;
    public BillTagIncomeConsumeOverview mOverview;
    public BillTagIncomeConsumeOverview overview;
    public ItemClickHandler clickHandler;

    public ItemBillTagTotalReportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
