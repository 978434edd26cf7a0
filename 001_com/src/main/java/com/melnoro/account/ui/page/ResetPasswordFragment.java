/*
 * Password reset page. It copies the phone number, code and uuid from the navigation arguments
 * into its fragment-scoped view model, sets the page title and follows the theme through
 * SwitchObserver. Both view model fields point at one instance, which the binding uses as vm, and
 * a click holder is added only if that slot is empty.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ResetPasswordViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ResetPasswordFragment extends BaseFragment {

    public ResetPasswordViewModel resetPasswordViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public ResetPasswordViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        resetPasswordViewModel = getFragmentScopeViewModel(ResetPasswordViewModel.class);
        viewModel = resetPasswordViewModel;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_reset_password),
                Integer.valueOf(BR.vm),
                resetPasswordViewModel);
        ResetPasswordHolder holder = new ResetPasswordHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are parsed again for each field, but all three values come from the same
        // bundle, so they always match one another.
        resetPasswordViewModel.phone.set(ResetPasswordFragmentArgs.fromBundle(getArguments()).getPhone());
        resetPasswordViewModel.code.set(ResetPasswordFragmentArgs.fromBundle(getArguments()).getCode());
        resetPasswordViewModel.uuid.set(ResetPasswordFragmentArgs.fromBundle(getArguments()).getUuid());
        this.setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_forgot_password_2e90a49));
        // The theme is observed with the view's lifecycle, so the observer stops when the view is
        // destroyed and a recreated view registers a new one.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SwitchObserver(this, 16));
    }
}
