/*
 * Converts a single bill value into the base currency of a `BillCollect` and adds it to one of
 * that collect's three running totals, changing the collect in place. The three public `add`
 * methods only choose an `AmountKind` and delegate to `accumulate`. `accumulate` first scales the
 * value by the bill's own base-currency rate. If the bill's base currency differs from the
 * collect's, it then applies a cross rate from `BillRoomQueries.rateToBase`, looked up in the
 * caller's rate map. Rounding to two decimals happens once, after both multiplications.
 */
package com.melnoro.account.ui.helper;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import account.points.BillRoomQueries;
import app.currency.CurrencyRates;
import app.util.UiUtils;

/**
 * 将账单金额换算为汇总的基准货币后累加到 BillCollect 中。
 */
public abstract class BillCollectCurrencyAccumulator {

    /**
     * The raw map is passed through as the rate table, and a null map is treated as empty.
     */
    public static void addIncome(BillCollect collect, BillInfo billInfo, BigDecimal value, HashMap map) {
        accumulate(collect, billInfo, value, map, AmountKind.INCOME);
    }

    public static void addConsume(BillCollect collect, BillInfo billInfo, BigDecimal value, HashMap map) {
        accumulate(collect, billInfo, value, map, AmountKind.CONSUME);
    }

    public static void addNoIncludeBudget(BillCollect collect, BillInfo billInfo, BigDecimal value, HashMap map) {
        accumulate(collect, billInfo, value, map, AmountKind.NO_INCLUDE_BUDGET);
    }

    public static void accumulate(BillCollect collect,
                                  BillInfo billInfo,
                                  BigDecimal value,
                                  Map map,
                                  AmountKind amountKind) {
        String targetCurrencyCode = collect.getBaseCurrencyCode();
        // A null value, or a code that `parseCurrencyCode` returns null for, yields zero. The
        // chosen total is still rewritten, just with nothing added to it.
        BigDecimal convertedValue = Optional.ofNullable(value)
                .map(item -> {
                    BigDecimal currentCurrencyRate = billInfo.getBaseCurrencyRate();
                    String currentCurrencyCode = billInfo.getBaseCurrencyCode();
                    Map rateMap = map == null ? Collections.emptyMap() : map;
                    String normalizedCurrentCode = CurrencyRates.parseCurrencyCode(currentCurrencyCode);
                    String normalizedTargetCode = CurrencyRates.parseCurrencyCode(targetCurrencyCode);
                    if (normalizedCurrentCode == null || normalizedTargetCode == null) {
                        return null;
                    }
                    // Applies the bill's own base rate first, and when UiUtils.isPositive rejects that rate it
                    // uses 1.
                    BigDecimal baseCurrencyRate = UiUtils.isPositive(currentCurrencyRate) ? currentCurrencyRate : BigDecimal.ONE;
                    BigDecimal billAmountAccurate = item.multiply(baseCurrencyRate);
                    // When both codes match, no cross rate is needed. For example, a value of 100
                    // at a bill rate of 0.5 adds 50.00.
                    if (normalizedCurrentCode.equals(normalizedTargetCode)) {
                        return billAmountAccurate;
                    }
                    BigDecimal rate = BillRoomQueries.rateToBase(normalizedCurrentCode, normalizedTargetCode, rateMap);
                    // A non-positive or missing cross rate counts as 1. For example, 10 at a bill
                    // rate of 7 with a cross rate of 0.14 adds 9.80.
                    if (!UiUtils.isPositive(rate)) {
                        rate = BigDecimal.ONE;
                    }
                    return billAmountAccurate.multiply(rate);
                })
                .orElse(BigDecimal.ZERO)
                .setScale(2, RoundingMode.HALF_UP);

        switch (amountKind) {
            // Each getter must return non-null, because `add` is called directly on its result.
            case INCOME -> collect.setIncome(collect.getIncome().add(convertedValue));
            case CONSUME -> collect.setConsume(collect.getConsume().add(convertedValue));
            case NO_INCLUDE_BUDGET -> collect.setNoIncludeBudgetAmount(collect.getNoIncludeBudgetAmount().add(convertedValue));
        }
    }

    enum AmountKind {
        INCOME, CONSUME, NO_INCLUDE_BUDGET
    }
}
