/*
 * Keeps exchange rates per base currency in the shared view model's maps and in MMKV, and also
 * holds unrelated static helpers for colour blending, view capture and footers, WebView settings,
 * gzip, file and preference I/O, and MD5 hex. Rates are keyed as "FROM->TO" strings built by
 * pairKey and held in model.dateCache. model.selectedIds marks a base whose full list is loading,
 * model.selectedTags marks single pairs being fetched, and model.categoryCache holds a request
 * counter per base. Network fetches are limited to one attempt per half-day slot, recorded under
 * MMKV keys. saveRates and onRateLoadFailed both bump billCountLiveData, so waiters wake on
 * success and on failure.
 */
package app.currency;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.d_2;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.CurrencyExchangeEntity;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BudgetMenuTask;
import com.melnoro.account.ui.page.PointsWeekRunnable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.security.DecimalText;

import org.joda.time.DateTime;
import org.json.JSONObject;

import statistics.ExchangeRateObserver;
import statistics.ReportLoadObserver;
import statistics.OnceObserver;

import app.util.AssetMapLoader;

import crypto.CryptoHelper;
import logging.AmountTextWatcher;
import auth.AuthState;
import app.login.OnCompleteCallback;
import config.SdkConfig;

import com.blankj.utilcode.util.SDCardUtils;


/**
 * Holds only static methods; being abstract keeps it from being instantiated directly.
 */
public abstract class CurrencyRates {

    /**
     * Starts a full rate fetch for one base unless one is already in flight or this half-day slot
     * was already saved or tried. First it seeds model.dateCache with the identity rate. At most
     * once per day, tracked by model.accountCache, it also loads rates from the MMKV JSON
     * snapshot, so callers can convert from cache while the request runs. A used slot ends through
     * onRateLoadFailed, so waiters still wake.
     */
    public static void refreshRates(LifecycleOwner owner, SharedViewModel model, String defaultCurrency) {
        // 联网方式获取货币汇率
        String defaultCurrencyCode = withDefaultCurrency(defaultCurrency);
        DateTime now = DateTime.now();
        String today = now.toString("yyyy-MM-dd");
        String timeSlot = timeSlot(now);
        String prefix = "bill_currency_exchange_rates_" + defaultCurrencyCode;
        MMKV mmkv = MMKV.defaultMMKV();

        // The _refreshed_data entry is dropped on every call, before any early return.
        mmkv.removeValueForKey(prefix + "_refreshed_data");

        // Marking the base in model.selectedIds is the in-flight guard. A false result from add
        // means the base is already marked, so this call leaves before reading any slot keys.
        synchronized (model.selectedIds) {
            if (!model.selectedIds.add(defaultCurrencyCode)) {
                return;
            }
        }

        // accountCache stores the last date the snapshot was loaded or saved for this base, so the
        // JSON is parsed into memory at most once a day.
        boolean sameDay = today.equals(model.accountCache.get(defaultCurrencyCode));
        // The identity pair, such as "CNY->CNY", always maps to exactly 1.
        model.dateCache.put(pairKey(defaultCurrencyCode, defaultCurrencyCode), BigDecimal.ONE);
        if (!sameDay) {
            String cachedJson = mmkv.getString(prefix + "_data", "{}");
            try {
                JSONObject root = new JSONObject(cachedJson);
                Iterator<String> keys = root.keys();
                while (keys.hasNext()) {
                    String code = keys.next();
                    double value = root.getDouble(code);
                    // NaN and infinite values are skipped because BigDecimal.valueOf throws on
                    // them. Zero and negative rates are skipped as well.
                    if (Double.isFinite(value)) {
                        BigDecimal rate = BigDecimal.valueOf(value);
                        if (rate.compareTo(BigDecimal.ZERO) > 0) {
                            model.dateCache.put(pairKey(code, defaultCurrencyCode), rate);
                        }
                    }
                }
                // The day is recorded only after the whole snapshot parsed. A JSON error skips
                // this line, so the next call tries again, although entries read before the error
                // stay in the cache.
                model.accountCache.put(defaultCurrencyCode, today);
            } catch (Exception ignored) {
            }
        }

        // _slot is the last slot that saved rates and _attempt_slot the last slot a request began,
        // both in yyyy-MM-dd_AM/_PM form. Matching either means no new request this half day. For
        // example, a morning call after a failed morning request only reports failure.
        String slot = mmkv.getString(prefix + "_slot", "");
        String attemptSlot = mmkv.getString(prefix + "_attempt_slot", "");
        if (timeSlot.equals(slot) || timeSlot.equals(attemptSlot)) {
            onRateLoadFailed(model, defaultCurrencyCode);
            return;
        }
        // The attempt is written before the request, so a failing request is not retried within
        // the same slot.
        mmkv.putString(prefix + "_attempt_slot", timeSlot);
        try {
            // The new id goes to the observer. isRequestCurrent compares ids against the latest
            // one, so an older id stops matching once nextRequestId runs again for this base.
            long requestId = nextRequestId(model, defaultCurrencyCode);
            ApiClient.getApi().getCurrencyExchangeList(defaultCurrencyCode).observe(owner, new ReportLoadObserver(
                    model, defaultCurrencyCode, requestId, mmkv, prefix, today, timeSlot));
        } catch (Exception e) {
            // If the request cannot even be issued, the in-flight mark is cleared and waiters are
            // woken. The attempt slot stays written.
            onRateLoadFailed(model, defaultCurrencyCode);
        }
    }

