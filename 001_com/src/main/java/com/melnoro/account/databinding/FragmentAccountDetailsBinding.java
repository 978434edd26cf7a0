/*
 * Declares the four variables the account details layout binding holds: actions, fragment, shared
 * view model and details view model. The observed-field count is left to the subclass, which
 * passes it through to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountDetailsActions;
import com.melnoro.account.ui.page.AccountDetailsFragment;
import com.melnoro.account.ui.state.AccountDetailsViewModel;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {

    public AccountDetailsActions actions;
    public AccountDetailsFragment fragment;
    public SharedViewModel sharedViewModel;
    public AccountDetailsViewModel viewModel;

    public FragmentAccountDetailsBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
