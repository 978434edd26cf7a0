/*
 * Abstract binding base for an account entry in a bottom-sheet list. It holds the AssetsAccount
 * and ItemClickHandler fields and forwards its constructor arguments to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.AssetsAccount;

import handlers.ItemClickHandler;

public abstract class ItemAssetsAccountListBottomSheetBinding extends ViewDataBinding {

    public ItemClickHandler mClickHandler;
    public AssetsAccount mAccount;

    public ItemAssetsAccountListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
