/*
 * Lists the home-screen summary modes, each with a tab label, and resolves a stored constant name
 * back to a mode.
 */
package com.melnoro.account.enums;

import java.util.Arrays;

public enum HomeModelSettingEnums {
    MONTH_BILL_COLLECT("月账单汇总"),
    WEEK_BILL_COLLECT("周账单汇总");

    HomeModelSettingEnums(String tabName){
        this.tabName = tabName;
    }

    private String tabName;

    public static boolean matchesName(String checkName, HomeModelSettingEnums mainTabSettingEnums) {
        return isNamed(checkName,mainTabSettingEnums);
    }

    /**
     * Matches the constant identifier, not the tab label: "WEEK_BILL_COLLECT" gives that mode,
     * while a label, null or unknown text gives MONTH_BILL_COLLECT.
     */
    public static HomeModelSettingEnums getHomeModelSettingEnums(String name) {
        return Arrays.stream(HomeModelSettingEnums.values()).filter(
                i -> matchesName(name, i)
        ).findFirst().orElse(MONTH_BILL_COLLECT);
    }

    private static boolean isNamed(String checkName, HomeModelSettingEnums mainTabSettingEnums) {
        return mainTabSettingEnums.name().equals(checkName);
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
