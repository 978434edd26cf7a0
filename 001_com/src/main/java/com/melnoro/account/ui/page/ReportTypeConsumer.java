/*
 * Applies a loaded list of bills to a report page, kind 0 for the bill report and any other value
 * for its tab page. The result is used only when both the start time and the tag request id it was
 * started with still match the fragment, so an outdated load leaves the screen alone. It then
 * marks whether the bills mix income and expense, stamps the update time and posts the label of
 * the chart to show.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;

import java.util.Collection;
import java.util.List;

public final class ReportTypeConsumer implements functions.LongConsumer {
    public final int kind;
    public final BaseFragment fragment;
    public final long startTime;
    public final long tagRequestId;

    public ReportTypeConsumer(BaseFragment fragment, long startTime, long tagRequestId, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.startTime = startTime;
        this.tagRequestId = tagRequestId;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BillInfoReportFragment billInfoReportFragment = (BillInfoReportFragment) fragment;
                Collection billInfos = (List) obj;
                // Results of an outdated request are dropped
                if (startTime != billInfoReportFragment.startTime || tagRequestId != billInfoReportFragment.tagRequestId) {
                    return;
                }
                // allMatch is true on an empty stream, so with no bills both flags are true: the
                // set counts as not mixed and, by the check below, takes the expense label.
                boolean allIncome = billInfos.stream().allMatch(new FilterPredicate3(28));
                boolean allExpense = billInfos.stream().allMatch(new FilterPredicate3(29));
                // Example: one income and one expense bill make both flags false, so hasMixedTypes
                // becomes true and the label is expense.
                if (allIncome || allExpense) {
                    billInfoReportFragment.viewModel.hasMixedTypes.set(false);
                } else {
                    billInfoReportFragment.viewModel.hasMixedTypes.set(true);
                }
                // Only pure income selects the income label; mixed and empty sets fall back to
                // expense.
                // The label is the tag chart's tab, which reloads the tag chart for the period.
                if (allIncome && !allExpense) {
                    billInfoReportFragment.viewModel.updateTime.set(System.currentTimeMillis());
                    billInfoReportFragment.viewModel.chartLiveData.setValue("收入");
                    return;
                } else {
                    // The update time is set in both branches before the label is posted.
                    billInfoReportFragment.viewModel.updateTime.set(System.currentTimeMillis());
                    billInfoReportFragment.viewModel.chartLiveData.setValue("支出");
                    return;
                }
            default:
                BillInfoReportTabFragment billInfoReportTabFragment = (BillInfoReportTabFragment) fragment;
                Collection tabBillInfos = (List) obj;
                // Same steps as the report branch, compared against the tab's load sequence and
                // using the tab's own income and expense predicates.
                if (startTime != billInfoReportTabFragment.loadSequence || tagRequestId != billInfoReportTabFragment.tagRequestId) {
                    return;
                }
                boolean tabAllIncome = tabBillInfos.stream().allMatch(new IndexedPredicate(2));
                boolean tabAllExpense = tabBillInfos.stream().allMatch(new IndexedPredicate(3));
                if (tabAllIncome || tabAllExpense) {
                    billInfoReportTabFragment.viewModel.hasMixedTypes.set(false);
                } else {
                    billInfoReportTabFragment.viewModel.hasMixedTypes.set(true);
                }
                if (tabAllIncome && !tabAllExpense) {
                    billInfoReportTabFragment.viewModel.updateTime.set(System.currentTimeMillis());
                    billInfoReportTabFragment.viewModel.chartLiveData.setValue("收入");
                    return;
                } else {
                    billInfoReportTabFragment.viewModel.updateTime.set(System.currentTimeMillis());
                    billInfoReportTabFragment.viewModel.chartLiveData.setValue("支出");
                    return;
                }
        }
    }
}
