/*
 * Declares the variables a home module setting row binds, a HomeModelSettingVo and a click
 * handler, while the views and binding logic live in the implementing subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.HomeModelSettingVo;

import handlers.ItemClickHandler;

public abstract class ItemHomeModelSettingBinding extends ViewDataBinding {
    public HomeModelSettingVo mModel;

    public ItemClickHandler mListener;

    public ItemHomeModelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount 
        );
    }
}
