/*
 * Abstract binding base for an account group row. It holds the group value object and click
 * handler that the generated subclass binds and reads on click.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import handlers.ItemClickHandler;

public abstract class ItemAssetsAccountGroupBinding extends ViewDataBinding {

    public AssetsAccountGroupVo mGroup;
    public ItemClickHandler mClickHandler;

    public ItemAssetsAccountGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
