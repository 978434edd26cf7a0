/*
 * Registered for the picker's result; it writes the code to the view model first and then to the
 * text view.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentResultListener;

import com.melnoro.account.R;

/**
 * Receives the currency picked for the asset account being added or edited ("account_currency"
 * result of the currency picker) and shows its code.
 */
public final class AccountCurrencyResultListener implements FragmentResultListener {
    public final AssetsAccountAddFragment fragment;
    public final View view;

    public AccountCurrencyResultListener(AssetsAccountAddFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String currencyCode = result.getString("currency_code");
        // A result with no currency_code changes nothing.
        if (currencyCode == null) {
            return;
        }
        // setValue must run on the main thread, which is where fragment result listeners are
        // called.
        fragment.viewModel.currencyCode.setValue(currencyCode);
        TextView currencyValue = view.findViewById(R.id.account_currency_value);
        // If the view lacks this TextView, only the view model is updated.
        if (currencyValue != null) {
            currencyValue.setText(currencyCode);
        }
    }
}
