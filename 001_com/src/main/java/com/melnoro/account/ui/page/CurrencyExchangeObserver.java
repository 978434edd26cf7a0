/*
 * Reacts to currency data in one of two modes, chosen by constructor. Mode 0 takes a fetched
 * exchange rate for the dialog's from and to codes, and applies it only if the dialog inputs have
 * not changed since the request. It then checks the cached MMKV rate table and fetches a fresh
 * table for the target currency when the cached rate differs. Mode 1 waits until no rate is
 * pending for a code and a set of currencies, then detaches from incomeLiveData and runs a
 * callback once. The generic Object fields hold different things in each mode.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.currency.CurrencyRates;
import statistics.ReportConsumerObserver;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.json.JSONObject;

public final class CurrencyExchangeObserver implements Observer {
    public final Object data;
    public final Object target;
    public final Object callback;
    public final String code;
    public final int kind;

    /**
     * Mode 0 stores the holder in callback, the source code in code, the target code in target and
     * the rate text shown when the request began in data.
     */
    public CurrencyExchangeObserver(CurrenciesExchangeHolder currenciesExchangeHolder, String str, String str2, String str3) {
        this.kind = 0;
        this.callback = currenciesExchangeHolder;
        this.code = str;
        this.target = str2;
        this.data = str3;
    }

    /**
     * Mode 1 stores the shared view model in target, the currency codes to wait for in data and
     * the completion Runnable in callback.
     */
    public CurrencyExchangeObserver(SharedViewModel sharedViewModel, String code, Iterable iterable, Runnable runnable) {
        this.kind = 1;
        this.target = sharedViewModel;
        this.code = code;
        this.data = iterable;
        this.callback = runnable;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponse id = (ApiResponse) obj;
                String targetCode = (String) this.target;
                CurrenciesExchangeHolder holder = (CurrenciesExchangeHolder) this.callback;
                // A failed call, a null body or an empty list ends here without touching the
                // dialog.
                if (id != null && id.isSuccess() && id.getData() != null && !((List<?>) id.getData()).isEmpty()) {
                    CurrenciesExchangeDialogFragment currenciesExchangeDialogFragment = holder.fragment;
                    // The from code, to code and rate shown must all still equal the values
                    // captured at request time. Otherwise the answer is for a previous input and
                    // is discarded.
                    if (this.code.equals(currenciesExchangeDialogFragment.viewModel.fromCode.get()) && targetCode.equals(currenciesExchangeDialogFragment.viewModel.toCode.get()) && Objects.equals((String) this.data, currenciesExchangeDialogFragment.viewModel.rate.get())) {
                        CurrencyExchangeEntity currencyExchangeEntity = (CurrencyExchangeEntity) ((List<?>) id.getData()).get(0);
                        // The first entry is accepted only if its codes match the request after
                        // trimming and ignoring case, and its rate is non-null, finite and above
                        // zero.
                        if (!(currencyExchangeEntity.getFromCode() == null || currencyExchangeEntity.getToCode() == null || !this.code.trim().equalsIgnoreCase(currencyExchangeEntity.getFromCode().trim()) || !targetCode.trim().equalsIgnoreCase(currencyExchangeEntity.getToCode().trim()) || currencyExchangeEntity.getRate() == null || !Double.isFinite(currencyExchangeEntity.getRate()) || currencyExchangeEntity.getRate().doubleValue() <= 0.0d)) {
                            // BigDecimal.valueOf goes through Double.toString, so 0.5 stays "0.5".
                            // toPlainString keeps small rates out of exponent form, so 1.0E-7 is
                            // shown as "0.0000001".
                            BigDecimal valueOf = BigDecimal.valueOf(currencyExchangeEntity.getRate().doubleValue());
                            currenciesExchangeDialogFragment.viewModel.rate.set(valueOf.toPlainString());
                            String targetKey = CurrencyRates.parseCurrencyCode(targetCode);
                            String sourceKey = CurrencyRates.parseCurrencyCode(this.code);
                            BigDecimal cachedRate = null;
                            // When either code cannot be parsed, cachedRate stays null, which
                            // forces the refresh below.
                            if (sourceKey != null && targetKey != null) {
                                if (sourceKey.equals(targetKey)) {
                                    cachedRate = BigDecimal.ONE;
                                } else {
                                    try {
                                        // The cached table is a JSON object stored under
                                        // "bill_currency_exchange_rates_" + target + "_data",
                                        // keyed by source code. A missing entry reads as an empty
                                        // string.
                                        cachedRate = CurrencyRates.parsePositiveDecimal(new JSONObject(MMKV.defaultMMKV()
                                                .getString("bill_currency_exchange_rates_" + targetKey + "_data", "{}"))
                                                .optString(sourceKey, ""));
                                    } catch (Exception ignored) {
                                        // an unreadable cache leaves the cached rate unknown
                                    }
                                }
                            }
                            // only refresh the cached rates when they disagree with the fetched rate
                            if (cachedRate == null || cachedRate.compareTo(valueOf) != 0) {
                                String rateText = valueOf.toPlainString();
                                LifecycleOwner viewLifecycleOwner = currenciesExchangeDialogFragment.getViewLifecycleOwner();
                                SharedViewModel sharedModel = currenciesExchangeDialogFragment.sharedViewModel;
                                // The consumer receives this observer, both codes and the rate
                                // text, and every path below ends by passing it either fetched
                                // data or an empty map.
                                BillBatchImportConsumer consumer = new BillBatchImportConsumer(1, this.code, this, targetCode, rateText);
                                String baseCode = CurrencyRates.parseCurrencyCode(targetCode);
                                if (baseCode == null) {
                                    consumer.accept(Collections.EMPTY_MAP);
                                } else {
                                    // The date string, time slot, base code and sequence number
                                    // are all captured before the call and handed to
                                    // ReportConsumerObserver with the cache key.
                                    String today = DateTime.now().toString("yyyy-MM-dd");
                                    String timeSlot = CurrencyRates.timeSlot(DateTime.now());
                                    String cacheKey = "bill_currency_exchange_rates_".concat(baseCode);
                                    MMKV mmkv = MMKV.defaultMMKV();
                                    // A new sequence number is taken for this base code on the
                                    // shared view model before each request.
                                    long requestSequence = CurrencyRates.nextRequestId(sharedModel, baseCode);
                                    try {
                                        ApiClient.getApi().getCurrencyExchangeList(baseCode)
                                                .observe(viewLifecycleOwner,
                                                new ReportConsumerObserver(baseCode, sharedModel, requestSequence, mmkv, cacheKey, today, timeSlot, consumer));
                                    } catch (Exception e) {
                                        // If the request cannot even be started, the consumer
                                        // still runs, with an empty map.
                                        consumer.accept(Collections.EMPTY_MAP);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // The emitted Integer is only cast. Any change on the observed LiveData triggers a
                // fresh pending check.
                Integer stableId = (Integer) obj;
                SharedViewModel sharedViewModel = (SharedViewModel) this.target;
                Iterable currencies = (Iterable) this.data;
                if (!CurrencyRates.isAnyRatePending(sharedViewModel, this.code, (Iterable<String>) currencies)) {
                    // The observer removes itself before running the callback, so later emissions
                    // cannot run it again. The removal only works if this observer was registered
                    // on incomeLiveData.
                    sharedViewModel.incomeLiveData.removeObserver(this);
                    ((Runnable) this.callback).run();
                }
                return;
        }
    }
}
