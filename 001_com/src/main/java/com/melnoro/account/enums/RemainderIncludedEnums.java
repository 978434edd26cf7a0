/*
 * Chooses between the first and the last period (首期, 末期), each with a Chinese label and a number.
 * Lookups by label, by list position and by number each return a constant and fall back to
 * REMAINDER_INCLUDED_1. getItems supplies the labels in declaration order for a picker.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public enum RemainderIncludedEnums implements ItemsProvider {
    REMAINDER_INCLUDED_1("首期", 1),
    REMAINDER_INCLUDED_2("末期", 2);

    private String name;
    private int value;

    RemainderIncludedEnums(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Compares the Chinese label, so "末期" gives REMAINDER_INCLUDED_2 and anything else, including
     * null, gives REMAINDER_INCLUDED_1.
     */
    public static RemainderIncludedEnums getRemainderIncludedEnums(String name) {
        return Arrays.stream(values()).filter(new Predicate<RemainderIncludedEnums>() {
            @Override
            public boolean test(RemainderIncludedEnums remainderIncludedEnums) {
                return remainderIncludedEnums.getName().equals(name);
            }
        }).findFirst().orElse(REMAINDER_INCLUDED_1);
    }

    /**
     * Position and number differ by one. getRemainderIncludedEnumsByIndex(1) and
     * getRemainderIncludedEnumsByValue(2) both give REMAINDER_INCLUDED_2, while a value of 0 falls
     * back to REMAINDER_INCLUDED_1.
     */
    public static RemainderIncludedEnums getRemainderIncludedEnumsByIndex(int index) {
        return Arrays.stream(values()).filter(new Predicate<RemainderIncludedEnums>() {
            @Override
            public boolean test(RemainderIncludedEnums remainderIncludedEnums) {
                return remainderIncludedEnums.ordinal() == index;
            }
        }).findFirst().orElse(REMAINDER_INCLUDED_1);
    }

    /**
     * Use this for the stored number 1 or 2, not for a picker position.
     */
    public static RemainderIncludedEnums getRemainderIncludedEnumsByValue(int value) {
        return Arrays.stream(values()).filter(new Predicate<RemainderIncludedEnums>() {
            @Override
            public boolean test(RemainderIncludedEnums remainderIncludedEnums) {
                return remainderIncludedEnums.getValue() == value;
            }
        }).findFirst().orElse(REMAINDER_INCLUDED_1);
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

    @Override
    public String[] getItems() {
        return Arrays.stream(RemainderIncludedEnums.values()).map(new Function<RemainderIncludedEnums, String>() {
            @Override
            public String apply(RemainderIncludedEnums remainderIncludedEnums) {
                return remainderIncludedEnums.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public String getTitle() {
        return name;
    }
}
