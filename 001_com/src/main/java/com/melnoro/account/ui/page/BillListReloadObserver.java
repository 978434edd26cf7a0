/*
 * Turns one query result into the rows of the reconciliation list. Each bill is first mapped and
 * completed, then gathered by its key into a BillCollect that counts it and adds up its income and
 * expense. The list then gets a header row per group followed by that group's bill rows, and the
 * view model gets the total, the rows and fresh counts. Raising reloadVersion on the fragment is
 * what makes an older observer ignore its data.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.util.CommonUtils;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.ui.helper.BillCollectCurrencyAccumulator;

import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Fills the reconciliation list from the bill query of {@link BillListCheckFragment#reloadBills}:
 * one header per bill day, then that day's bills. A result of an older reload (its version is not
 * the fragment's latest) is dropped.
 */
public final class BillListReloadObserver implements Observer {
    public final int kind;
    /**
     * The fragment's reloadVersion at the time this observer was created.
     */
    public final long version;
    public final BillListCheckFragment fragment;

    public BillListReloadObserver(int kind, long version, BillListCheckFragment fragment) {
        this.kind = kind;
        this.version = version;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A stale version or an already destroyed view ends the call before any state changes.
        if (version != fragment.reloadVersion || fragment.getView() == null) {
            return;
        }
        // The query returns bills with their day; each bill gets its display fields filled in.
        List<BillInfo> bills = (List<BillInfo>) ((List) obj).stream()
                .map(new BillInfoCategoryMapper(23))
                .peek(new MultiCaseConsumer(fragment, 3))
                .collect(Collectors.toList());
        // Groups keep the query's order (oldest first).
        LinkedHashMap<String, BillCollect> groups = new LinkedHashMap<>();
        for (BillInfo billInfo : bills) {
            // Bills sharing a key share one group; three bills with the same key, for example,
            // give one header with sum 3.
            BillCollect billCollect = groups.get(billInfo.getKey());
            if (billCollect == null) {
                billCollect = new BillCollect();
                billCollect.setKey(billInfo.getKey());
                billCollect.setBillDay(billInfo.getBillDay());
                billCollect.setSameDate(billInfo.getBillDayMs());
                billCollect.setUserId(billInfo.getUserId());
                billCollect.setAccountBookId(billInfo.getAccountBookId());
                billCollect.setConsume(BigDecimal.ZERO);
                billCollect.setIncome(BigDecimal.ZERO);
                // The group's base currency comes from the user details for the account book of
                // the group's first bill; a later bill of another book in the same group does not
                // change it.
                billCollect.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(
                        fragment.sharedViewModel.getUserDetailsLiveData().getValue(), billInfo.getAccountBookId()));
                billCollect.setBillInfoList(new ArrayList<>());
                groups.put(billInfo.getKey(), billCollect);
            }
            billCollect.getBillInfoList().add(billInfo);
            // sum counts every bill, including those left out of the totals below.
            billCollect.setSum(billCollect.getSum() + 1);
            // Bills left out of income and expense are listed but not summed.
            if (billInfo.getNoIncludeIncomeConsume() != 1) {
                BillCollectCurrencyAccumulator.addIncome(billCollect, billInfo, billInfo.getIncome(), fragment.sharedViewModel.dateCache);
                BillCollectCurrencyAccumulator.addConsume(billCollect, billInfo, billInfo.getConsume(), fragment.sharedViewModel.dateCache);
            }
        }
        ArrayList items = new ArrayList();
        for (BillCollect billCollect : groups.values()) {
            // Each header wraps its group in its own MutableLiveData.
            items.add(new AmountItem(new MutableLiveData(billCollect)));
            List<BillInfo> dayBills = billCollect.getBillInfoList();
            for (int i = 0; i < dayBills.size(); i++) {
                // The second argument marks the last bill of the day.
                items.add(new BillInfoItem(dayBills.get(i), i == dayBills.size() - 1));
            }
        }
        // totalCount counts bills, not rows: two days with three bills each give 6, while items
        // holds 8 rows.
        fragment.viewModel.totalCount.set(bills.size());
        fragment.viewModel.reloadData(ListDataHelper.wrap(items));
        fragment.viewModel.updateCounts();
    }
}
