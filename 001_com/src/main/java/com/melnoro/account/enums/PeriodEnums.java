/*
 * Defines the repeat intervals, each with a fixed Chinese label and a string resource for a
 * localized label. getPeriodName adds the concrete day from a date for the weekly, monthly and
 * yearly intervals.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import org.joda.time.DateTime;

public enum PeriodEnums implements MultiItemEntity {
    everyHour("每小时", R.string.enum_period_hourly),
    everyDay("每天", R.string.enum_period_daily),
    everyWeek("每周", R.string.enum_period_weekly),
    everyMonth("每月", R.string.enum_period_monthly),
    everyYear("每年", R.string.enum_period_yearly),
    weekDays("周一至周五", R.string.enum_period_weekdays);

    private String name;
    private final int localizedNameRes;

    PeriodEnums(String name, int localizedNameRes) {
        this.name = name;
        this.localizedNameRes = localizedNameRes;
    }

    /**
     * Compares against the constant identifier from name(), e.g. "everyWeek", not the Chinese
     * label. Null or unknown text gives everyDay.
     */
    public static PeriodEnums getPeriodEnums(String value) {
        for (PeriodEnums periodEnums : PeriodEnums.values()) {
            if (periodEnums.name().equals(value)) return periodEnums;
        }
        return everyDay;
    }

    public String getName() {
        return name;
    }

    /**
     * 获取本地化的周期名称
     *
     * @return 本地化的周期名称
     */
    public String getLocalizedName() {
        // Resolves through the application instance from Utils.getApp(), so that library must be
        // set up with the app first.
        return Utils.getApp().getString(localizedNameRes);
    }

    /**
     * For example, everyMonth on the 15th gives "每月(15日)" and everyYear on 5 March gives
     * "每年(3月5日)". everyWeek appends the WeekEnums name for Joda's day-of-week number (1 Monday to
     * 7 Sunday), and other intervals return the label alone.
     */
    public String getPeriodName(DateTime dateTime) {
        if (name().equals(PeriodEnums.everyWeek.name())) {
            return getName() + "(" + WeekEnums.getWeekEnums(dateTime.getDayOfWeek()).getName() + ")";
        } else if (name().equals(PeriodEnums.everyMonth.name())) {
            return String.format("%s(%d日)", getName(), dateTime.getDayOfMonth());
        } else if (name().equals(PeriodEnums.everyYear.name())) {
            return String.format("%s(%d月%d日)", getName(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
        } else {
            return getName();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
