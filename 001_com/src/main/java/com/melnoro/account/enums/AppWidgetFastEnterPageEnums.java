/*
 * Lists the pages an app widget shortcut can open, each with a stored Chinese key and a string
 * resource for its display text. Lookup by key falls back to ADD_BILL_INFO when nothing matches.
 * Localized names are read from the application context each time they are asked for.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import java.util.Arrays;

public enum AppWidgetFastEnterPageEnums {

    ADD_BILL_INFO("添加账单", R.string.enum_fast_enter_add_bill),
    HOME("应用首页", R.string.enum_fast_enter_home);

    private String name;
    private final int localizedNameRes;

    AppWidgetFastEnterPageEnums(String name, int localizedNameRes) {
        this.name = name;
        this.localizedNameRes = localizedNameRes;
    }

    public static boolean isNamed(String str, AppWidgetFastEnterPageEnums appWidgetFastEnterPageEnums) {
        return appWidgetFastEnterPageEnums.getName().equals(str);
    }

    public static AppWidgetFastEnterPageEnums getAppWidgetFastEnterPageEnums(String str) {
        // Unknown or null keys give ADD_BILL_INFO rather than null; for example "应用首页" gives HOME,
        // and any other text gives ADD_BILL_INFO.
        return Arrays.stream(AppWidgetFastEnterPageEnums.values()).filter(x->x.getName().equals(str)).findFirst().orElse(ADD_BILL_INFO);
    }

    public String getLocalizedName() {
        return Utils.getApp().getString(localizedNameRes);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
