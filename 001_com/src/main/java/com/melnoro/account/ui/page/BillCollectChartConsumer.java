/*
 * Receives a list of collected bill totals and, only if the request that produced it is still
 * current, builds a chart value object and sets it on a report fragment's view model. caseId picks
 * the fragment: 0 for BillInfoReportFragment and any other value for BillInfoReportTabFragment.
 * startTime and endTime carry the keys captured when the query started, and startDate and endDate
 * bound the chart's date range.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;

import function.ResultConsumer;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.joda.time.DateTime;

public final class BillCollectChartConsumer implements ResultConsumer {
    /**
     * With 0 the fragment is cast to BillInfoReportFragment and with any other value to
     * BillInfoReportTabFragment, so a mismatched pair throws ClassCastException.
     */
    public final int caseId;
    public final BaseFragment fragment;
    /**
     * Compared against the fragment's current keys when the result arrives; in the tab case these
     * are loadSequence and monthRequestId.
     */
    public final long startTime;
    public final long endTime;
    public final Date startDate;
    public final Date endDate;

    public BillCollectChartConsumer(BaseFragment baseFragment, long j4, long j5, Date date, Date date2, int i4) {
        this.caseId = i4;
        this.fragment = baseFragment;
        this.startTime = j4;
        this.endTime = j5;
        this.startDate = date;
        this.endDate = date2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                List list = (List) obj;
                BillInfoReportFragment billInfoReportFragment = (BillInfoReportFragment) this.fragment;
                long j4 = billInfoReportFragment.startTime;
                // Only apply the result if it still matches the fragment's current query range.
                if (this.startTime == j4 && this.endTime == billInfoReportFragment.dateRangeRequestId) {
                    BillCollectListChartVo billCollectListChartVo = new BillCollectListChartVo();
                    // The two dates bound the chart range and are wrapped as Joda DateTime values
                    // for the value object.
                    billCollectListChartVo.setBillCollectList(list, new DateTime(this.startDate), new DateTime(this.endDate));
                    HashSet hashSet = new HashSet<>();
                    list.stream().forEach(new IncomeConsumeTypeCollector(hashSet, 0));
                    billCollectListChartVo.setCheckedIncomeConsumeTab(billInfoReportFragment.viewModel.checkedTab);
                    billInfoReportFragment.viewModel.chartVo.set(billCollectListChartVo);
                    return;
                }
                return;
            default:
                List list2 = (List) obj;
                BillInfoReportTabFragment billInfoReportTabFragment = (BillInfoReportTabFragment) this.fragment;
                long j5 = billInfoReportTabFragment.loadSequence;
                // A mismatch means a newer query has started, so this result is discarded and
                // cannot overwrite that query's chart.
                if (this.startTime == j5 && this.endTime == billInfoReportTabFragment.monthRequestId) {
                    BillCollectListChartVo billCollectListChartVo2 = new BillCollectListChartVo();
                    billCollectListChartVo2.setBillCollectList(list2, new DateTime(this.startDate), new DateTime(this.endDate));
                    HashSet hashSet2 = new HashSet<>();
                    list2.stream().forEach(new IncomeConsumeTypeCollector(hashSet2, 2));
                    billCollectListChartVo2.setCheckedIncomeConsumeTab(billInfoReportTabFragment.viewModel.checkedTab);
                    billInfoReportTabFragment.viewModel.chartVo.set(billCollectListChartVo2);
                    return;
                }
                return;
        }
    }
}
