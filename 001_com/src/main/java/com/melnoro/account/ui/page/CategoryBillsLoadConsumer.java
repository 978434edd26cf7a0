/*
 * Receives the raw bill rows, maps and decorates them, and groups them by day key into BillCollect
 * rows. It then builds a flat adapter list of a day header followed by that day's bills. From the
 * same groups it computes the overview for the selected period and stores it on the view model
 * before reloading the list. The category in overviewLiveData decides whether income or expense
 * amounts are totalled.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.util.CommonUtils;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;
import com.melnoro.account.data.entity.vo.BillCategoryStatisticsOverview;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.BillCollectCurrencyAccumulator;

import helper.ListDataHelper;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Fills the category statistics page from the bill query of
 * {@link BillCategoryStatisticsFragment#loadBills}: one header per bill day, then that day's
 * bills, and the summary (count, total, daily and per-bill average) of the category's bills in
 * the selected period.
 */
public final class CategoryBillsLoadConsumer implements Consumer<List> {
    public final BillCategoryStatisticsFragment fragment;
    public final DateSelectEvent dateSelectEvent;

    public CategoryBillsLoadConsumer(BillCategoryStatisticsFragment fragment, DateSelectEvent dateSelectEvent) {
        this.fragment = fragment;
        this.dateSelectEvent = dateSelectEvent;
    }

    @Override
    public final void accept(List list) {
        // The query returns bills with their day, newest first; each bill gets its display fields.
        List<BillInfo> bills = (List<BillInfo>) list.stream()
                .map(new BillInfoCategoryMapper(0))
                .peek(new MultiCaseConsumer(fragment, 0))
                .collect(Collectors.toList());
        // LinkedHashMap keeps the first-seen order of keys, so the day groups appear in the order
        // the query returned them.
        LinkedHashMap<String, BillCollect> groups = new LinkedHashMap<>();
        for (BillInfo billInfo : bills) {
            // Bills that share a key fall into one group, and the first bill of a key supplies the
            // group's day, owner and book.
            BillCollect billCollect = groups.get(billInfo.getKey());
            if (billCollect == null) {
                billCollect = new BillCollect();
                billCollect.setKey(billInfo.getKey());
                billCollect.setBillDay(billInfo.getBillDay());
                billCollect.setSameDate(billInfo.getBillDayMs());
                billCollect.setUserId(billInfo.getUserId());
                billCollect.setAccountBookId(billInfo.getAccountBookId());
                // Sums start at zero so the accumulators can add to them.
                billCollect.setConsume(BigDecimal.ZERO);
                billCollect.setIncome(BigDecimal.ZERO);
                // The group's base currency comes from the book the bill belongs to, looked up in
                // the current user details.
                billCollect.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(
                        fragment.sharedViewModel.getUserDetailsLiveData().getValue(), billInfo.getAccountBookId()));
                billCollect.setBillInfoList(new ArrayList<>());
                groups.put(billInfo.getKey(), billCollect);
            }
            billCollect.getBillInfoList().add(billInfo);
            // The count includes bills that are left out of the sums, so a day with three bills,
            // one excluded, shows 3.
            billCollect.setSum(billCollect.getSum() + 1);
            // Bills left out of income and expense are listed but not summed.
            if (billInfo.getNoIncludeIncomeConsume() != 1) {
                // Income and expense are each added to the group through the accumulator, which
                // also gets the shared date cache.
                BillCollectCurrencyAccumulator.addIncome(billCollect, billInfo, billInfo.getIncome(), fragment.sharedViewModel.dateCache);
                BillCollectCurrencyAccumulator.addConsume(billCollect, billInfo, billInfo.getConsume(), fragment.sharedViewModel.dateCache);
            }
        }

        BillCategoryStatisticsParam param = fragment.viewModel.overviewLiveData.getValue();
        String category = param == null ? null : param.getCategory();
        // Only a category that equals this literal totals income; any other value, including null,
        // totals expense.
        boolean income = "收入".equals(category);
        BigDecimal amountTotal = BigDecimal.ZERO;
        ArrayList items = new ArrayList();
        for (BillCollect billCollect : groups.values()) {
            // For example, two expense days of 30 and 20 give an amountTotal of 50.
            amountTotal = amountTotal.add(income ? billCollect.getIncome() : billCollect.getConsume());
            // Each day header wraps its group in a new MutableLiveData.
            items.add(new AmountItem(new MutableLiveData(billCollect)));
            List<BillInfo> dayBills = billCollect.getBillInfoList();
            for (int i = 0; i < dayBills.size(); i++) {
                // The second argument marks the last bill of the day.
                items.add(new BillInfoItem(dayBills.get(i), i == dayBills.size() - 1));
            }
        }
        // The period's days count both ends: a month from the 1st to the 31st has 31.
        int days = Days.daysBetween(new DateTime(dateSelectEvent.getStartDate()).withTimeAtStartOfDay(),
                new DateTime(dateSelectEvent.getEndDate()).withTimeAtStartOfDay()).getDays() + 1;
        BillCategoryStatisticsOverview overview = new BillCategoryStatisticsOverview();
        overview.setCategory(category);
        // The count covers every mapped bill, including those left out of the sums.
        overview.setTotal(bills.size());
        overview.setAmountTotal(amountTotal);
        // Math.max keeps the divisor at least 1. For example, 50 over a 31-day month gives 1.6129,
        // which rounds HALF_UP to 1.61.
        overview.setDayAmountAvg(amountTotal.divide(BigDecimal.valueOf(Math.max(days, 1)), 2, RoundingMode.HALF_UP));
        // With no bills the per-bill average is zero instead of a division by zero; for example,
        // 50 over 4 bills gives 12.50.
        overview.setCountAmountAvg(bills.isEmpty() ? BigDecimal.ZERO
                : amountTotal.divide(BigDecimal.valueOf(bills.size()), 2, RoundingMode.HALF_UP));
        // The overview is set before the list reload, so the list never shows ahead of its
        // summary.
        fragment.viewModel.overview.set(overview);
        fragment.viewModel.reloadData(ListDataHelper.wrap(items));
    }
}
