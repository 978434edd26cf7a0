/*
 * Three week navigation choices (previous, next and current), each tied to a localized title
 * resource and offered as picker items.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;

public enum SwitchWeekEnums implements ItemsProvider{

    LAST_WEEK("上一周", R.string.enum_switch_last_week),
    NEXT_WEEK("下一周", R.string.enum_switch_next_week),
    CURRENT_WEEK("当周", R.string.enum_switch_current_week),
    ;

    private String name;
    private final int localizedNameRes;

    SwitchWeekEnums(String name, int localizedNameRes) {
        this.name = name;
        this.localizedNameRes = localizedNameRes;
    }

    /**
     * Serves as the array generator for Stream.toArray in getItems, producing a String array of
     * the requested length.
     */
    private static String[] newStringArray(int length) {
        return new String[length];
    }

    /**
     * Falls back to NEXT_WEEK, not the first constant, when the index is out of range; index 2
     * gives CURRENT_WEEK because the order is last, next, current.
     */
    public static SwitchWeekEnums getSwitchWeekEnumsByIndex(int index) {
        for (SwitchWeekEnums switchWeekEnums : SwitchWeekEnums.values()) {
            if (switchWeekEnums.ordinal() == index) {
                return switchWeekEnums;
            }
        }
        return NEXT_WEEK;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(SwitchWeekEnums.values()).map(new Function<SwitchWeekEnums, String>() {
            @Override
            public String apply(SwitchWeekEnums switchWeekEnums) {
                return switchWeekEnums.getTitle();
            }
        }).toArray(SwitchWeekEnums::newStringArray);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return Utils.getApp().getString(localizedNameRes);
    }
}
