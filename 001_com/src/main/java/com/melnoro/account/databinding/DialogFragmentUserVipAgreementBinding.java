/*
 * Abstract base for the VIP-agreement dialog's binding, holding the bound view model and click
 * holder for an implementation to assign and read. The constructor only forwards the component,
 * root view and observable slot count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.UserVipAgreementDialogHolder;
import com.melnoro.account.ui.state.UserVipAgreementViewModel;

public abstract class DialogFragmentUserVipAgreementBinding extends ViewDataBinding {
    // variables
    public UserVipAgreementViewModel viewModel;
    public UserVipAgreementDialogHolder clickHandler;

    public DialogFragmentUserVipAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root , _localFieldCount);
    }
 }
