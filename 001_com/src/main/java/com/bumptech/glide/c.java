package com.bumptech.glide;

import app.accountbook.util.CurrencyAmount;

import com.melnoro.account.ui.helper.AssetsAccountGroupSummaryCalculator$Status;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;

/**
 * The app's own currency helpers for the bill import, under the name its callers use (not a Glide
 * class).
 */
public final class c {

    private c() {
    }

    /** Whether the text holds anything but blanks. */
    public static boolean j(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The number in the text (thousands separators dropped), null for blank text. */
    public static BigDecimal m(String text, String label) {
        if (!j(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(label + "格式无效：" + text);
        }
    }

    /**
     * An amount in the user's base currency, carried into the book's base currency at the cached
     * "FROM->TO" rate; a missing or non-positive rate is refused.
     */
    public static CurrencyAmount p(String money, String userBaseCurrencyCode, String bookBaseCurrencyCode, Map rates) {
        BigDecimal value = m(money, "金额");
        if (value == null) {
            throw new IllegalArgumentException("金额不能为空");
        }
        String from = code(userBaseCurrencyCode);
        String to = code(bookBaseCurrencyCode);
        BigDecimal rate = from.equals(to) ? BigDecimal.ONE : (BigDecimal) rates.get(from + "->" + to);
        if (rate == null || rate.signum() <= 0) {
            throw new IllegalArgumentException("缺少汇率：" + from + "->" + to);
        }
        return new CurrencyAmount(value, from, to, rate);
    }

    /**
     * An amount in its own currency: the row's rate (own currency to the row's base currency) or,
     * without one, 1 when both codes are the same; then the rate from the row's base currency to
     * the book's base currency.
     */
    public static CurrencyAmount o(String originalAmount, String currencyCode, String baseCurrencyCode,
            BigDecimal importExchangeRate, String bookBaseCurrencyCode, BigDecimal baseToBookRate) {
        BigDecimal value = m(originalAmount, "原币金额");
        if (value == null) {
            throw new IllegalArgumentException("原币金额不能为空");
        }
        String own = code(currencyCode);
        String base = j(baseCurrencyCode) ? code(baseCurrencyCode) : code(bookBaseCurrencyCode);
        BigDecimal rate = importExchangeRate;
        if (rate == null && own.equals(base)) {
            rate = BigDecimal.ONE;
        }
        if (rate == null || rate.signum() <= 0) {
            throw new IllegalArgumentException("缺少汇率：" + own + "->" + base);
        }
        if (!base.equals(code(bookBaseCurrencyCode))) {
            if (baseToBookRate == null) {
                throw new IllegalArgumentException("缺少汇率：" + base + "->" + code(bookBaseCurrencyCode));
            }
            rate = rate.multiply(baseToBookRate);
        }
        return new CurrencyAmount(value, own, code(bookBaseCurrencyCode), rate);
    }

    /**
     * The sum of per-currency totals in the base currency: (the currencies still waiting for a
     * rate, LOADING while any of them is among the totals or else AVAILABLE, the sum). A missing
     * or non-positive rate converts at 1.
     */
    public static Triple c(Map<String, BigDecimal> totals, Map<String, BigDecimal> rates, Set pending) {
        BigDecimal sum = BigDecimal.ZERO;
        boolean loading = false;
        for (Map.Entry<String, BigDecimal> entry : totals.entrySet()) {
            BigDecimal rate = rates.get(entry.getKey());
            if (rate == null || rate.compareTo(BigDecimal.ZERO) <= 0) {
                rate = BigDecimal.ONE;
                loading |= pending.contains(entry.getKey());
            }
            sum = sum.add(entry.getValue().multiply(rate));
        }
        return new Triple(pending, loading ? AssetsAccountGroupSummaryCalculator$Status.LOADING
                : AssetsAccountGroupSummaryCalculator$Status.AVAILABLE, sum);
    }

    private static String code(String currencyCode) {
        return currencyCode == null ? "" : currencyCode.trim().toUpperCase(Locale.ROOT);
    }
}
