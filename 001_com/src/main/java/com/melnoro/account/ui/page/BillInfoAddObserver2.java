package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import app.currency.CurrencyRates;

import java.util.ArrayList;

/**
 * One-shot observer: it holds the arguments of a pending promptMissingRates call until currency rates
 * finish loading.
 */
public final class BillInfoAddObserver2 implements Observer {

    public final BillInfoAddFragment fragment;

    public final String tag;

    public final ArrayList list;

    public final int count;

    public final boolean flag;

    public final Runnable callback;

    public BillInfoAddObserver2(BillInfoAddFragment fragment, String str, ArrayList arrayList, int i, boolean flag, Runnable callback) {
        this.fragment = fragment;
        this.tag = str;
        this.list = arrayList;
        this.count = i;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object objectT) {
        Integer num = (Integer) objectT;
        BillInfoAddFragment fragment = this.fragment;
        String str = this.tag;
        // Waits until the rates for this currency are no longer loading, then stops observing
        if (!CurrencyRates.isLoading(fragment.sharedViewModel, str)) {
            // Removing itself first ensures later state changes never trigger a second load.
            fragment.sharedViewModel.currencyRatesState.removeObserver(this);
            BillInfoAddFragment fragment2 = this.fragment;
            ArrayList arrayList = this.list;
            int i = this.count;
            boolean z = this.flag;
            Runnable runnable = this.callback;
            fragment2.promptMissingRates(arrayList, i, z, runnable);
        }
    }
}
