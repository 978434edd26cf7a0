/*
 * Defines the day, week and month saving cadences, each with a value code and a string resource id
 * for its localized title. Lookups by ordinal or by value code fall back to DAY, and getItems
 * supplies all localized titles in declaration order for a picker.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 存钱类型枚举
 */
public enum SavingPlanTypeEnum implements ItemsProvider {

    /**
     * Value codes 1 to 3 equal the ordinal plus one, so MONTH is index 2 and value 3.
     */
    DAY(1, "每天攒钱", R.string.enum_saving_type_day),
    WEEK(2, "每周攒钱", R.string.enum_saving_type_week),
    MONTH(3, "每月攒钱", R.string.enum_saving_type_month),
    ;

    private int value;

    /**
     * 名称
     */
    private String name;

    private final int localizedNameRes;

    SavingPlanTypeEnum(int value, String name, int localizedNameRes) {
        this.value = value;
        this.name = name;
        this.localizedNameRes = localizedNameRes;
    }

    public static SavingPlanTypeEnum getSavingPlanTypeEnumByIndex(int index) {
        for (SavingPlanTypeEnum spte : SavingPlanTypeEnum.values()) {
            if (spte.ordinal() == index) {
                return spte;
            }
        }
        return DAY;
    }

    /**
     * An unmatched code such as 0 returns DAY rather than null, so callers never receive null
     * here.
     */
    public static SavingPlanTypeEnum getSavingPlanTypeEnumByValue(int value) {
        for (SavingPlanTypeEnum spte : SavingPlanTypeEnum.values()) {
            if (spte.getValue() == value) {
                return spte;
            }
        }
        return DAY;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(SavingPlanTypeEnum.values()).map(new Function<SavingPlanTypeEnum, String>() {
            @Override
            public String apply(SavingPlanTypeEnum savingPlanTypeEnum) {
                return savingPlanTypeEnum.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public String getName() {
        return name;
    }

    /**
     * Resolved through the application's resources on each call, so the text follows the current
     * locale, while getName returns the stored name field.
     */
    public String getTitle() {
        return Utils.getApp().getString(localizedNameRes);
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
}
