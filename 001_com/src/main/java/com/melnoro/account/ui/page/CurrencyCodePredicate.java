/*
 * Filters currency codes against one base code; baseCode must not be null, because it is the
 * receiver of equals.
 */
package com.melnoro.account.ui.page;

import java.util.function.Predicate;

/**
 * Tests a currency code against the base currency; kind 0 keeps codes other than the base, kind 1
 * also drops blank codes.
 */
public final class CurrencyCodePredicate implements Predicate<Object> {
    public final String baseCode;
    public final int kind;

    public CurrencyCodePredicate(String baseCode, int kind) {
        this.baseCode = baseCode;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        String code = (String) obj;
        switch (kind) {
            case 0:
                // A null code passes kind 0, since it never equals the base.
                return !baseCode.equals(code);
            default:
                // For example, "  " and null are dropped, "USD" with base "CNY" passes, and "CNY"
                // is dropped.
                return code != null && !code.trim().isEmpty() && !baseCode.equals(code);
        }
    }
}
