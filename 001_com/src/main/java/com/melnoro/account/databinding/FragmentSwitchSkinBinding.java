/*
 * Abstract binding base for the skin-selection screen, holding only the view model that the
 * generated subclass reads to bind its list.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.SwitchSkinViewModel;

/**
 *
 *
 * 皮肤选择 Fragment
 *
 */
public abstract class FragmentSwitchSkinBinding extends ViewDataBinding {
    public SwitchSkinViewModel mViewModel;
    public FragmentSwitchSkinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
