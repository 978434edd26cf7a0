/*
 * Filters currency codes by whether the given rate map already holds them: test is true exactly
 * for codes that are not keys of the map.
 */
package com.melnoro.account.ui.page;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Tests a currency code against the rates found so far: kind 1 keeps the codes still without
 * one.
 */
public final class RateMapPredicate implements Predicate<Object> {
    public final Map rates;
    public final int kind;

    public RateMapPredicate(Map rates, int kind) {
        this.rates = rates;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object code) {
        return !rates.containsKey(code);
    }
}
