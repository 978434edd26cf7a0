/*
 * Base type for the summary-type option row binding. It holds the BillSummaryTypeEnums value to
 * display and the ItemClickHandler for taps; the implementation reads both fields.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.enums.BillSummaryTypeEnums;

import handlers.ItemClickHandler;

public abstract class ItemBillSummaryTypeSelectBinding extends ViewDataBinding {
    public BillSummaryTypeEnums summaryType;
    public ItemClickHandler clickHandler;

    public ItemBillSummaryTypeSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
