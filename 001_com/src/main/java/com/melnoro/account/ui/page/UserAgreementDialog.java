package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UserAgreementViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class UserAgreementDialog extends BaseDialogFragment{

    public UserAgreementViewModel userAgreementViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        userAgreementViewModel = getFragmentScopeViewModel(UserAgreementViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17, 3 and 14 are generated data binding variable ids
        DataBindingConfig config = new DataBindingConfig(R.layout.dialog_fragment_user_agreement, BR.vm, userAgreementViewModel);
        UserAgreementDialogHolder holder = new UserAgreementDialogHolder(this);
        SparseArray params = (SparseArray) config.getBindingParams();
        if (params.get(BR.click) == null) {
            params.put(BR.click, holder);
        }
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog cannot be dismissed by back or outside touch; only its buttons close it.
        setCancelable(false);
        // The text's links: the user agreement (agreeEvent) and the privacy policy (disagreeEvent)
        // open their web pages. Observes with the fragment as owner, so the observers stay
        // registered across view recreation.
        userAgreementViewModel.agreeEvent.observe(this, new UserAgreementObserver(this, 0));
        userAgreementViewModel.disagreeEvent.observe(this, new UserAgreementObserver(this, 1));

        sharedViewModel.userAgreed.observe(this, isDisagreed -> {
            // Disagreeing closes this activity and all below it in the task, leaving the app.
            getActivity().finishAffinity();
        });
    }
}
