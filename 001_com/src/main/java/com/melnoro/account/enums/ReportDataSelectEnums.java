/*
 * Offers report time ranges of one, three, six or twelve months, each with a Chinese label, a
 * month count and a string resource. getItems feeds the localized titles to a picker, and
 * getReportDataSelectEnumsByIndex maps the picked position back, defaulting to LAST_MONTH.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;
import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Predicate;

public enum ReportDataSelectEnums implements ItemsProvider {


    LAST_MONTH("最近一个月", 1, R.string.enum_report_last_month),
    LAST_THREE_MONTHS("最近三个月", 3, R.string.enum_report_last_three_months),
    LAST_SIX_MONTHS("最近半年", 6, R.string.enum_report_last_six_months),
    LAST_YEARS("最近一年", 12, R.string.enum_report_last_year);

    private String name;
    /**
     * Month span of the range, e.g. 6 for LAST_SIX_MONTHS.
     */
    private int diffMonth;
    private final int localizedNameRes;

    ReportDataSelectEnums(String name, int diffMonth, int localizedNameRes) {
        this.name = name;
        this.diffMonth = diffMonth;
        this.localizedNameRes = localizedNameRes;
    }

    public static ReportDataSelectEnums getReportDataSelectEnumsByIndex(int index) {
        return Arrays.stream(values()).filter(new Predicate<ReportDataSelectEnums>() {
            @Override
            public boolean test(ReportDataSelectEnums reportDataSelectEnums) {
                return reportDataSelectEnums.ordinal() == index;
            }
        }).findFirst().orElse(LAST_MONTH);
    }

    /**
     * 创建固定长度数组
     */
    private static String[] createStringArray(int size) {
        // Serves as the array generator for toArray in getItems, which passes in the stream's
        // element count.
        return new String[size];
    }

    public String getName() {
        return name;
    }

    public int getDiffMonth() {
        return diffMonth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDiffMonth(int diffMonth) {
        this.diffMonth = diffMonth;
    }


    /**
     * 获取本地化的周期名称
     *
     * @return 本地化的周期名称
     */
    public String getTitle() {
        // Unlike getName, which returns the fixed Chinese label, this reads the string resource
        // through Utils.getApp(), so it follows the app's current locale.
        return Utils.getApp().getString(localizedNameRes);
    }

    @Override
    public String[] getItems() {
        // Titles stay in declaration order, matching the ordinals used by
        // getReportDataSelectEnumsByIndex.
        return Arrays.stream(ReportDataSelectEnums.values())
                .map(ReportDataSelectEnums::getTitle)
                .toArray(ReportDataSelectEnums::createStringArray);
    }
}
