/*
 * Base binding that holds three variable slots in two spellings: mClickProxy, mSharedViewModel and
 * mViewModel, and clickProxy, sharedViewModel and viewModel. Each pair shares a type but is
 * separate storage, and nothing here copies one into the other.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.EltaRioSettingClickHandler;
import com.melnoro.account.ui.state.EltaRioSettingViewModel;

public abstract class FragmentEltaRioSettingBinding extends ViewDataBinding {
    public EltaRioSettingClickHandler mClickProxy;
    public SharedViewModel mSharedViewModel;
    public EltaRioSettingViewModel mViewModel;
    public EltaRioSettingViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public EltaRioSettingClickHandler clickProxy;
    public FragmentEltaRioSettingBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
