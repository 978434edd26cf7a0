/*
 * Used in a forEach over currency codes: it looks up each code's rate to the base through the
 * shared view model and fills the caller's map.
 */
package com.melnoro.account.ui.page;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.Consumer;

import app.currency.CurrencyRates;

/**
 * Puts the cached rate of each currency code into the base currency into the rates map; codes
 * without a cached rate are left out.
 */
public final class CurrencyRateConsumer implements Consumer<Object> {
    public final AssetsAccountFragment fragment;
    public final String baseCode;
    public final Map<String, BigDecimal> rates;

    public CurrencyRateConsumer(AssetsAccountFragment fragment, String baseCode, Map<String, BigDecimal> rates) {
        this.fragment = fragment;
        this.baseCode = baseCode;
        this.rates = rates;
    }

    @Override
    public final void accept(Object obj) {
        String code = (String) obj;
        // The lookup goes from the given code to baseCode and uses the fragment's shared view
        // model.
        BigDecimal rate = CurrencyRates.getRate(fragment.sharedViewModel, code, baseCode);
        if (rate != null) {
            // A repeated code overwrites its earlier entry with the same lookup, so duplicates in
            // the input do no harm.
            rates.put(code, rate);
        }
    }
}
