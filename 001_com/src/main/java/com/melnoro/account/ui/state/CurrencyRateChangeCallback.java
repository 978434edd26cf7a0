/*
 * Once a rate is selected, any observed property change recomputes toCode from convertAmount
 * applied to the from code and from amount.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.Observable;

public final class CurrencyRateChangeCallback extends Observable.OnPropertyChangedCallback {
    public final CurrenciesExchangeDialogViewModel viewModel;

    public CurrencyRateChangeCallback(CurrenciesExchangeDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // With no selected rate nothing is written, so toCode keeps its previous value.
        boolean isToCurrency = viewModel.selectedRate.get() != null;

        if (isToCurrency) {
            viewModel.toCode.set(viewModel.convertAmount(viewModel.fromCode.get(), viewModel.fromAmount.get()));
        }
    }
}
