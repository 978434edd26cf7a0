/*
 * Abstract binding base for a group entry in a bottom sheet. It holds the click handler and group
 * value object that its generated subclass binds and passes on click.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import handlers.ItemClickHandler;

public abstract class ItemAssetsAccountGroupBottomSheetBinding extends ViewDataBinding {

    public ItemClickHandler mClickHandler;
    public AssetsAccountGroupVo mGroup;

    public ItemAssetsAccountGroupBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
