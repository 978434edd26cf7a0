/*
 * Receives report query results for BillInfoReportFragment and applies them only if they belong to
 * the fragment's current request. Kind 0 takes category report rows: it stores them as the
 * category chart and rebuilds the category items at the top of the list with income and consume
 * totals. Any other kind takes tag report rows and reloads the tags chart and its adapter.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import androidx.databinding.ObservableList;

import function.ResultConsumer;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.vo.CategoryReportChartVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.TagsReportChartVo;
import com.melnoro.account.task.TaskPredicate;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ReportChartConsumer implements ResultConsumer {
    public final long startTime;
    /**
     * accept compares this value with summaryRequestId or tagRequestId, not with a time, so it
     * works as the request token.
     */
    public final long endTime;
    public final BillInfoReportFragment fragment;
    public final int kind;

    public ReportChartConsumer(BillInfoReportFragment billInfoReportFragment, long j, long j2, int i) {
        this.kind = i;
        this.fragment = billInfoReportFragment;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void accept(Object result) {
        int i = this.kind;
        long j = this.startTime;
        long j2 = this.endTime;
        BillInfoReportFragment billInfoReportFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) result;
                // Both captured values must still equal the fragment's start time and current
                // summary request id; a result from an older request is dropped.
                if (j == billInfoReportFragment.startTime && j2 == billInfoReportFragment.summaryRequestId) {
                    CategoryReportChartVo categoryReportChartVo = new CategoryReportChartVo();
                    categoryReportChartVo.setCheckedIncomeConsumeTab(billInfoReportFragment.viewModel.categoryIncomeConsumeTab);
                    categoryReportChartVo.setCategoryReportVoList(list);
                    billInfoReportFragment.viewModel.categoryChart.set(categoryReportChartVo);
                    ObservableList<MultiItemEntity> observableList = billInfoReportFragment.viewModel.items;
                    // Removes the items that pass TaskPredicate 21 before the new rows are added.
                    observableList.removeAll(observableList.stream().filter(new TaskPredicate(21)).collect(Collectors.toList()));
                    if (billInfoReportFragment.viewModel.categoryChart != null) {
                        CategoryReportChartVo categoryReportChartVo2 = (CategoryReportChartVo) billInfoReportFragment.viewModel.categoryChart.get();
                        Objects.requireNonNull(categoryReportChartVo2);
                        // Runs only when the chart holds rows. The row at index size minus one of
                        // the chart's list is then marked as the last item.
                        if (categoryReportChartVo2.categoryReportVoList.size() > 0) {
                            CategoryReportChartVo categoryReportChartVo3 = (CategoryReportChartVo) billInfoReportFragment.viewModel.categoryChart.get();
                            Objects.requireNonNull(categoryReportChartVo3);
                            ((CategoryReportVo) list.get(categoryReportChartVo3.categoryReportVoList.size() - 1)).setLastItem(true);
                            // Totals consume and income over all rows; for rows consuming 30 and
                            // 70 the consume total is 100.
                            BigDecimal bigDecimal = BigDecimal.ZERO;
                            BigDecimal bigDecimal2 = bigDecimal;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                CategoryReportVo categoryReportVo = (CategoryReportVo) it.next();
                                bigDecimal = bigDecimal.add(categoryReportVo.getConsume());
                                bigDecimal2 = bigDecimal2.add(categoryReportVo.getIncome());
                            }
                            // Each row is mapped with the income and consume totals, sorted by
                            // MultiSortComparator 2, and inserted at index 0, ahead of the
                            // remaining items.
                            billInfoReportFragment.viewModel.items.addAll(0, (List) list.stream().map(new CategoryReportTotalsFunction(bigDecimal2, bigDecimal, 0)).sorted(new MultiSortComparator(2)).collect(Collectors.toList()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                List list2 = (List) result;
                // Tag results must instead match the fragment's current tagRequestId, or they are
                // ignored.
                if (j == billInfoReportFragment.startTime && j2 == billInfoReportFragment.tagRequestId) {
                    LogUtils.d("lgd", list2.toArray());
                    TagsReportChartVo tagsReportChartVo = new TagsReportChartVo();
                    tagsReportChartVo.setCheckedIncomeConsumeTab(billInfoReportFragment.viewModel.checkedTab);
                    tagsReportChartVo.setTagsReportVos(list2);
                    billInfoReportFragment.viewModel.tagsChart.set(tagsReportChartVo);
                    // The chart and the adapter get the same rows; the adapter receives them
                    // through ListDataHelper.wrap.
                    billInfoReportFragment.viewModel.tagsAdapter.reloadData(ListDataHelper.wrap(list2));
                    return;
                }
                return;
        }
    }
}
