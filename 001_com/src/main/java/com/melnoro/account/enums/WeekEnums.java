/*
 * Maps the weekday numbers 1 to 7, Monday first, to a stored Chinese name and a localized name.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

public enum WeekEnums {
    value_1(1, "周一",R.string.enum_week_mon),
    value_2(2, "周二",R.string.enum_week_tue),
    value_3(3, "周三",R.string.enum_week_wed),
    value_4(4, "周四",R.string.enum_week_thu),
    value_5(5, "周五",R.string.enum_week_fri),
    value_6(6, "周六",R.string.enum_week_sat),
    value_7(7, "周日",R.string.enum_week_sun);;

    /**
     * The localized name is resolved on each call to getLocalizedName, while name holds fixed
     * Chinese text that can be replaced with setName.
     */
    private final int localizedNameRes;
    private int value;
    private String name;

    WeekEnums(int value, String name,int localizeNameRes) {
        this.value = value;
        this.name = name;
        this.localizedNameRes = localizeNameRes;
    }

    /**
     * Matches the value field, not the ordinal, so 7 gives value_7 (Sunday); 0 or 8 fall back to
     * Monday.
     */
    public static WeekEnums getWeekEnums(int weekValue) {
        for (WeekEnums value : values()) {
            if (value.value == weekValue) {
                return value;
            }
        }
        return value_1;
    }

    public String getLocalizedName() {
        return Utils.getApp().getString(this.localizedNameRes);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
