/*
 * Abstract base for the user-agreement dialog's binding, holding the dialog view model, the shared
 * view model and the click holder, which DialogFragmentUserAgreementBindingImpl assigns in
 * setVariable and reads while binding and on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UserAgreementDialogHolder;
import com.melnoro.account.ui.state.UserAgreementViewModel;

public abstract class DialogFragmentUserAgreementBinding extends ViewDataBinding {
    // variables
    public UserAgreementViewModel mViewModel;
    public SharedViewModel mSharedViewModel;
    public UserAgreementDialogHolder mClickHandler;

    public DialogFragmentUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root , _localFieldCount);
    }
 }
