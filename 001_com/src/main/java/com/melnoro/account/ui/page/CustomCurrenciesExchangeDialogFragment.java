/*
 * Shows a dialog whose layout is bound to a fragment-scoped view model and to a click handler
 * built from this fragment. Two observers, built with 0 and 1, react to user details and to the
 * sort value from the application-scoped shared view model. initViewModel must run before
 * getDataBindingConfig, since the config takes the view model field's current value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CustomCurrenciesExchangeDialogViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CustomCurrenciesExchangeDialogFragment
    extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public CustomCurrenciesExchangeDialogViewModel
        customCurrenciesExchangeDialogViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_custom_currencies_exchange_dialog,
            BR.vm,
            customCurrenciesExchangeDialogViewModel
        );
        // The handler is only stored when BR.click has no entry yet, so an earlier handler is
        // kept.
        CustomCurrenciesExchangeCapture clickProxy = new CustomCurrenciesExchangeCapture(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        customCurrenciesExchangeDialogViewModel = getFragmentScopeViewModel(
            CustomCurrenciesExchangeDialogViewModel.class);

        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // User details are observed against the view lifecycle, while the sort value below is
        // observed against the fragment. That second observer therefore stays registered after the
        // view is gone, for as long as the fragment lives.
        sharedViewModel.getUserDetailsLiveData()
            .observe(
                getViewLifecycleOwner(),
                new CustomCurrenciesExchangeObserver(this, 0));

        sharedViewModel.sortLiveData.observe(
            this,
            new CustomCurrenciesExchangeObserver(this, 1));
    }
}
