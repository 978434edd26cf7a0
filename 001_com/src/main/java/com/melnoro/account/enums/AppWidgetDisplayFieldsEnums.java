/*
 * Lists the values an app widget can display. Each value has a fixed title, used as a lookup key,
 * and a string resource for the label shown to the user.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import java.util.Arrays;

public enum AppWidgetDisplayFieldsEnums {

    dayConsumeTotal("日支出", R.string.enum_widget_day_expense),

    dayIncomeTotal("日收入", R.string.enum_widget_day_income),

    dayConsumeAvg("日均支出", R.string.enum_widget_day_average_expense),

    monthConsumeTotal("月支出", R.string.enum_widget_month_expense),

    monthIncomeTotal("月收入", R.string.enum_widget_month_income),

    monthBudgetTotal("月预算", R.string.enum_widget_month_budget),

    monthBalanceTotal("月结余", R.string.enum_widget_month_balance),

    monthBalanceBudgetTotal("剩余预算", R.string.enum_widget_budget_remaining);

    private final int localizedTitleRes;
    private String title;

    AppWidgetDisplayFieldsEnums(String title, int localizedTitleRes) {
        this.title = title;
        this.localizedTitleRes = localizedTitleRes;
    }

    /**
     * Reads the label from the app's resources on every call, so it follows the device language,
     * while getTitle keeps returning the fixed title.
     */
    public String getLocalizedTitle() {
        return Utils.getApp().getString(localizedTitleRes);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static boolean matchesTitle(String title, AppWidgetDisplayFieldsEnums target) {
        // Calls equals on the target's title, so a null title gives false rather than an
        // exception.
        return target.getTitle().equals(title);
    }

    /**
     * An unknown or null title falls back to dayConsumeTotal, so this never returns null.
     */
    public static AppWidgetDisplayFieldsEnums getAppWidgetDisplayFieldsEnums(String title) {
        return Arrays.stream(AppWidgetDisplayFieldsEnums.values())
                .filter(appWidgetDisplayFieldsEnums -> matchesTitle(title, appWidgetDisplayFieldsEnums))
                .findFirst()
                .orElse(dayConsumeTotal);
    }
}
