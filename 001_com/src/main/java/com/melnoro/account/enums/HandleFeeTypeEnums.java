/*
 * Defines three ways a handling fee can be charged, each with a display label and a numeric code
 * starting at 1. Callers can map a label, an ordinal or a code back to a constant; every lookup
 * falls back to MONTH_AVG_FEE_TYPE, and getItems feeds the labels to ItemsProvider.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import items.ItemsProvider;

public enum HandleFeeTypeEnums implements ItemsProvider {

    MONTH_AVG_FEE_TYPE("按月均摊", 1),
    FIRST_FEE_TYPE("首期全额收取", 2),
    LAST_FEE_TYPE("尾期全额收取", 3);

    private String name;

    private int value;

    HandleFeeTypeEnums(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Calls equals on the constant's own label, so a null argument is tolerated and simply falls
     * through to the default.
     */
    public static HandleFeeTypeEnums getHandleFeeTypeEnums(String name) {
        return Arrays.stream(HandleFeeTypeEnums.values()).filter(new Predicate<HandleFeeTypeEnums>() {
            @Override
            public boolean test(HandleFeeTypeEnums handleFeeTypeEnums) {
                return handleFeeTypeEnums.getName().equals(name);
            }
        }).findFirst().orElse(MONTH_AVG_FEE_TYPE);
    }

    /**
     * The index is the zero-based ordinal: 1 gives FIRST_FEE_TYPE, whose code is 2.
     */
    public static HandleFeeTypeEnums getHandleFeeTypeEnumsByIndex(int index) {
        for (HandleFeeTypeEnums handleFeeTypeEnums : HandleFeeTypeEnums.values()) {
            if (handleFeeTypeEnums.ordinal() == index) {
                return handleFeeTypeEnums;
            }
        }

        return MONTH_AVG_FEE_TYPE;
    }

    /**
     * Code lookup: 3 gives LAST_FEE_TYPE, while 0 yields MONTH_AVG_FEE_TYPE by default rather than
     * by a match.
     */
    public static HandleFeeTypeEnums getHandleFeeTypeEnumsByValue(int value) {
        for (HandleFeeTypeEnums handleFeeTypeEnums : HandleFeeTypeEnums.values()) {
            if (handleFeeTypeEnums.getValue() == value) {
                return handleFeeTypeEnums;
            }
        }

        return MONTH_AVG_FEE_TYPE;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Collects to a List before converting, producing a three-element label array in declaration
     * order; getTitle returns the same label as getName.
     */
    @Override
    public String[] getItems() {
        return Arrays.stream(HandleFeeTypeEnums.values()).map(new Function<HandleFeeTypeEnums, String>() {
            @Override
            public String apply(HandleFeeTypeEnums handleFeeTypeEnums) {
                return handleFeeTypeEnums.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[]{});
    }

    public String getTitle() {
        return name;
    }
}
