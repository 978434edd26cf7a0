/*
 * Handles three kinds of LiveData updates for a category report charts fragment, selected by
 * actionType. A theme change recolors the page, and a clicked category row opens the bill list for
 * that category. Any other action takes a new list of category reports, stores it as chart data
 * and rebuilds the report rows of the item list. Old CategoryReportVo rows are removed before the
 * new ones are inserted at the front. Other item kinds in the shared list are kept, and they end
 * up after the report rows.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CategoryReportChartVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reacts to theme, item click and report data changes of the category report charts page.
 */
public final class CategoryReportChartsObserver implements Observer {

    /**
     * 0 for a theme, 1 for a clicked report row, and any other value for a list of reports.
     */
    public final int actionType;
    public final CategoryReportChartsFragment fragment;

    public CategoryReportChartsObserver(CategoryReportChartsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (this.actionType) {
            case 0: {
                Theme value = (Theme) payload;
                // Both colors are derived from the theme and a color resource, then handed to the
                // fragment together. The cast to Integer unboxes the result.
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(value));
                int reverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(value));
                this.fragment.applyThemeColors(primaryColor, reverseColor);
                return;
            }
            case 1: {
                CategoryReportVo billInfoData = (CategoryReportVo) payload;
                // Every click is logged at error level, whether or not navigation follows.
                Log.e("BillInfoReportFragment", "clickBillInfoMultiData=" + billInfoData.toString());
                // Navigation needs a visible page and a non-null date select event; otherwise the
                // click is dropped.
                if (!this.fragment.isHidden() && this.fragment.viewModel.dateSelectEvent.getValue() != null) {
                    List<Long> accountBookIds = new ArrayList<>();
                    // Only the current category's account book id is passed, as a one-element
                    // list. A null billCategory value throws here.
                    accountBookIds.add(this.fragment.viewModel.billCategory.getValue().getAccountBookId());
                    long billCategoryId = billInfoData.getBillCategoryId();
                    DateSelectEvent dateSelectEvent = this.fragment.viewModel.dateSelectEvent.getValue();
                    int childCount = billInfoData.getChildCount();
                    HashMap map = new HashMap<>();
                    map.put("categoryId", billCategoryId);
                    // The value was already checked above, so this guard fails only if the
                    // LiveData value changes between the two reads.
                    if (dateSelectEvent == null) {
                        throw new IllegalArgumentException("Argument \"dateSelectEvent\" is marked as non-null but was passed a null value.");
                    }
                    map.put("dateSelectEvent", dateSelectEvent);
                    map.put("childCount", childCount);
                    map.put("title", billInfoData.getCategoryName());
                    map.put("accountBookIds", accountBookIds);
                    // From this page the bill list is always opened with child category loading
                    // turned off.
                    map.put("isLoadChildCategory", false);
                    CategoryBillListFragmentArgs fragmentArgs = new CategoryBillListFragmentArgs(map);
                    Bundle bundle = fragmentArgs.toBundle();
                    // The page name is passed along with the destination and the bundled
                    // arguments.
                    this.fragment.navigate(R.id.action_categoryReportChartsFragment_to_categoryBillListFragment, this.fragment.getPageName(), bundle);
                }
                return;
            }
            default: {
                List<CategoryReportVo> originalReports = (List<CategoryReportVo>) payload;
                CategoryReportChartVo categoryReportChartVo = new CategoryReportChartVo();
                categoryReportChartVo.setCategoryReportVoList(originalReports);
                this.fragment.viewModel.chartData.set(categoryReportChartVo);
                ObservableList<MultiItemEntity> items = this.fragment.viewModel.items;
                // Every existing report row is removed first. The rows are collected into a
                // separate list before removeAll, so the list is not changed while it is being
                // streamed.
                items.removeAll(
                        items.stream()
                                .filter(item -> item instanceof CategoryReportVo)
                                .collect(Collectors.toList())
                );
                ObservableField<CategoryReportChartVo> mCharView = this.fragment.viewModel.chartData;
                // New rows are added only when the stored report list is non-empty. For an empty
                // list the page ends up with no report rows at all.
                if (mCharView != null
                        && mCharView.get().categoryReportVoList.size() > 0) {
                    // Flags the final report as the last item, using the size of the list just
                    // stored in chartData; with 4 reports, index 3 is flagged.
                    originalReports.get(this.fragment.viewModel.chartData.get().categoryReportVoList.size() - 1)
                            .setLastItem(true);
                    BigDecimal consumeTotal = BigDecimal.ZERO;
                    BigDecimal inComeTotal = BigDecimal.ZERO;
                    // Sums consume and income over every report. For example, consumes of 10 and
                    // 30 give a consumeTotal of 40.
                    for (CategoryReportVo categoryReportVo : originalReports) {
                        consumeTotal = consumeTotal.add(categoryReportVo.getConsume());
                        inComeTotal = inComeTotal.add(categoryReportVo.getIncome());
                    }
                    // Each report is mapped together with both totals, sorted with comparator mode
                    // 7 and inserted at index 0, ahead of any non-report items left in the list.
                    this.fragment.viewModel.items.addAll(0, (Collection) originalReports.stream().map(new CategoryReportTotalsFunction(
                            inComeTotal, consumeTotal, 2)).sorted(new MultiSortComparator(7)).collect(Collectors.toList()));
                }
                return;
            }
        }
    }

}