    /**
     * Fetches, in one batched call, the rates for listed currencies that have no positive cached
     * rate against the base. It skips the base itself, pairs already queued, and pairs tried in
     * the current slot. It does nothing while a full refresh for this base is loading. A per-pair
     * rate stored under the _missing_ MMKV keys is used before any network call.
     */
    public static void requestMissingRates(
            LifecycleOwner owner,
            SharedViewModel model,
            String defaultCurrency,
            Iterable<String> currencies
    ) {
        String defaultCurrencyCode = withDefaultCurrency(defaultCurrency);
        if (isLoading(model, defaultCurrencyCode)) {
            return;
        }

        LinkedHashSet<String> missing = new LinkedHashSet<>();
        String timeSlot = timeSlot(DateTime.now());
        MMKV mmkv = MMKV.defaultMMKV();
        for (String currency : currencies) {
            // Codes are normalised with the base as fallback, and a result equal to the base needs
            // no rate.
            String currencyCode = CurrencyEnums.normalizeCurrencyCode(currency, defaultCurrencyCode);
            if (defaultCurrencyCode.equals(currencyCode)) {
                continue;
            }
            String key = pairKey(currencyCode, defaultCurrencyCode);
            BigDecimal rate = model.dateCache.get(key);
            if (rate == null || rate.compareTo(BigDecimal.ZERO) <= 0) {
                String missingPrefix =
                        "bill_currency_exchange_rates_" + defaultCurrencyCode
                                + "_missing_" + currencyCode;
                // A stored per-pair rate counts only if it parses as a positive decimal. Empty or
                // malformed text gives null here, and the pair stays missing.
                BigDecimal storedRate = parsePositiveDecimal(
                        mmkv.getString(missingPrefix + "_rate", ""));
                if (storedRate != null) {
                    model.dateCache.put(key, storedRate);
                    rate = storedRate;
                }
            }
            if (rate == null || rate.compareTo(BigDecimal.ZERO) <= 0) {
                String attemptSlotKey =
                        "bill_currency_exchange_rates_" + defaultCurrencyCode
                                + "_missing_" + currencyCode + "_attempt_slot";
                // One attempt per pair per slot: a pair tried in the morning is not retried until
                // the afternoon slot.
                if (timeSlot.equals(mmkv.getString(attemptSlotKey, ""))) {
                    continue;
                }
                // selectedTags holds pairs in flight. Only when add returns true is the attempt
                // recorded and the code queued, so a pair already queued is not queued again.
                synchronized (model.selectedTags) {
                    if (model.selectedTags.add(key)) {
                        mmkv.putString(attemptSlotKey, timeSlot);
                        missing.add(currencyCode);
                    }
                }
            }
        }
        if (missing.isEmpty()) {
            return;
        }

        // Joins the codes in insertion order with commas; for example, {USD, EUR} gives "USD,EUR".
        StringBuilder remarks = new StringBuilder();
        Iterator<String> iterator = missing.iterator();
        if (iterator.hasNext()) {
            remarks.append(iterator.next());
            while (iterator.hasNext()) {
                remarks.append(",").append(iterator.next());
            }
        }
        String batchCodes = remarks.toString();

        try {
            ApiClient.getApi().getCurrencyExchangeList(defaultCurrencyCode, batchCodes).observe(owner,
                    new ExchangeRateObserver(missing, defaultCurrencyCode, model, mmkv, timeSlot));
        } catch (Exception e) {
            // If the batch request cannot start, the pairs are unmarked so a later call can queue
            // them, though their attempt slot is already written. incomeLiveData is then bumped as
            // this path's failure signal, with null counted as 0.
            clearPendingPairs(model, defaultCurrencyCode, missing);
            com.kunminx.architecture.ui.callback.UnPeekLiveData<Integer> failedData = model.incomeLiveData;
            failedData.setValue(Optional.ofNullable(failedData.getValue()).orElse(0) + 1);
        }
    }

