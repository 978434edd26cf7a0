/*
 * Holds a lookup table from MainTabSettingEnums ordinals to small case numbers, filled once when
 * the class loads.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.enums.MainTabSettingEnums;

public abstract class MainTabSettingSwitchMap {
    // Maps tab ordinals to switch case indices
    public static final int[] $SwitchMap$com$melnoro$account$enums$MainTabSettingEnums = new int[MainTabSettingEnums.values().length];

    static {
        // ASSETS_TAB maps to 1, CALENDAR_TAB to 2 and STATISTICS_TAB to 3, and every other
        // constant stays 0. Each store is wrapped so that a constant missing at run time does not
        // stop the class from loading.
        try {
            $SwitchMap$com$melnoro$account$enums$MainTabSettingEnums[MainTabSettingEnums.ASSETS_TAB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MainTabSettingEnums[MainTabSettingEnums.CALENDAR_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$enums$MainTabSettingEnums[MainTabSettingEnums.STATISTICS_TAB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
