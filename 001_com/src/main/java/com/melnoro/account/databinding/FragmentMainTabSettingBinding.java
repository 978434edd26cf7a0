/*
 * Abstract data-binding base for the tab setting screen, holding only its view model and passing
 * the observed field count straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.MainTabSettingViewModel;

public abstract class FragmentMainTabSettingBinding extends ViewDataBinding {

    public MainTabSettingViewModel mainTabSettingViewModel;

    public FragmentMainTabSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
