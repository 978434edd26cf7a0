/*
 * Describes the main navigation tabs, each with a label and a drawable resource, and turns a saved
 * constant name back into a tab. Labels are read from string resources through AppUtils when the
 * enum class is first initialised, so the application must be reachable at that point and each
 * label keeps the text resolved then.
 */
package com.melnoro.account.enums;

import androidx.annotation.DrawableRes;

import com.melnoro.account.R;

import java.util.Arrays;

import app.core.AppUtils;

public enum MainTabSettingEnums {
    CALENDAR_TAB(AppUtils.getApplication().getString(R.string.tab_calendar), R.mipmap.baseline_calendar_month_black_24),
    STATISTICS_TAB(AppUtils.getApplication().getString(R.string.tab_report), R.mipmap.baseline_pie_chart_black_24),
    ASSETS_TAB(AppUtils.getApplication().getString(R.string.tab_assets), R.mipmap.baseline_account_balance_wallet_black_24);

    @DrawableRes
    int drawableRes = 0;
    private String tabName;

    MainTabSettingEnums(String tabName, int drawableRes) {
        this.tabName = tabName;
        this.drawableRes = drawableRes;
    }

    MainTabSettingEnums(String tabName) {
        this.tabName = tabName;
    }

    public static boolean matchesName(String checkName, MainTabSettingEnums mainTabSettingEnums) {
        return isNamed(checkName, mainTabSettingEnums);
    }

    /**
     * Compares against name(), so "ASSETS_TAB" gives ASSETS_TAB; the displayed label, null or
     * unknown text falls back to CALENDAR_TAB.
     */
    public static MainTabSettingEnums getMainTabSetting(String name) {
        return Arrays.stream(MainTabSettingEnums.values()).filter(
                i -> matchesName(name, i)
        ).findFirst().orElse(CALENDAR_TAB);
    }

    private static boolean isNamed(String checkName, MainTabSettingEnums mainTabSettingEnums) {
        return mainTabSettingEnums.name().equals(checkName);
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getTabName() {
        return tabName;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
