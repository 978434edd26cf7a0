/*
 * Declares the two variables a main tab setting row binds, a MainTabSettingVo and an
 * ItemClickHandler, as fields that the implementing subclass fills.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.MainTabSettingVo;

import handlers.ItemClickHandler;

public abstract class ItemMainTabSettingBinding extends ViewDataBinding {
    public MainTabSettingVo mTabSetting;
    public ItemClickHandler mClickHandler;

    public ItemMainTabSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
