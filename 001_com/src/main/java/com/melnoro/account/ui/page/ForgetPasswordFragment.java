/*
 * Runs the password recovery screen, binding fragment_forget_password to ForgetPasswordVewModel, a
 * ForgetPasswordCapture click handler and the shared model. As a CountdownHandler it gets tick and
 * finish callbacks, which it turns into the color and label of the verification-code button in the
 * view model. During the countdown the button is greyed out and shows the remaining time; when it
 * ends, the accent color and the get-code label return. onViewCreated sets the title and observes
 * the theme and shareLiveData through two ForgetPasswordObserver instances, told apart by the
 * integers 0 and 1.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ForgetPasswordVewModel;
import countdown.CountdownHandler;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ForgetPasswordFragment extends BaseFragment implements CountdownHandler {


    public static final int defaultTab = 0;

    public ForgetPasswordVewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_forget_password, BR.vm, viewModel);
        ForgetPasswordCapture capture = new ForgetPasswordCapture(this);
        // binding params are only added when their key is not set yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, capture);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // The order of these two lines does not matter, but both fields must be set before
        // getDataBindingConfig passes them to the binding.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ForgetPasswordVewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until the shared theme LiveData holds a value.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title text is resolved through the application context from Utils.getApp() rather
        // than through this fragment.
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_forgot_password_2e90a49));
        // The theme observer follows the view lifecycle and is removed when the view is destroyed;
        // the share observer below uses the fragment itself and lasts until the fragment is
        // destroyed.
        sharedViewModel
                .getThemeLiveData()
                .observe(getViewLifecycleOwner(), new ForgetPasswordObserver(this, 0));

        sharedViewModel.shareLiveData
                .observe(this, new ForgetPasswordObserver(this, 1));
    }

    @Override
    public final void onCountdownTick(long millisUntilFinished) {
        // Stores the color resource id, not a resolved ARGB value.
        viewModel.codeButtonColor.set(R.color.colorTextSecondary);
        // The remaining time is passed to the format string as is, in milliseconds, with no
        // conversion.
        viewModel.codeButtonText.set(getString(R.string.ui_sms_resend_count, millisUntilFinished));
    }

    @Override
    public final void onCountdownFinished() {
        // Restores the accent color and the plain get-code label once the countdown ends.
        viewModel.codeButtonColor.set(R.color.colorAccent);
        viewModel.codeButtonText.set(getString(R.string.get_code));
    }
}
