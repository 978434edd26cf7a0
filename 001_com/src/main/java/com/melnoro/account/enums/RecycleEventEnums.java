/*
 * Distinguishes recurring bills from installment bills, each with a Chinese label and a number. A
 * constant can be found by its label or by its list position, both falling back to RECYCLE_BILL,
 * and getItems supplies the labels for a picker.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public enum RecycleEventEnums implements ItemsProvider {
    RECYCLE_BILL("周期账单", 1),
    INSTALLMENT_BILL("分期账单", 2);

    private String name;
    /**
     * Holds 1 or 2, exposed through getValue. No lookup in this enum reads it back.
     */
    private int value;

    RecycleEventEnums(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Matches the Chinese label from getName, not the constant identifier. So "分期账单" gives
     * INSTALLMENT_BILL, "INSTALLMENT_BILL" gives RECYCLE_BILL, and null also gives RECYCLE_BILL.
     */
    public static RecycleEventEnums getRecycleEventEnums(String name) {
        return Arrays.stream(RecycleEventEnums.values()).filter(new Predicate<RecycleEventEnums>() {
            @Override
            public boolean test(RecycleEventEnums recycleEventEnums) {
                return recycleEventEnums.getName().equals(name);
            }
        }).findFirst().orElse(RECYCLE_BILL);
    }

    public static RecycleEventEnums getRecycleEventEnumsByIndex(int index) {
        for (RecycleEventEnums recycleEventEnums : RecycleEventEnums.values()) {
            if (recycleEventEnums.ordinal() == index) return recycleEventEnums;
        }
        return RECYCLE_BILL;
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
        return Arrays.stream(RecycleEventEnums.values()).map(new Function<RecycleEventEnums, String>() {
            @Override
            public String apply(RecycleEventEnums recycleEventEnums) {
                return recycleEventEnums.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public String getTitle() {
        return name;
    }
}
