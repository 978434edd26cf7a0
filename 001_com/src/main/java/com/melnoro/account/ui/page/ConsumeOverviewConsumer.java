/*
 * Handles one of two results of a report tab load, chosen by kind. It ignores any result from a
 * request the tab has since replaced. The overview result fills the header fields and records
 * lastLoadedId. The list result rebuilds the report rows and adds that overview around them only
 * when both come from the same request. The order in which the two results arrive therefore
 * decides whether the header and footer appear.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.enums.CategorySettingTab;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import statistics.DateRangeUtils;

import app.security.DecimalText;
import function.ResultConsumer;

/**
 * The report tab's twin of BillInfoReportConsumer2: kind 0 receives the IncomeConsumeOverview
 * and fills the summary, any other kind receives the report list items. Both drop results whose
 * requestId no longer matches the tab's loadSequence.
 */
public final class ConsumeOverviewConsumer implements ResultConsumer {
    public final BillInfoReportTabFragment fragment;
    public final long requestId;
    public final int kind;

    public ConsumeOverviewConsumer(BillInfoReportTabFragment fragment, long requestId, int kind) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // For example, if the tab starts request 4 while request 3 is still running, the late
        // result of request 3 is dropped here.
        if (requestId != fragment.loadSequence) {
            return;
        }
        if (kind == 0) {
            applyOverview((IncomeConsumeOverview) obj);
        } else {
            applyList((List<MultiItemEntity>) obj);
        }
    }

    private void applyOverview(IncomeConsumeOverview overview) {
        // Type 0 marks per-day averages; the year branch below switches it to 1 for per-month
        // averages.
        overview.setType(0);
        if (!overview.hasIncomeExpenseCurrencyAmounts()) {
            // With no income or expense amounts the averages stay unset and the empty view is
            // hidden.
            fragment.viewModel.emptyVisible.set(false);
        } else {
            DateSelectEvent event = fragment.viewModel.dateEvent.getValue();
            // A filtered or non-year range averages per day; a year averages per month up to the
            // month of the latest bill.
            if (event.isFilter() || !fragment.viewModel.yearMode.get()) {
                // Both ends count: 1 to 31 January gives 31, so an income of 310 averages 10.00 a
                // day.
                setAverages(overview, DateRangeUtils.daysInclusive(new DateTime(event.getStartDate()),
                        new DateTime(event.getEndDate())));
            } else {
                overview.setType(1);
                // The divisor is the month number of sameDate: a latest bill in May gives 5, so an
                // expense of 500 averages 100.00 a month.
                setAverages(overview, new DateTime(overview.getSameDate()).getMonthOfYear());
            }
            // Only one side with amounts shows that side's tab; the empty view shows when both have.
            if (overview.getIncomeAmountTotal().compareTo(BigDecimal.ZERO) == 0) {
                fragment.viewModel.emptyVisible.set(false);
                fragment.viewModel.titleLiveData.setValue(CategorySettingTab.CONSUME.getName());
                fragment.viewModel.subtitleLiveData.setValue(CategorySettingTab.CONSUME.getName());
            } else if (overview.getConsumeAmountTotal().compareTo(BigDecimal.ZERO) == 0) {
                fragment.viewModel.titleLiveData.setValue(CategorySettingTab.INCOME.getName());
                fragment.viewModel.subtitleLiveData.setValue(CategorySettingTab.INCOME.getName());
                fragment.viewModel.emptyVisible.set(false);
            } else {
                // The view shows only when both income and expense are nonzero.
                fragment.viewModel.emptyVisible.set(true);
            }
        }
        // The overview is stored even when it has no amounts.
        fragment.viewModel.overviewField.set(overview);
        // Lets the list know this overview belongs to the same request.
        fragment.lastLoadedId = requestId;
    }

    private static void setAverages(IncomeConsumeOverview overview, int count) {
        // A zero count leaves the averages unset instead of dividing by zero.
        if (count != 0) {
            // Both averages round HALF_UP to two decimals.
            overview.setIncomeAvg(overview.getIncomeAmountTotal()
                    .divide(BigDecimal.valueOf(count), 2, BigDecimal.ROUND_HALF_UP));
            overview.setConsumeAvg(overview.getConsumeAmountTotal()
                    .divide(BigDecimal.valueOf(count), 2, BigDecimal.ROUND_HALF_UP));
        }
    }

    private void applyList(List<MultiItemEntity> rows) {
        // Rows of these types from the previous load are removed first, so loading again never
        // duplicates them.
        fragment.viewModel.items.removeAll(fragment.viewModel.items.stream()
                .filter(Objects::nonNull)
                // Item types from the category chart (1) up to the overview row (3) are rebuilt.
                .filter(item -> (item.getItemType() >= CategorySettingTab.INCOME.ordinal()
                        && item.getItemType() <= 3) || item.getItemType() == -1)
                .collect(Collectors.toList()));
        // An empty or null result leaves the list without those rows.
        if (rows == null || rows.isEmpty()) {
            return;
        }
        // The header overview is reused only if it came from this same request.
        IncomeConsumeOverview overview = fragment.lastLoadedId == requestId
                ? fragment.viewModel.overviewField.get() : null;
        if (overview != null) {
            // The final order is the overview, then the rows, then the footer built from the same
            // overview.
            fragment.viewModel.items.add(overview);
        }
        fragment.viewModel.items.addAll(rows);
        if (overview != null) {
            fragment.viewModel.items.add(DecimalText.createFooter(overview));
        }
    }
}