    /**
     * 保证账单涉及的货币都已加载汇率后，再执行 action。
     */
    public static void runWhenRatesReady(
            LifecycleOwner owner,
            SharedViewModel model,
            String defaultCurrency,
            List<String> currencies,
            Runnable action
    ) {
        String defaultCurrencyCode = withDefaultCurrency(defaultCurrency);
        d_2 task = new d_2(
                owner, model, defaultCurrencyCode, currencies, action);
        // If a refresh for the base is already running, the task waits for the next
        // billCountLiveData change instead of starting another refresh.
        if (isLoading(model, defaultCurrencyCode)) {
            model.billCountLiveData.observe(owner, new OnceObserver(
                    model, defaultCurrencyCode, task, 0));
            return;
        }
        // Otherwise a refresh is attempted. It may return at once because the slot is used, which
        // leaves nothing loading, and then the task runs immediately.
        refreshRates(owner, model, defaultCurrencyCode);
        if (isLoading(model, defaultCurrencyCode)) {
            model.billCountLiveData.observe(owner, new OnceObserver(
                    model, defaultCurrencyCode, task, 1));
            return;
        }
        task.run();
    }

    /**
     * Reports whether a rate already stored for this currency predates the current slot. Full-list
     * rates in the _data snapshot are checked against the base's _slot. Otherwise a stored
     * _missing_ per-pair rate is checked against its own _slot key. The base itself, no stored
     * rate, or a JSON error gives false. Example: a rate saved in the AM slot and checked in the
     * PM slot gives true.
     */
    public static boolean shouldRefreshRate(String currency, String defaultCurrency) {
        String defaultCurrencyCode = withDefaultCurrency(defaultCurrency);
        String currencyCode = CurrencyEnums.normalizeCurrencyCode(currency, defaultCurrencyCode);
        if (defaultCurrencyCode.equals(currencyCode)) {
            return false;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String prefix = "bill_currency_exchange_rates_".concat(defaultCurrencyCode);
        String timeSlot = timeSlot(DateTime.now());
        try {
            JSONObject data = new JSONObject(mmkv.getString(prefix + "_data", "{}"));
            if (data.optDouble(currencyCode, 0D) > 0D) {
                return !timeSlot.equals(mmkv.getString(prefix + "_slot", ""));
            }
            String missingPrefix = prefix + "_missing_" + currencyCode;
            BigDecimal rate = parsePositiveDecimal(mmkv.getString(missingPrefix + "_rate", ""));
            return rate != null
                    && !timeSlot.equals(mmkv.getString(missingPrefix + "_slot", ""));
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Clears the in-flight mark, then increments billCountLiveData with null treated as 0.
     * LiveData.setValue must run on the main thread.
     */
    public static void onRateLoadFailed(SharedViewModel model, String defaultCurrencyCode) {
        synchronized (model.selectedIds) {
            model.selectedIds.remove(defaultCurrencyCode);
        }
        MutableLiveData<Integer> data = model.billCountLiveData;
        data.setValue(Optional.ofNullable(data.getValue()).orElse(0) + 1);
    }

    /**
     * Returns the value only when it is strictly positive. Null, empty or non-numeric text, zero
     * and negatives all give null; for example, "6.9" gives 6.9 and "0" gives null.
     */
    public static BigDecimal parsePositiveDecimal(String value) {
        try {
            BigDecimal rate = new BigDecimal(value);
            return rate.compareTo(BigDecimal.ZERO) > 0 ? rate : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * True only if requestId equals the latest id issued by nextRequestId for this base. Before
     * any id is issued, the latest counts as 0.
     */
    public static boolean isRequestCurrent(
            SharedViewModel model, String defaultCurrencyCode, long requestId) {
        synchronized (model.categoryCache) {
            return Optional.ofNullable(model.categoryCache.get(defaultCurrencyCode))
                    .orElse(0L) == requestId;
        }
    }

    public static boolean isLoading(SharedViewModel model, String defaultCurrencyCode) {
        synchronized (model.selectedIds) {
            return model.selectedIds.contains(defaultCurrencyCode);
        }
    }

    /**
     * 是否有尚无有效汇率、且正在请求中的货币。
     */
    public static boolean isAnyRatePending(
            SharedViewModel model,
            String defaultCurrencyCode,
            Iterable<String> currencies
    ) {
        // Holds the same lock used where pairs are added to and removed from selectedTags, so the
        // scan sees a consistent pending set.
        synchronized (model.selectedTags) {
            for (String currency : currencies) {
                String currencyCode = CurrencyEnums.normalizeCurrencyCode(currency, defaultCurrencyCode);
                if (defaultCurrencyCode.equals(currencyCode)) {
                    continue;
                }
                String key = pairKey(currencyCode, defaultCurrencyCode);
                BigDecimal rate = model.dateCache.get(key);
                // By precedence this reads (positive rate) || (not pending). Only a pair with no
                // usable rate that is still being fetched reaches the return, so a pair whose
                // attempt failed is not pending.
                if (rate != null && rate.compareTo(BigDecimal.ZERO) > 0 || !model.selectedTags.contains(key)) {
                    continue;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Removes each code's pending mark under the lock used for marking, so those pairs can be
     * requested again.
     */
    public static void clearPendingPairs(
            SharedViewModel model,
            String defaultCurrencyCode,
            LinkedHashSet<String> missing
    ) {
        synchronized (model.selectedTags) {
            for (String currency : missing) {
                model.selectedTags.remove(pairKey(currency, defaultCurrencyCode));
            }
        }
    }

    /**
     * Increments and stores the counter for the base under categoryCache's lock, so ids for one
     * base run 1, 2, 3 and only the newest stays current.
     */
    public static long nextRequestId(SharedViewModel model, String defaultCurrencyCode) {
        synchronized (model.categoryCache) {
            long requestId = Optional.ofNullable(model.categoryCache.get(defaultCurrencyCode))
                    .orElse(0L) + 1;
            model.categoryCache.put(defaultCurrencyCode, requestId);
            return requestId;
        }
    }

    /**
     * Splits each day into two slots by the DateTime's hour: hours 0 to 11 give _AM and 12 to 23
     * give _PM.
     */
    public static String timeSlot(DateTime now) {
        return now.toString("yyyy-MM-dd") + (now.getHourOfDay() < 12 ? "_AM" : "_PM");
    }

    /**
     * Replaces every cached pair that targets the base with the given positive rates. It persists
     * them as a JSON object keyed by source code, together with the date and both slot markers.
     * Null and non-positive entries are dropped. If none remain, nothing is written and
     * billCountLiveData is not bumped.
     */
    public static void saveRates(
            MMKV mmkv,
            String prefix,
            String defaultCurrencyCode,
            Map<String, BigDecimal> rates,
            String today,
            String timeSlot,
            SharedViewModel model
    ) {
        JSONObject json = new JSONObject();
        Map<String, BigDecimal> validRates = new LinkedHashMap<>();
        for (Map.Entry<String, BigDecimal> entry : rates.entrySet()) {
            String key = entry.getKey();
            BigDecimal value = entry.getValue();
            if (value != null && value.compareTo(BigDecimal.ZERO) > 0) {
                validRates.put(key, value);
                // Keys are pairKey strings, so "USD->CNY" is stored under "USD". A key without
                // "->" makes substring throw.
                String rateKey = key.substring(0, key.indexOf("->"));
                try {
                    // JSONObject rejects non-finite doubles. Such an entry is kept in memory but
                    // left out of the snapshot.
                    json.put(rateKey, value.doubleValue());
                } catch (Exception ignored) {
                }
            }
        }
        if (validRates.isEmpty()) {
            return;
        }

        // Old pairs for the base are removed first, so a currency absent from the new list loses
        // its stale rate. This includes the identity pair unless the given rates contain it.
        synchronized (model.dateCache) {
            model.dateCache.keySet().removeIf(key -> defaultCurrencyCode.equals(
                    key.substring(key.indexOf("->") + 2)));
            model.dateCache.putAll(validRates);
            mmkv.putString(prefix + "_data", json.toString());
            mmkv.putString(prefix + "_date", today);
            mmkv.putString(prefix + "_slot", timeSlot);
            // Both slot markers are set so refreshRates and shouldRefreshRate treat this slot as
            // done.
            mmkv.putString(prefix + "_attempt_slot", timeSlot);
            mmkv.removeValueForKey(prefix + "_refreshed_data");
            model.accountCache.put(defaultCurrencyCode, today);
        }
        MutableLiveData<Integer> data = model.billCountLiveData;
        data.setValue(Optional.ofNullable(data.getValue()).orElse(0) + 1);
    }

    /**
     * Normalises a base code, with CNY's enum name as the fallback.
     */
    public static String withDefaultCurrency(String defaultCurrency) {
        return CurrencyEnums.normalizeCurrencyCode(defaultCurrency, CurrencyEnums.CNY.name());
    }

    /**
     * Accepts exactly three ASCII letters after trimming and upper-casing with the root locale, so
     * the result does not depend on device locale. For example, " usd " gives "USD", while "US" or
     * "US1" gives null.
     */
    public static String parseCurrencyCode(String value) {
        if (value == null) {
            return null;
        }
        String code = value.trim().toUpperCase(Locale.ROOT);
        return code.matches("[A-Z]{3}") ? code : null;
    }

    /**
     * Returns 1 when the source normalises to the base, and otherwise the cached positive rate for
     * the pair. Null arguments or a missing or non-positive rate give null. It never starts a
     * fetch.
     */
    public static BigDecimal getRate(
            SharedViewModel model, String fromAccountId, String defaultCurrency) {
        if (fromAccountId == null || defaultCurrency == null) {
            return null;
        }
        String defaultCurrencyCode = withDefaultCurrency(defaultCurrency);
        if (CurrencyEnums.normalizeCurrencyCode(fromAccountId, defaultCurrencyCode)
                .equals(defaultCurrencyCode)) {
            return BigDecimal.ONE;
        }
        String key = pairKey(fromAccountId, defaultCurrency);
        BigDecimal rate = model.dateCache.get(key);
        return rate != null && rate.compareTo(BigDecimal.ZERO) > 0 ? rate : null;
    }

    /**
     * Builds the key as source code, "->", target code. The target is normalised first and then
     * serves as the fallback when normalising the source.
     */
    public static String pairKey(String fromCurrency, String toCurrency) {
        String defaultCurrencyCode = withDefaultCurrency(toCurrency);
        return CurrencyEnums.normalizeCurrencyCode(fromCurrency, defaultCurrencyCode)
                + "->" + defaultCurrencyCode;
    }

    /**
     * Reads the base's JSON snapshot only when its _date marker equals today; otherwise it returns
     * just the identity pair. Non-positive entries are skipped. An error, such as a non-finite
     * number, ends reading and returns the pairs gathered so far.
     */
    public static LinkedHashMap<String, BigDecimal> loadCachedRates(String defaultCurrency) {
        String defaultCurrencyCode = withDefaultCurrency(defaultCurrency);
        String today = DateTime.now().toString("yyyy-MM-dd");
        MMKV mmkv = MMKV.defaultMMKV();
        String prefix = "bill_currency_exchange_rates_" + defaultCurrencyCode;
        LinkedHashMap<String, BigDecimal> rates = new LinkedHashMap<>();
        rates.put(pairKey(defaultCurrencyCode, defaultCurrencyCode), BigDecimal.ONE);
        if (!today.equals(mmkv.getString(prefix + "_date", ""))) {
            return rates;
        }
        try {
            JSONObject root = new JSONObject(mmkv.getString(prefix + "_data", "{}"));
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String currency = keys.next();
                BigDecimal rate = BigDecimal.valueOf(root.getDouble(currency));
                if (rate.compareTo(BigDecimal.ZERO) > 0) {
                    rates.put(pairKey(currency, defaultCurrencyCode), rate);
                }
            }
        } catch (Exception ignored) {
        }
        return rates;
    }

    /**
     * Interpolates two ARGB colours in linear light. Alpha is blended directly, while each RGB
     * channel is decoded from sRGB, blended and re-encoded. Example: black to white at 0.5 gives
     * linear 0.5, which re-encodes to about 0.735, channel 188 rather than the 128 of a plain
     * average.
     */
    public static int blendColor(float fraction, int from, int to) {
        if (from == to || fraction <= 0f) {
            return from;
        }
        if (fraction >= 1f) {
            return to;
        }

        float fromA = ((from >> 24) & 0xff) / 255f;
        float fromR = srgbToLinear(((from >> 16) & 0xff) / 255f);
        float fromG = srgbToLinear(((from >> 8) & 0xff) / 255f);
        float fromB = srgbToLinear((from & 0xff) / 255f);

        float toA = ((to >> 24) & 0xff) / 255f;
        float toR = srgbToLinear(((to >> 16) & 0xff) / 255f);
        float toG = srgbToLinear(((to >> 8) & 0xff) / 255f);
        float toB = srgbToLinear((to & 0xff) / 255f);

        float alpha = fromA + (toA - fromA) * fraction;
        float red = fromR + (toR - fromR) * fraction;
        float green = fromG + (toG - fromG) * fraction;
        float blue = fromB + (toB - fromB) * fraction;

        // Shifting alpha into the top byte makes the int negative when alpha is 128 or more, which
        // is the usual Java form of ARGB colours.
        return (Math.round(alpha * 255f) << 24)
                | (Math.round(linearToSrgb(red) * 255f) << 16)
                | (Math.round(linearToSrgb(green) * 255f) << 8)
                | Math.round(linearToSrgb(blue) * 255f);
    }

    /**
     * sRGB decoding curve, with inputs and outputs in 0..1: a linear segment up to 0.04045 and a
     * 2.4 power above it.
     */
    public static float srgbToLinear(float value) {
        return value <= 0.04045f
                ? value / 12.92f
                : (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of srgbToLinear: a linear segment up to 0.0031308 and a 1/2.4 power above it.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308f
                ? value * 12.92f
                : (float) (Math.pow(value, 1 / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Turns API entries into pairKey-keyed rates, keeping only entries whose target is the base
     * and whose source is a valid three-letter code. Null, non-finite or non-positive rates are
     * dropped, and a repeated source keeps its last rate. The identity pair is added only when at
     * least one rate survived, so an empty map means nothing usable came back.
     */
    public static LinkedHashMap<String, BigDecimal> buildRateMap(
            List<CurrencyExchangeEntity> nets,
            String defaultCurrencyCode) {
        LinkedHashMap<String, BigDecimal> map = new LinkedHashMap<>();
        if (nets == null) {
            return map;
        }
        // An invalid base code yields an empty map, with no entries examined.
        String normalizedDefaultCode = parseCurrencyCode(defaultCurrencyCode);
        if (normalizedDefaultCode == null) {
            return map;
        }
        for (CurrencyExchangeEntity net : nets) {
            if (net == null || net.getRate() == null || !Double.isFinite(net.getRate())
                    || net.getRate() <= 0) {
                continue;
            }

            String fromCurrencyCode = parseCurrencyCode(net.getFromCode());
            String toCurrencyCode = parseCurrencyCode(net.getToCode());
            if (fromCurrencyCode != null && normalizedDefaultCode.equals(toCurrencyCode)) {
                // key = fromCurrencyCode->toCurrencyCode
                map.put(pairKey(fromCurrencyCode, normalizedDefaultCode),
                        BigDecimal.valueOf(net.getRate()));
            }
        }
        if (!map.isEmpty()) {
            map.put(pairKey(normalizedDefaultCode, normalizedDefaultCode), BigDecimal.ONE);
        }
        return map;
    }

    /**
     * Throws only when toIndex exceeds size; toIndex equal to size is allowed, as for an exclusive
     * end bound.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Puts back each view's recorded visibility value.
     */
    public static void restoreVisibility(HashMap<View, Integer> visibilityMap) {
        for (Map.Entry<View, Integer> entry : visibilityMap.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
    }

    /**
     * Renders view into a new bitmap at the given width and its natural height, with the listed
     * views set to GONE. The hide runnable runs before measuring. The finally block runs restore,
     * puts back the recorded visibilities and requests layout, even if measuring or drawing
     * throws.
     */
    public static Bitmap captureView(
            View view,
            int viewWidth,
            ArrayList<View> views,
            PointsWeekRunnable hide,
            BudgetMenuTask restore
    ) {
        Bitmap bitmap;
        HashMap<View, Integer> visibilityMap = new HashMap<>();
        // 隐藏的 view
        for (View view2 : views) {
            // Checking containsKey first stops a view listed twice from having GONE recorded as
            // its original visibility.
            if (view2 != null && !visibilityMap.containsKey(view2)) {
                visibilityMap.put(view2, view2.getVisibility());
                view2.setVisibility(View.GONE);
            }
        }

        try {
            if (hide != null) {
                hide.run();
            }

            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    viewWidth, View.MeasureSpec.EXACTLY);
            // An UNSPECIFIED height lets the view take its full content height rather than the
            // screen's.
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);

            view.measure(widthMeasureSpec, heightMeasureSpec);

            int height = view.getMeasuredHeight();
            view.layout(0, 0, viewWidth, height);
            // A measured height of 0 makes createBitmap throw. The finally block still restores
            // the views.
            bitmap = Bitmap.createBitmap(viewWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } finally {
            if (restore != null) {
                restore.run();
            }
            restoreVisibility(visibilityMap);
            // measure and layout here used the capture size, so requestLayout lets the view lay
            // out again for its real parent.
            view.requestLayout();
        }
        return bitmap;
    }

    /**
     * 在图片底部追加一段带标题和副标题的页脚。
     */
    public static Bitmap appendFooter(Context context, Bitmap bitmap) {
        int backgroundColor = ContextCompat.getColor(context, R.color.colorBackground);
        int titleColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int subtitleColor = ContextCompat.getColor(context, R.color.colorTextPrimary);
        // The footer is 64dp tall. The result is the source height plus the footer, with the
        // source drawn unchanged at the top.
        float footerHeight = SizeUtils.dp2px(64.0F);
        int totalHeight = (int) (bitmap.getHeight() + footerHeight);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        canvas.drawRect(0.0F, bitmap.getHeight(), result.getWidth(), totalHeight, backgroundPaint);
        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(titleColor);
        // Text sizes are sp values converted with the system scaled density and rounded to whole
        // pixels: 18sp for the title and 13sp for the subtitle.
        titlePaint.setTextSize((int) (18.0F * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subtitlePaint.setColor(subtitleColor);
        subtitlePaint.setTextSize((int) (13.0F * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
        subtitlePaint.setTypeface(Typeface.DEFAULT);
        Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
        float titleHeight = titleMetrics.descent - titleMetrics.ascent;
        float subtitleHeight = subtitlePaint.getFontMetrics().descent - subtitlePaint.getFontMetrics().ascent;
        float spacing = SizeUtils.dp2px(3.0F);
        float left = SizeUtils.dp2px(16.0F);
        // 文字块在页脚内垂直居中
        float top = (footerHeight - (titleHeight + spacing + subtitleHeight)) / 2.0F + bitmap.getHeight();
        // drawText takes a baseline, so subtracting the negative ascent moves the text down from
        // the block's top edge.
        canvas.drawText("好好记账", left, top - titleMetrics.ascent, titlePaint);
        // The subtitle's top sits the title height plus 3dp of spacing below the title's top.
        canvas.drawText("轻松管理每一笔", left, top + titleHeight + spacing - subtitlePaint.getFontMetrics().ascent,
                subtitlePaint);
        return result;
    }

    /**
     * Removes three named JavaScript interfaces and turns off saved passwords and file-URL access,
     * then enables JavaScript. A failure in those setters is logged and does not stop JavaScript
     * being enabled. A null view or null settings does nothing.
     */
    public static void hardenWebView(WebView view) {
        WebSettings settings;
        if (view != null) {
            view.removeJavascriptInterface("searchBoxJavaBridge_");
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");

            settings = view.getSettings();
            if (settings != null) {
                try {
                    settings.setSavePassword(false);
                    settings.setAllowFileAccess(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                } catch (Exception exp) {
                    AmountTextWatcher.logError("WebViewUtils", "Exception", exp);
                }

                settings.setJavaScriptEnabled(true);
            }
        }

    }

    /**
     * Copies the input through a GZIPOutputStream in 4 KB chunks and returns the full gzip stream.
     * Failures while closing are ignored.
     */
    public static byte[] gzipCompress(byte[] input) throws IOException {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gZipOutputStream = null;
        try {
            bais = new ByteArrayInputStream(input);
            baos = new ByteArrayOutputStream();
            gZipOutputStream = new GZIPOutputStream(baos);
            byte[] buf = new byte[4096];
            int cnt;
            while ((cnt = bais.read(buf)) != -1) {
                gZipOutputStream.write(buf, 0, cnt);
            }
            gZipOutputStream.flush();
            // finish writes the remaining deflated data and the gzip trailer. Without it,
            // toByteArray would return an incomplete stream.
            gZipOutputStream.finish();
            return baos.toByteArray();
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e) {
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                }
            }
            if (gZipOutputStream != null) {
                try {
                    gZipOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Inflates a whole gzip byte array into memory. Input that is not gzip makes the
     * GZIPInputStream constructor throw an IOException to the caller.
     */
    public static byte[] gzipDecompress(
            byte[] input) throws IOException {
        ByteArrayInputStream bais = null;
        GZIPInputStream gZipInputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            bais = new ByteArrayInputStream(input);
            gZipInputStream = new GZIPInputStream(bais);
            byte[] buf = new byte[4096];
            int cnt;
            baos = new ByteArrayOutputStream();
            while ((cnt = gZipInputStream.read(buf, 0, 4096)) != -1) {
                baos.write(buf, 0, cnt);
            }
            baos.flush();
            return baos.toByteArray();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                }
            }
            if (gZipInputStream != null) {
                try {
                    gZipInputStream.close();
                } catch (Exception e) {
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns the whole file as bytes, or null if it cannot be opened or read. Errors are printed,
     * not thrown.
     */
    public static byte[] readFileBytes(File file) {
        FileInputStream inputStream;
        ByteArrayOutputStream byteArrayOutputStream;
        try {
            inputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            inputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears the system property named by filename, ignoring any error. When the
     * AssetMapLoader.isEmpty check passes, it tries to delete .SystemConfig/filename under the
     * external storage root. It returns wholeName unchanged once deletion of an existing file was
     * attempted, and null when the file is absent or a step throws. When the check fails, it
     * returns wholeName unchanged without touching files.
     */
    public static String deleteConfigFile(String filename) {
        String sdCardPath;
        File file;
        String wholeName = "";
        try {
            System.clearProperty(filename);
        } catch (Throwable e) {
        }

        if (AssetMapLoader.isEmpty("")) {
            String configPath = ".SystemConfig" + File.separator + filename;
            try {
                if (SDCardUtils.isSDCardEnableByEnvironment()) {
                    sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    file = new File(sdCardPath, configPath);
                    if (file.exists()) {
                        file.delete();
                        return wholeName;
                    }
                }
            } catch (Exception e) {
            }
            wholeName = null;
        }
        return wholeName;
    }

    /**
     * Reads the key from the private "vkeyid_settings" preferences and decrypts it with
     * CryptoHelper's default key. It holds the class lock also taken by writeEncryptedPref. A null
     * context, a rejected key, a stored value rejected by isEmpty, or any decryption error gives
     * null.
     */
    public static String readEncryptedPref(Context context, String key) {
        synchronized (CurrencyRates.class) {
            String str = null;
            if (context != null && !AssetMapLoader.isEmpty("vkeyid_settings")
                    && !AssetMapLoader.isEmpty(key)) {
                try {
                    String string = context.getSharedPreferences("vkeyid_settings", Context.MODE_PRIVATE).getString(key, "");
                    if (AssetMapLoader.isEmpty(string)) {
                        return null;
                    }
                    str = CryptoHelper.decrypt(CryptoHelper.defaultKey(), string);
                } catch (Throwable th) {
                }
                return str;
            }
            return null;
        }
    }

    /**
     * Encrypts value with the same default key and stores it through DecimalText.putStrings in the
     * same preference file, under the class lock. Errors are swallowed, and nothing reports a
     * failed write.
     */
    public static void writeEncryptedPref(Context context, String key, String value) {
        synchronized (CurrencyRates.class) {
            if (AssetMapLoader.isEmpty("vkeyid_settings") || AssetMapLoader.isEmpty(key) || context == null) {
                return;
            }
            try {
                String encryptionKey = CryptoHelper.defaultKey();
                String encryptedValue = CryptoHelper.encrypt(encryptionKey, value);
                HashMap values = new HashMap<>();
                values.put(key, encryptedValue);
                DecimalText.putStrings(context, "vkeyid_settings", values);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns false when the caller may proceed, which needs AuthState.granted set and a non-empty
     * SdkConfig appId. Otherwise it logs, reports failure code -6 with a fixed user-facing message
     * to the callback if one is given, and returns true so the caller stops.
     */
    public static boolean checkLoginPermission(String tag, OnCompleteCallback callback) {
        if (AuthState.granted && !TextUtils.isEmpty(SdkConfig.instance.appId)) {
            return false;
        }
        AmountTextWatcher.logMessage(tag, "permission not granted");
        if (callback != null) {
            org.apache.xmlbeans.impl.schema.a_2.reportFailure(-6, "用户未授权，暂时无法使用QQ登录及分享等功能",
                    "用户未授权，暂时无法使用QQ登录及分享等功能", callback);
        }
        return true;
    }


    /**
     * Hashes the UTF-8 bytes of str with MD5 and returns 32 lowercase hex characters. A null str
     * throws NullPointerException. The Java platform requires both UTF-8 and MD5, so the wrapped
     * checked exceptions are not expected.
     */
    public static String md5Hex(String str) {
        String mdStr = null;
        try {
            byte[] value = str.getBytes("UTF-8");
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
                md.update(value);
                mdStr = toHex(md.digest());
                return mdStr;
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so (byte)0xAB gives "ffffffab" and the last
     * two characters are kept. Values below 16 give one character and get a leading 0, so 5 gives
     * "05". The output is lowercase, two characters per byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer sbBuffer = new StringBuffer();
        for (byte byteData : bytes) {
            String byteInHex = Integer.toHexString(byteData);
            if (byteInHex.length() < 2) {
                sbBuffer.append('0').append(byteInHex.charAt(byteInHex.length() - 1));
            } else {
                sbBuffer.append(byteInHex.charAt(byteInHex.length() - 2))
                        .append(byteInHex.charAt(byteInHex.length() - 1));
            }
        }
        return sbBuffer.toString();
    }
}
