/*
 * Lists the ways a weekly bill summary can be totalled. The display names are read from string
 * resources once, when the enum class initializes, through the application returned by AppUtils.
 * getItems exposes these names, in declaration order, as a picker list.
 */
package com.melnoro.account.enums;

import com.melnoro.account.R;

import java.util.Arrays;
import java.util.function.Function;

import app.core.AppUtils;
import items.ItemsProvider;

/**
 * 周账单汇总类型
 */
public enum WeekBillCollectType implements ItemsProvider {
    CONSUME_INCOME(AppUtils.getApplication().getString(R.string.consume_income)),
    CONSUME(AppUtils.getApplication().getString(R.string.consume)),
    INCOME(AppUtils.getApplication().getString(R.string.income)),
    BALANCE(AppUtils.getApplication().getString(R.string.balance)),
    BUDGET(AppUtils.getApplication().getString(R.string.budget));

    private String name;

    WeekBillCollectType(String name) {
        this.name = name;
    }

    /**
     * Matches on declaration position; an index outside 0 to 4 returns CONSUME_INCOME, so a bad
     * stored value falls back to the first option.
     */
    public static WeekBillCollectType getWeekBillCollectTypeByIndex(int index) {
        for (WeekBillCollectType value : values()) {
            if (value.ordinal() == index) {
                return value;
            }
        }
        return CONSUME_INCOME;
    }

    @Override
    public String[] getItems() {
        // The array index of each title equals the constant's ordinal, which is what
        // getWeekBillCollectTypeByIndex expects back from the picker.
        return Arrays.stream(values()).map(new Function<WeekBillCollectType, String>() {
            @Override
            public String apply(WeekBillCollectType weekBillCollectType) {
                return weekBillCollectType.getTitle();
            }
        }).toArray(String[]::new);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
