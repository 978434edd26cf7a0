/*
 * A Consumer that runs one of two jobs, chosen by the constructor used. Mode 0 takes currency
 * codes and, for each one, stores the rate that CurrencyRates returns for the fragment's shared
 * view model and the label into a shared map. Mode 1 passes its label, array and counter, together
 * with each accepted item, on to Validate.a. The generic target and result fields hold each mode's
 * objects and are cast back in accept, so each mode only works with the objects from its own
 * constructor.
 */
package com.melnoro.account.ui.page;

import app.currency.CurrencyRates;

import org.apache.commons.lang3.Validate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class AccountAmountCollector implements Consumer {
    public final int mode;
    public final Object target;
    public final String label;
    public final Serializable result;

    public AccountAmountCollector(AssetsAccountFragment fragment, String label, HashMap destinationMap) {
        this.mode = 0;
        this.target = fragment;
        this.label = label;
        this.result = destinationMap;
    }

    public AccountAmountCollector(String label, Object[] values, AtomicInteger counter) {
        this.mode = 1;
        this.label = label;
        this.target = values;
        this.result = counter;
    }

    @Override
    public final void accept(Object identifier) {
        switch (this.mode) {
            case 0: {
                AssetsAccountFragment fragment = (AssetsAccountFragment) this.target;
                HashMap destinationMap = (HashMap) this.result;
                String identifierCode = (String) identifier;
                BigDecimal convertedAmount = CurrencyRates.getRate(fragment.sharedViewModel, identifierCode, label);
                // A code without a rate is left out of the map rather than stored as null, so the
                // map holds only codes that could be converted.
                if (convertedAmount != null) {
                    destinationMap.put(identifierCode, convertedAmount);
                }
                return;
            }
            default: {
                Object[] values = (Object[]) this.target;
                AtomicInteger counter = (AtomicInteger) this.result;
                Validate.a(label, values, counter, identifier);
                return;
            }
        }
    }
}
