/*
 * Holds a fixed reference to a landscape month income and consume chart fragment, with no
 * behaviour of its own.
 */
package com.melnoro.account.ui.page;

public final class MonthIncomeConsumeChartLandHolder {
    public final MonthIncomeConsumeChartLandFragment fragment;

    public MonthIncomeConsumeChartLandHolder(MonthIncomeConsumeChartLandFragment monthIncomeConsumeChartLandFragment) {
        this.fragment = monthIncomeConsumeChartLandFragment;
    }
}
