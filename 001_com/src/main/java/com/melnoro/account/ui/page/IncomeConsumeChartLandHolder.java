/*
 * Holds a final reference to an IncomeConsumeChartLandFragment, set once in the constructor.
 */
package com.melnoro.account.ui.page;

public final class IncomeConsumeChartLandHolder {
    public final IncomeConsumeChartLandFragment fragment;

    public IncomeConsumeChartLandHolder(IncomeConsumeChartLandFragment incomeConsumeChartLandFragment) {
        this.fragment = incomeConsumeChartLandFragment;
    }
}
