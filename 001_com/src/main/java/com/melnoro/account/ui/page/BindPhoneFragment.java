/*
 * Page for linking a phone number, which also acts as the CountdownHandler for the SMS code
 * button. Each tick and the finish callback write the button's colour and label into observable
 * fields of BindPhoneViewModel that the layout reads. The page binds that view model and a
 * BindPhoneFragmentRef click handler, sets its title, and observes the shared theme with a
 * ResultObserver.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BindPhoneViewModel;

import app.core.AppUtils;
import countdown.CountdownHandler;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BindPhoneFragment extends BaseFragment implements CountdownHandler {

    public BindPhoneViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int defaultTab = 0;

    @Override
    public final void onCountdownTick(long millisUntilFinished) {
        viewModel.codeButtonColor.set(R.color.colorTextSecondary);
        viewModel.codeButtonText.set(
            getString(R.string.ui_sms_resend_count, millisUntilFinished));
    }

    @Override
    public final void onCountdownFinished() {
        viewModel.codeButtonColor.set(R.color.colorAccent);
        viewModel.codeButtonText.set(getString(R.string.get_code));
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BindPhoneViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Stays false until the theme LiveData has received a value.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bind_phone),
            Integer.valueOf(BR.vm), viewModel);
        BindPhoneFragmentRef click = new BindPhoneFragmentRef(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication()
            .getString(R.string.ui_link_phone_number_7fbe494));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
            new ResultObserver(this, 18));
    }
}
