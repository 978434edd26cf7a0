/*
 * Represents the days of the week, Monday being 1, with a display name read from resources once
 * when the enum class initializes and a fixed Chinese name used for lookups. The two static
 * finders map either the number or the Chinese name back to a day, and both return Monday for any
 * input they cannot match.
 */
package com.melnoro.account.enums;

import com.melnoro.account.R;

import app.core.AppUtils;

/**
 * 周几的枚举类型
 */
public enum WeekValueType {
    value_1(1, AppUtils.getApplication().getString(R.string.mon), "星期一"),
    value_2(2, AppUtils.getApplication().getString(R.string.tue), "星期二"),
    value_3(3, AppUtils.getApplication().getString(R.string.wed), "星期三"),
    value_4(4, AppUtils.getApplication().getString(R.string.thu), "星期四"),
    value_5(5, AppUtils.getApplication().getString(R.string.fri), "星期五"),
    value_6(6, AppUtils.getApplication().getString(R.string.sat), "星期六"),
    value_7(7, AppUtils.getApplication().getString(R.string.sun), "星期日");

    /**
     * Stored as a float and matched with ==, which works because every value is a whole number:
     * 3.0f finds value_3, while 3.5f finds nothing and yields value_1.
     */
    private float value;
    private String name;

    private String zhName;

    WeekValueType(float value, String name, String zhName) {
        this.value = value;
        this.name = name;
        this.zhName = zhName;
    }

    /**
     * Compares the fixed Chinese name, not the localized one, so lookups do not depend on the
     * device language; unknown text gives value_1.
     */
    public static WeekValueType getWeekValueByZhName(String zhName) {
        for (WeekValueType weekValueType : values()) {
            if (weekValueType.getZhName().equals(zhName)) {
                return weekValueType;
            }
        }
        return value_1;
    }

    public static WeekValueType getWeekValueType(float value) {
        for (WeekValueType weekValueType : values()) {
            if (weekValueType.getValue() == value) {
                return weekValueType;
            }
        }
        return value_1;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public String getZhName() {
        return zhName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
