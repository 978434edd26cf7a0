/*
 * Handles an exchange-rate response for the transfer page. It captures the state at request time:
 * sequence, target currency, from and to accounts with their currency codes, and the requested
 * source codes. It discards the response when any of these no longer match the fragment. Otherwise
 * it keeps valid rates, passes each to MapPutConsumer, and sets the from and to rates on the
 * forward view model. It then marks the rate status ready, refreshes the display, merges the rates
 * into a per-day MMKV cache, and forwards found and missing codes to the optional
 * BillInfoAddFragment.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.net.ApiResponse;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.joda.time.DateTime;
import org.json.JSONObject;

public final class CurrencyRateObserver implements Observer {
    public final ForwardAccountFragment fragment;
    public final long requestId;
    public final String toCode;
    public final boolean hasFromAccount;
    public final long fromAccountId;
    public final String fromCurrencyCode;
    public final boolean hasToAccount;
    public final long toAccountId;
    public final String toCurrencyCode;
    public final HashSet fromCodes;
    public final BillInfoAddFragment target;
    public final String categoryKey;
    public final String sourceKey;

    public CurrencyRateObserver(ForwardAccountFragment fragment, long requestId, String toCode, boolean hasFromAccount, long fromAccountId, String fromCurrencyCode, boolean hasToAccount, long toAccountId, String toCurrencyCode, HashSet fromCodes, BillInfoAddFragment target, String categoryKey, String sourceKey) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.toCode = toCode;
        this.hasFromAccount = hasFromAccount;
        this.fromAccountId = fromAccountId;
        this.fromCurrencyCode = fromCurrencyCode;
        this.hasToAccount = hasToAccount;
        this.toAccountId = toAccountId;
        this.toCurrencyCode = toCurrencyCode;
        this.fromCodes = fromCodes;
        this.target = target;
        this.categoryKey = categoryKey;
        this.sourceKey = sourceKey;
    }

    @Override
    public final void onChanged(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        final ForwardAccountFragment fragment = this.fragment;
        // Current selections are read first, so the checks below compare them against the captured
        // ones.
        AssetsAccount fromAccount = (AssetsAccount) fragment.forwardViewModel.fromAccount.getValue();
        AssetsAccount toAccount = (AssetsAccount) fragment.forwardViewModel.toAccount.getValue();
        // A newer request has started, so this response is stale.
        if (this.requestId != fragment.requestSequence) {
            return;
        }
        String baseCode = fragment.resolveBaseCurrencyCode();
        String toCode = this.toCode;
        // The base currency changed after the request was sent.
        if (!Objects.equals(toCode, baseCode)) {
            return;
        }
        boolean hasFromAccount = this.hasFromAccount;
        final long fromAccountId = this.fromAccountId;
        final String fromCurrencyCode = this.fromCurrencyCode;
        // If no from account was captured, the fragment must still have none. If one was, the
        // current one must have the same id and currency code. Example: captured account 7, now
        // account 9, so the response is dropped.
        if (!hasFromAccount ? fromAccount != null : !(fromAccount != null && fromAccount.getId() == fromAccountId && Objects.equals(fromAccount.getCurrencyCode(), fromCurrencyCode))) {
            return;
        }
        boolean hasToAccount = this.hasToAccount;
        final long toAccountId = this.toAccountId;
        final String toCurrencyCode = this.toCurrencyCode;
        if (!hasToAccount ? toAccount != null : !(toAccount != null && toAccount.getId() == toAccountId && Objects.equals(toAccount.getCurrencyCode(), toCurrencyCode))) {
            return;
        }
        HashMap hashMap = new HashMap();
        final HashSet hashSet = this.fromCodes;
        if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
            for (CurrencyExchangeEntity entity : (List<CurrencyExchangeEntity>) apiResponse.getData()) {
                // A rate is kept only when its source code was requested, its target matches, and
                // the value is non-null, finite and positive. A later entry for the same source
                // code overwrites an earlier one.
                if (entity.getFromCode() != null && hashSet.contains(entity.getFromCode()) && toCode.equals(entity.getToCode()) && entity.getRate() != null && Double.isFinite(entity.getRate()) && entity.getRate() > 0) {
                    hashMap.put(entity.getFromCode(), BigDecimal.valueOf(entity.getRate()));
                }
            }
        }
        hashMap.forEach(new MapPutConsumer(fragment, toCode, 1));
        BigDecimal fromRate;
        // No from account gives ZERO and the same currency as the target gives ONE. Otherwise the
        // fetched rate goes through positiveOrOne, with null passed when the code is absent from
        // the map.
        if (!hasFromAccount) {
            fromRate = BigDecimal.ZERO;
        } else if (Objects.equals(fromCurrencyCode, toCode)) {
            fromRate = BigDecimal.ONE;
        } else {
            fromRate = ForwardAccountFragment.positiveOrOne((BigDecimal) hashMap.get(fromCurrencyCode));
        }
        // The to side uses the same three-way rule as the from side.
        fragment.forwardViewModel.setExchangeRates(fromRate, !hasToAccount ? BigDecimal.ZERO : Objects.equals(toCurrencyCode, toCode) ? BigDecimal.ONE : ForwardAccountFragment.positiveOrOne((BigDecimal) hashMap.get(toCurrencyCode)));
        fragment.forwardViewModel.rateStatus.set("ready");
        fragment.updateRateDisplay();
        if (!hashMap.isEmpty()) {
            try {
                MMKV defaultMMKV = MMKV.defaultMMKV();
                // The key holds the target code and today's date, so rates are cached per target
                // currency per day. The "_data" entry holds a JSON object and the "_date" entry
                // holds the date.
                String keyPrefix = "bill_currency_exchange_rates_" + toCode + "_supplemental_" + DateTime.now().toString("yyyy-MM-dd");
                // Earlier rates for the same day are loaded and kept, with codes fetched now
                // overwriting them. Any failure, such as malformed stored JSON, is swallowed after
                // the display has already been updated.
                JSONObject jSONObject = new JSONObject(defaultMMKV.getString(keyPrefix + "_data", "{}"));
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    jSONObject.put((String) entry.getKey(), entry.getValue());
                }
                String dateTimeNow = DateTime.now().toString("yyyy-MM-dd");
                defaultMMKV.putString(keyPrefix + "_data", jSONObject.toString());
                defaultMMKV.putString(keyPrefix + "_date", dateTimeNow);
            } catch (Exception unused) {
            }
        }
        BillInfoAddFragment targetFragment = this.target;
        if (targetFragment != null) {
            // Requested codes minus found codes. Example: requested {A, B, C}, found A and C,
            // leaves {B}.
            HashSet remainingCodes = new HashSet(hashSet);
            remainingCodes.removeAll(hashMap.keySet());
            targetFragment.applyExchangeRates(fromAccountId, this.categoryKey, toAccountId, this.sourceKey, toCode, remainingCodes, hashMap);
        }
    }
}
