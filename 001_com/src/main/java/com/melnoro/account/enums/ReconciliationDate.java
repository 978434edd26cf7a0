/*
 * Lists the reconciliation schedules, each with a stored number and a Chinese label, and exposes
 * the labels as picker items. Saved numbers come back through getReconciliationDate and picked
 * positions through getReconciliationDateByIndex; each falls back to DAY_MODE.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public enum ReconciliationDate implements ItemsProvider {
    DAY_MODE(1, "每日对账"),
    WEEK_MODE(2, "每周对账"),
    MONTH_MODE(3, "每月对账"),
    CUSTOM_MODE(4, "自定义对账");

    private int no;
    private String name;

    ReconciliationDate(int no, String name) {
        this.no = no;
        this.name = name;
    }

    /**
     * The no field is the ordinal plus one, so getReconciliationDate(4) gives CUSTOM_MODE while
     * getReconciliationDateByIndex(4) gives DAY_MODE. Passing a value to the wrong lookup shifts
     * the choice by one.
     */
    public static ReconciliationDate getReconciliationDate(int no) {
        return Arrays.stream(ReconciliationDate.values()).filter(new Predicate<ReconciliationDate>() {
            @Override
            public boolean test(ReconciliationDate reconciliationDate) {
                return reconciliationDate.no == no;
            }
        }).findFirst().orElse(DAY_MODE);
    }

    public static ReconciliationDate getReconciliationDateByIndex(int index) {
        for (ReconciliationDate date : ReconciliationDate.values()) {
            if (date.ordinal() == index) return date;
        }
        return DAY_MODE;
    }

    public String getTitle() {
        return name;
    }

    @Override
    public String[] getItems() {
        // Declaration order keeps array positions equal to ordinals, as
        // getReconciliationDateByIndex expects.
        return Arrays.stream(ReconciliationDate.values()).map(new Function<ReconciliationDate, String>() {
            @Override
            public String apply(ReconciliationDate reconciliationDate) {
                return reconciliationDate.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public int getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setName(String name) {
        this.name = name;
    }
}
