/*
 * Abstract base for one account book template row. It holds the template and the click handler
 * that the subclass reads when it binds the row and when the row is clicked.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.enums.AccountBookTemplate;

import handlers.ItemClickHandler;

/**
 * Base binding for one account book template row; holds the row data and its click handler.
 */
public abstract class ItemAccountBookTemplateSelectBinding extends ViewDataBinding {

    public ItemClickHandler mListener;
    public AccountBookTemplate mItemData;

    public ItemAccountBookTemplateSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
