/*
 * Shows a dialog about a currency switch. The layout is bound to a fragment-scoped view model,
 * with a click handler built from this fragment. Once the view exists, the required currency
 * argument is parsed and pushed into the view model's switchTipData. initViewModel must run before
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
import com.melnoro.account.ui.state.CurrencySwitchTipDialogViewModel;

import account.points.UserQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CurrencySwitchTipDialogFragment
    extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public CurrencySwitchTipDialogViewModel currencySwitchTipDialogViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_dialog_currency_switch_tip_tip, BR.vm,
            currencySwitchTipDialogViewModel
        );
        // The handler is only stored when BR.click has no entry yet.
        CurrencySwitchTipRef clickProxy = new CurrencySwitchTipRef(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        currencySwitchTipDialogViewModel =
            getFragmentScopeViewModel(CurrencySwitchTipDialogViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    public final UserQueries dialogHelper = new UserQueries();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the currency argument is missing or
        // null, so opening this dialog without it fails here.
        CurrencySwitchTipDialogFragmentArgs fragmentArgs =
            CurrencySwitchTipDialogFragmentArgs.fromBundle(getArguments());

        // The view model gets the currency passed in, and the layout bound in
        // getDataBindingConfig() displays it.
        currencySwitchTipDialogViewModel.switchTipData.setValue(
            fragmentArgs.getCurrencyVo()
        );
    }
}
