/*
 * Handles the per-day income and consume list returned by a report query. Each instance captures
 * the load marker and request id that were current when the query began. A result is applied only
 * if the fragment still holds both values; otherwise it is dropped as outdated. An applied result
 * is mapped to chart items, wrapped in a chart value for the captured date with the current
 * income/consume tab, and stored in the view model's chart field. Kind 0 serves the monthly report
 * fragment, and any other kind serves the yearly tab fragment.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import function.ResultConsumer;

/**
 * Receives the daily income/consume report and updates the chart, ignoring results of outdated requests.
 */
public final class BillReportConsumer implements ResultConsumer {
    public final int kind;
    public final BaseFragment owner;
    public final long startTime;
    public final long requestId;
    public final Date date;

    /**
     * The kind must match the owner's actual class, because each branch casts the owner and a
     * mismatch throws ClassCastException.
     */
    public BillReportConsumer(BaseFragment baseFragment, long j, long j2, Date date, int i) {
        this.kind = i;
        this.owner = baseFragment;
        this.startTime = j;
        this.requestId = j2;
        this.date = date;
    }

    @Override // callback.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Collection collection = (List) obj;
                BillInfoReportFragment billInfoReportFragment = (BillInfoReportFragment) this.owner;
                // Example: a result built with request id 4 that arrives after the fragment's
                // monthlyRequestId has become 5 fails this comparison, and nothing is shown.
                if (this.startTime == billInfoReportFragment.startTime && this.requestId == billInfoReportFragment.monthlyRequestId) {
                    LogUtils.log(4, "EveryDayIncomeConsumeReportVoList=" + collection.toString());
                    List list = (List) collection.stream().map(new MultiCaseFunction(20)).collect(Collectors.toList());
                    BillCollectListChartVo billCollectListChartVo = new BillCollectListChartVo();
                    billCollectListChartVo.setMonthBillCollectList(list, new DateTime(this.date));
                    HashSet hashSet = new HashSet();
                    list.stream().forEach(new IncomeConsumeTypeCollector(hashSet, 1));
                    // The selected tab is copied from the view model so the new chart keeps the
                    // current selection.
                    billCollectListChartVo.setCheckedIncomeConsumeTab(billInfoReportFragment.viewModel.checkedIncomeConsumeTab);
                    billInfoReportFragment.viewModel.billCollectListChartVo.set(billCollectListChartVo);
                    return;
                }
                return;
            default:
                Collection collection2 = (List) obj;
                BillInfoReportTabFragment billInfoReportTabFragment = (BillInfoReportTabFragment) this.owner;
                // The tab fragment keeps its marker in loadSequence, which is compared here with
                // the captured startTime value.
                if (this.startTime == billInfoReportTabFragment.loadSequence && this.requestId == billInfoReportTabFragment.yearRequestId) {
                    LogUtils.log(4, "EveryDayIncomeConsumeReportVoList=" + collection2.toString());
                    List list2 = (List) collection2.stream().map(new MultiCaseFunction(21)).collect(Collectors.toList());
                    BillCollectListChartVo billCollectListChartVo2 = new BillCollectListChartVo();
                    billCollectListChartVo2.setMonthBillCollectList(list2, new DateTime(this.date));
                    HashSet hashSet2 = new HashSet();
                    list2.stream().forEach(new IncomeConsumeTypeCollector(hashSet2, 3));
                    billCollectListChartVo2.setCheckedIncomeConsumeTab(billInfoReportTabFragment.viewModel.checkedIncomeConsumeTab);
                    billInfoReportTabFragment.viewModel.billCollectListChartVo.set(billCollectListChartVo2);
                    return;
                }
                return;
        }
    }
}
