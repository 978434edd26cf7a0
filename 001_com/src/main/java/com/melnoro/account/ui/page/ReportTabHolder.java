/*
 * Keeps a single BillInfoReportTabFragment reference, assigned once in the constructor and never
 * changed.
 */
package com.melnoro.account.ui.page;

/**
 * 报表 TAB 容器持有类
 */
public final class ReportTabHolder {
    public final BillInfoReportTabFragment fragment;

    public ReportTabHolder(BillInfoReportTabFragment billInfoReportTabFragment) {
        this.fragment = billInfoReportTabFragment;
    }
}
