/*
 * Receives report query results for BillInfoReportTabFragment and writes them into its view model.
 * It does so only while the ids captured at request time still match the fragment's current ones,
 * so results from superseded requests are dropped. Mode 0 handles the category report: it sets the
 * category chart, removes matching rows from the item list and inserts new rows at the top with
 * income and consume totals attached. Any other mode sets the tag chart and reloads the tag
 * adapter.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.vo.CategoryReportChartVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.TagsReportChartVo;
import com.melnoro.account.task.TaskPredicate;

import function.ResultConsumer;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import text.StringUtils;

public final class BillInfoReportConsumer implements ResultConsumer {
    public final int mode;
    public final BillInfoReportTabFragment fragment;
    /**
     * Value of the fragment's loadSequence when the request was made; accept compares it to
     * discard stale results.
     */
    public final long bookId;
    /**
     * Request id captured with bookId. It is matched against periodRequestId in mode 0 and against
     * tagRequestId otherwise.
     */
    public final long tabId;

    public BillInfoReportConsumer(BillInfoReportTabFragment billInfoReportTabFragment, long bookId, long tabId, int i) {
        this.mode = i;
        this.fragment = billInfoReportTabFragment;
        this.bookId = bookId;
        this.tabId = tabId;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                BillInfoReportTabFragment billInfoReportTabFragment = this.fragment;
                // Both ids must match. If another load started after this request, one of the
                // fragment's counters has moved on and the whole result is ignored.
                if (this.bookId == billInfoReportTabFragment.loadSequence && this.tabId == billInfoReportTabFragment.periodRequestId) {
                    int i = 1;
                    CategoryReportChartVo categoryReportChartVo = new CategoryReportChartVo();
                    categoryReportChartVo.setCheckedIncomeConsumeTab(billInfoReportTabFragment.viewModel.categoryIncomeConsumeTab);
                    categoryReportChartVo.setCategoryReportVoList(list);
                    billInfoReportTabFragment.viewModel.categoryChart.set(categoryReportChartVo);
                    ObservableList<MultiItemEntity> observableList = billInfoReportTabFragment.viewModel.items;
                    // Rows selected by the predicate are removed before the new rows are inserted
                    // at index 0 further down.
                    observableList.removeAll((List) observableList.stream().filter(new TaskPredicate(22)).collect(Collectors.toList()));
                    ObservableField<CategoryReportChartVo> observableField = billInfoReportTabFragment.viewModel.categoryChart;
                    if (observableField != null) {
                        CategoryReportChartVo categoryReportChartVo2 = observableField.get();
                        Objects.requireNonNull(categoryReportChartVo2);
                        // An empty result leaves the chart set but adds no rows, and the
                        // end-of-list lookup further down is not reached.
                        if (categoryReportChartVo2.categoryReportVoList.size() > 0) {
                            BigDecimal bigDecimal = BigDecimal.ZERO;
                            Iterator iterator = list.iterator();
                            BigDecimal bigDecimal2 = bigDecimal;
                            // Sums consume and income over all rows in one pass. For rows with
                            // (income 30, consume 10) and (income 20, consume 40), the totals are
                            // income 50 and consume 50, passed to the mapping function in that
                            // order.
                            while (iterator.hasNext()) {
                                CategoryReportVo categoryReportVo = (CategoryReportVo) iterator.next();
                                bigDecimal2 = bigDecimal2.add(categoryReportVo.getConsume());
                                bigDecimal = bigDecimal.add(categoryReportVo.getIncome());
                            }
                            // Each row is mapped with both totals, and the resulting list is
                            // sorted before insertion.
                            List collect = ((List) list.stream().map(new CategoryReportTotalsFunction(bigDecimal, bigDecimal2, i)).sorted(new MultiSortComparator(3)).collect(Collectors.toList()));
                            ((CategoryReportVo) StringUtils.getFromEnd(collect, i)).setLastItem(true);
                            // New rows go in at index 0, so they sit above any items the predicate
                            // left in the list.
                            billInfoReportTabFragment.viewModel.items.addAll(0, collect);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                List list2 = (List) obj;
                BillInfoReportTabFragment billInfoReportTabFragment2 = this.fragment;
                if (this.bookId == billInfoReportTabFragment2.loadSequence && this.tabId == billInfoReportTabFragment2.tagRequestId) {
                    // Logs the raw tag rows under the lgd tag before they are shown.
                    LogUtils.d("lgd", list2.toArray());
                    TagsReportChartVo tagsReportChartVo = new TagsReportChartVo();
                    tagsReportChartVo.setCheckedIncomeConsumeTab(billInfoReportTabFragment2.viewModel.checkedTab);
                    tagsReportChartVo.setTagsReportVos(list2);
                    billInfoReportTabFragment2.viewModel.tagsChart.set(tagsReportChartVo);
                    // The same list backs both the chart set above and the adapter, which receives
                    // it wrapped by ListDataHelper.
                    billInfoReportTabFragment2.viewModel.tagsAdapter.reloadData(ListDataHelper.wrap(list2));
                    return;
                }
                return;
        }
    }
}
