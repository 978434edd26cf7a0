/*
 * Lists the statistics periods, each with a display label, a selectable flag and a numeric report
 * type. DAY is the only period marked not selectable, and it is left out of `selectablePeriods`.
 */
package com.melnoro.account.ui.helper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum BillStatisticsPeriod {
    YEAR("年", true, 1),
    MONTH("月", true, 0),
    WEEK("周", true, 0),
    DAY("日", false, 2);

    private final String label;
    private final int reportType;
    private final boolean selectable;

    /**
     * The arguments come in the order label, selectable, reportType, which differs from the field
     * declaration order.
     */
    BillStatisticsPeriod(String label, boolean selectable, int reportType) {
        this.label = label;
        this.reportType = reportType;
        this.selectable = selectable;
    }

    public static BillStatisticsPeriod fromDatePickerSelection(boolean dateYear) {
        // The date picker can only produce YEAR or MONTH, never WEEK or DAY.
        return dateYear ? YEAR : MONTH;
    }

    public static List<BillStatisticsPeriod> selectablePeriods() {
        // Builds a new unmodifiable list on each call, in the order YEAR, MONTH, WEEK.
        return Collections.unmodifiableList(Arrays.asList(YEAR, MONTH, WEEK));
    }

    public String getLabel() {
        return label;
    }

    public int getReportType() {
        return reportType;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
