/*
 * Defines the three budget kinds, each carrying a display label and a stored integer code, and
 * lets callers recover a kind either from that code or from its position in declaration order.
 * Both lookups fall back to the monthly kind instead of returning null, and getItems exposes the
 * labels as a string array through ItemsProvider.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;

import items.ItemsProvider;

public enum BudgetTypeEnums implements ItemsProvider {

    MONTH_BUDGET("月度预算", 1), YEAR_BUDGET("年度预算", 2), CUSTOM_BUDGET("自定义预算", 3);


    /**
     * Array factory with the shape of an IntFunction, so it can serve as a generator such as
     * toArray(BudgetTypeEnums::newStringArray).
     */
    public static String[] newStringArray(int size) {
        return new String[size];
    }

    /**
     * Matches on the stored code, not the ordinal: 2 gives YEAR_BUDGET, while 0 or 4 match nothing
     * and yield MONTH_BUDGET.
     */
    public static BudgetTypeEnums getBudgetTypeEnums(int value) {
        return Arrays.stream(BudgetTypeEnums.values()).filter(new Predicate<BudgetTypeEnums>() {
            @Override
            public boolean test(BudgetTypeEnums budgetTypeEnums) {
                return budgetTypeEnums.getValue() == value;
            }
        }).findFirst().orElse(MONTH_BUDGET);
    }

    /**
     * Matches on declaration position, so index 2 gives CUSTOM_BUDGET even though its code is 3;
     * out-of-range indexes yield MONTH_BUDGET.
     */
    public static BudgetTypeEnums getBudgetTypeEnumsByIndex(int index) {
        return Arrays.stream(BudgetTypeEnums.values()).filter(new Predicate<BudgetTypeEnums>() {
            @Override
            public boolean test(BudgetTypeEnums budgetTypeEnums) {
                return budgetTypeEnums.ordinal() == index;
            }
        }).findFirst().orElse(MONTH_BUDGET);
    }

    private int value;

    private String zhName;

    BudgetTypeEnums(String zhName, int value) {
        this.value = value;
        this.zhName = zhName;
    }

    public String getName() {
        return zhName;
    }

    public int getValue() {
        return value;
    }

    public String getZhName() {
        return zhName;
    }

    /**
     * Enum constants are single shared instances, so changing the code here alters what
     * getBudgetTypeEnums matches for every caller.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(BudgetTypeEnums.values())
                .map(new Function<BudgetTypeEnums, String>() {
                    @Override
                    public String apply(BudgetTypeEnums budgetTypeEnums) {
                        return budgetTypeEnums.getTitle();
                    }
                })
                .toArray(String[]::new);
    }

    public String getTitle() {
        return zhName;
    }
}
