/*
 * Declares the account-type item and click-handler variables that
 * ItemAssetsAccountTypeSelectBindingImpl binds into the row and passes to onItemClick.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.adapter.AssetAccountItem;

import handlers.ItemClickHandler;

public abstract class ItemAssetsAccountTypeSelectBinding extends ViewDataBinding {
    // variables
    public AssetAccountItem mTypeItem;
    public ItemClickHandler mClickListener;

    public ItemAssetsAccountTypeSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
