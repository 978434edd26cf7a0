/*
 * Consumes asynchronous report results for a bill report fragment and writes them into its view
 * model. Type 0 receives an income/expense overview, computes per-day or per-month averages and
 * picks the titles and the empty flag; any other type receives the list rows and rebuilds the
 * report section of items. Both branches drop results whose requestTime no longer equals the
 * fragment's startTime. The overview branch stores lastLoadTime, which the list branch checks
 * before placing the overview header and footer around the new rows, so the overview must arrive
 * first to be shown with the rows.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.enums.CategorySettingTab;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import app.core.DateUtils;
import statistics.DateRangeUtils;
import function.ResultConsumer;
import app.security.DecimalText;

public final class BillInfoReportConsumer2 implements ResultConsumer {

    public final BillInfoReportFragment fragment;

    /**
     * Value of the fragment's startTime when the request was made; compared with the current
     * startTime to ignore answers to older requests.
     */
    public final long requestTime;
    
    public final int type;

    public BillInfoReportConsumer2(BillInfoReportFragment fragment, long requestTime, int type) {
        this.type = type;
        this.fragment = fragment;
        this.requestTime = requestTime;
    }

    /**
     * 收入和支出
     */
    @Override
    public final void accept(Object accept) {
        switch (this.type) {
            case 0:
                IncomeConsumeOverview overview = (IncomeConsumeOverview) accept;
                BillInfoReportFragment fragment2 = this.fragment;
                long v = fragment2.startTime;
                long l = this.requestTime;
                // A newer request has changed startTime, so this overview is stale and is
                // discarded without touching the view model.
                if (l == v) {
                    // With no income/expense currency amounts the overview is shown as type 0 and
                    // no averages are computed.
                    if (!overview.hasIncomeExpenseCurrencyAmounts()) {
                        overview.setType(0);
                        fragment2.viewModel.emptyVisible.set(false);
                        fragment2.viewModel.overviewField.set(overview);
                        // Recording lastLoadTime lets the list branch know this overview belongs
                        // to the same request.
                        fragment2.lastLoadTime = l;
                    } else {
                        if (fragment2.viewModel.dateEvent
                                .getValue()
                                .isFilter()) {
                            // Custom filter range: both totals are divided by the number of days
                            // in the range, rounded half-up to 2 places, e.g. 100 over 3 days
                            // gives 33.33.
                            int days = DateRangeUtils.daysInclusive(new DateTime(
                                            fragment2.viewModel.dateEvent
                                                    .getValue()
                                                    .getStartDate()),
                                    new DateTime(fragment2.viewModel.dateEvent
                                            .getValue()
                                            .getEndDate()));

                            overview.setType(0);
                            // A zero day count leaves the averages unset instead of dividing by
                            // zero.
                            if (days != 0) {
                                overview.setIncomeAvg(
                                        overview.getIncomeAmountTotal()
                                                .divide(BigDecimal.valueOf(days), 2, BigDecimal.ROUND_HALF_UP));
                                overview.setConsumeAvg(
                                        overview.getConsumeAmountTotal()
                                                .divide(BigDecimal.valueOf(days), 2, BigDecimal.ROUND_HALF_UP));
                            }
                        } else if (!fragment2.viewModel.yearMode.get()) {
                            // Month view: the same per-day averaging over the dateEvent range,
                            // e.g. 300.00 over a 30-day range gives 10.00.
                            overview.setType(0);
                            int n = DateRangeUtils.daysInclusive(new DateTime(fragment2.viewModel.dateEvent
                                            .getValue()
                                            .getStartDate()),
                                    new DateTime(fragment2.viewModel.dateEvent
                                            .getValue()
                                            .getEndDate()));
                            if (n != 0) {
                                overview.setIncomeAvg(
                                        overview.getIncomeAmountTotal()
                                                .divide(BigDecimal.valueOf(n), 2, BigDecimal.ROUND_HALF_UP));
                                overview.setConsumeAvg(
                                        overview.getConsumeAmountTotal()
                                                .divide(BigDecimal.valueOf(n), 2, BigDecimal.ROUND_HALF_UP));
                            }
                        } else {
                            // Year view uses type 1 and averages per month elapsed: the month of
                            // getSameDate is the divisor, so totals for a date in March are
                            // divided by 3.
                            overview.setType(1);
                            int monthOfYear = new DateTime(overview.getSameDate()).getMonthOfYear();
                            if (monthOfYear != 0) {
                                overview.setIncomeAvg(
                                        overview.getIncomeAmountTotal()
                                                .divide(BigDecimal.valueOf(monthOfYear), 2, BigDecimal.ROUND_HALF_UP));
                                overview.setConsumeAvg(
                                        overview.getConsumeAmountTotal()
                                                .divide(BigDecimal.valueOf(monthOfYear), 2, BigDecimal.ROUND_HALF_UP));
                            }
                        }

                        // Income is checked first, so when both totals are zero the consume title
                        // is chosen; emptyVisible is true only when both totals are non-zero.
                        if (overview.getIncomeAmountTotal().compareTo(BigDecimal.ZERO) == 0) {
                            fragment2.viewModel.emptyVisible.set(false);
                            fragment2.viewModel.titleLiveData.setValue(CategorySettingTab.CONSUME.getName());
                            fragment2.viewModel.subtitleLiveData.setValue(CategorySettingTab.CONSUME.getName());
                        } else if (overview.getConsumeAmountTotal().compareTo(BigDecimal.ZERO) == 0) {
                            fragment2.viewModel.titleLiveData.setValue(CategorySettingTab.INCOME.getName());
                            fragment2.viewModel.subtitleLiveData.setValue(CategorySettingTab.INCOME.getName());
                            fragment2.viewModel.emptyVisible.set(false);
                        } else {
                            fragment2.viewModel.emptyVisible.set(true);
                        }

                        // Publishing the overview and lastLoadTime together lets a later list
                        // result for the same request attach this overview.
                        fragment2.viewModel.overviewField.set(overview);
                        fragment2.lastLoadTime = l;
                    }
                }
                break;
            default:
                // Any non-zero type is treated as the list result; the cast relies on the caller
                // pairing the type with a List<MultiItemEntity>.
                List<MultiItemEntity> tempList = (List<MultiItemEntity>) accept;
                BillInfoReportFragment fragment = this.fragment;
                long v2 = fragment.startTime;
                long l2 = this.requestTime;
                // Stale list results are ignored as for the overview; matching items are first
                // collected into a separate list and then removed, so the items list is not
                // modified while it is being streamed, and rows of other types stay.
                if (l2 == v2) {
                    // 使用removeAll来移除匹配的项
                    fragment.viewModel.items.removeAll(
                            fragment.viewModel.items.stream()
                                    .filter(Objects::nonNull)
                                    // Item types from the category chart (1) up to the overview row (3) are rebuilt below.
                                    .filter(item -> (item.getItemType() >= CategorySettingTab.INCOME.ordinal() && item.getItemType() <= 3)
                                            || item.getItemType() == -1)
                                    .collect(Collectors.toList())
                    );

                    // 再处理tempList逻辑
                    if (tempList != null && !tempList.isEmpty()) {
                        IncomeConsumeOverview repoverview;

                        // The stored overview is reused only if the overview branch has already
                        // run for this same requestTime; otherwise the rows are added without
                        // header or footer.
                        if (fragment.lastLoadTime == l2 && fragment.viewModel.overviewField != null) {
                            repoverview = fragment.viewModel.overviewField.get();
                        } else {
                            repoverview = null;
                        }

                        if (repoverview != null) {
                            fragment.viewModel.items.add(repoverview);
                        }

                        // Resulting order is the overview header, then the tempList rows, then the
                        // footer built from the overview; a null or empty tempList leaves the
                        // section removed with nothing added.
                        fragment.viewModel.items.addAll(tempList);

                        if (repoverview != null) {
                            MultiItemEntity repfooterVo = DecimalText.createFooter(repoverview);
                            fragment.viewModel.items.add(repfooterVo);
                        }
                    }
                }
        }
    }
}
