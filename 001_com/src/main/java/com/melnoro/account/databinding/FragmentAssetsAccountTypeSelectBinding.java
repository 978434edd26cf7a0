/*
 * Base for the account-type selection screen binding: it holds the view model set through the
 * implementation's setVariable and forwards the local field count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.AssetsAccountTypeSelectViewModel;

public abstract class FragmentAssetsAccountTypeSelectBinding extends ViewDataBinding {
    public AssetsAccountTypeSelectViewModel viewModel;
    public FragmentAssetsAccountTypeSelectBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
