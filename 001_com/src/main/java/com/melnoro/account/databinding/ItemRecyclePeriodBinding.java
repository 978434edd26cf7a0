/*
 * Abstract base for one period row of the recurrence period picker. It holds the PeriodItem that
 * the subclass shows and the ItemClickHandler it notifies when the row is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.PeriodItem;

import handlers.ItemClickHandler;

/**
 * Base binding for one period row of the recurrence period picker; holds the row data and its click handler.
 */
public abstract class ItemRecyclePeriodBinding extends ViewDataBinding {

    public ItemClickHandler mListener;
    public PeriodItem mItemData;

    public ItemRecyclePeriodBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
