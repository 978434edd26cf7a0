/*
 * Holds the row's click handler and account book as public fields. Both are null until the
 * subclass's setVariable assigns them; the subclass reads them while binding and on each click.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.AccountBook;

import handlers.ItemClickHandler;

/**
 * Base binding for one account book row of the bottom-sheet picker; holds the row data and its click handler.
 */
public abstract class ItemAccountBookListBottomSheetBinding extends ViewDataBinding {

    public ItemClickHandler mListener;
    public AccountBook mItemData;

    public ItemAccountBookListBottomSheetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
