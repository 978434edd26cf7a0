/*
 * Declares the base binding for the settings screen; the implementation's setVariable fills
 * presenter and viewModel, which are then read during binding and click handling.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.SettingFragmentHolder;
import com.melnoro.account.ui.state.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    public SettingFragmentHolder presenter;
    public SettingViewModel viewModel;

    public FragmentSettingBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
