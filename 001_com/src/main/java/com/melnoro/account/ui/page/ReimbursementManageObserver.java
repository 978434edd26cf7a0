/*
 * Feeds ReimbursementManageFragment from two LiveData sources, choosing the branch by the type
 * given at construction. Type 0 takes a currency rate event. After checking the source, account,
 * currency and a positive rate, it stores the rate under a currency pair key and refreshes the
 * summary. Any other type takes the bill list and groups bills by key into BillCollect entries. It
 * computes the total reimbursement and the balance, then flattens the groups into header and bill
 * rows for the list.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.ui.event.CurrencyRateEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.util.UiUtils;
import helper.ListDataHelper;

// One observer class for several LiveData sources of the fragment; the type picks the branch.
public final class ReimbursementManageObserver implements Observer {
    public final int type;
    public final ReimbursementManageFragment fragment;

    public ReimbursementManageObserver(ReimbursementManageFragment reimbursementManageFragment, int i) {
        this.type = i;
        this.fragment = reimbursementManageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReimbursementManageFragment reimbursementManageFragment = this.fragment;
        BigDecimal decimal = null;
        int i2 = 1;
        String str = null;
        switch (this.type) {
            case 0:
                CurrencyRateEvent event = (CurrencyRateEvent) obj;
                int i3 = ReimbursementManageFragment.DEFAULT_STATUS;
                if (event != null) {
                    String str2 = event.toCode;
                    // Only events tagged recovery_reimbursement are handled; all other sources
                    // fall through to return.
                    if ("recovery_reimbursement".equals(event.source)) {
                        AssetsAccount fundInfoFromType = reimbursementManageFragment.viewModel.assetsAccountLiveData.getValue();
                        // The event must name the account now held in the view model, and its
                        // toCode, once normalised, must match that account's currency; otherwise
                        // it is dropped.
                        if (fundInfoFromType != null && fundInfoFromType.getId() == event.accountId && ReimbursementManageFragment.accountCurrency(fundInfoFromType).equals(UiUtils.normalizeCode(str2))) {
                            String normalizeCode2 = UiUtils.normalizeCode(event.fromCode);
                            // The key pairs the normalised source code with the target code as
                            // received.
                            String buildPairKey = UiUtils.buildPairKey(normalizeCode2, str2);
                            Map<String, BigDecimal> copySelectedAmounts = reimbursementManageFragment.copySelectedAmounts();
                            // A rate applies only when the selected amounts contain the source
                            // currency.
                            if (copySelectedAmounts.containsKey(normalizeCode2)) {
                                String str3 = event.rate;
                                // A null rate becomes the empty string, which BigDecimal rejects
                                // with NumberFormatException. That, unparseable text, or a value
                                // isPositive rejects all leave decimal null. For example, " 7.1 "
                                // trims to 7.1 and is kept.
                                if (str3 != null) {
                                    str = str3.trim();
                                }
                                try {
                                    BigDecimal bigDecimal = new BigDecimal(str != null ? str : "");
                                    if (UiUtils.isPositive(bigDecimal)) {
                                        decimal = bigDecimal;
                                    }
                                } catch (NumberFormatException unused) {
                                }
                                if (decimal != null) {
                                    // requestSeq is bumped and the key recorded as checked and
                                    // requested and taken out of loadingKeys before updateSummary
                                    // runs with the new rate.
                                    reimbursementManageFragment.requestSeq++;
                                    reimbursementManageFragment.exchangeRates.put(buildPairKey, decimal);
                                    reimbursementManageFragment.checkedKeys.add(buildPairKey);
                                    reimbursementManageFragment.requestedKeys.add(buildPairKey);
                                    reimbursementManageFragment.loadingKeys.remove(buildPairKey);
                                    reimbursementManageFragment.updateSummary();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                List<BillInfo> list = (List) obj;
                int i4 = ReimbursementManageFragment.DEFAULT_STATUS;
                // Each bill is mapped by MappingFunction case 6 and passed to MultiCaseConsumer
                // case 12 on the fragment. Since streams are lazy, peek runs during collect, once
                // per bill.
                List<BillInfo> list2 = (List) list.stream().map(new MappingFunction(6)).peek(new MultiCaseConsumer(reimbursementManageFragment, 12)).collect(Collectors.toList());
                Object arrayList = new ArrayList();
                // An empty list skips grouping and leaves totalAmount and balance unchanged, but
                // the view is still reloaded with an empty list below.
                if (list2 != null && !list2.isEmpty()) {
                    HashMap hashMap = new HashMap();
                    // A missing sort flag counts as false; the flag is handed to each group's bill
                    // comparator.
                    boolean z = reimbursementManageFragment.sharedViewModel.billSortOrder.getValue() != null && ((Boolean) reimbursementManageFragment.sharedViewModel.billSortOrder.getValue()).booleanValue();
                    BigDecimal bigDecimal2 = BigDecimal.ZERO;
                    BigDecimal bigDecimal3 = bigDecimal2;
                    for (BillInfo billInfo : list2) {
                        String key = billInfo.getKey();
                        BillCollect billCollect = (BillCollect) hashMap.get(key);
                        if (billCollect == null) {
                            billCollect = new BillCollect();
                            billCollect.setAccountBookId(billInfo.getAccountBookId());
                            billCollect.setKey(key);
                            billCollect.setBillDay(billInfo.getBillDay());
                            billCollect.setUserId(billInfo.getUserId());
                            billCollect.setSameDate(billInfo.getBillDayMs());
                            billCollect.setConsume(BigDecimal.ZERO);
                            billCollect.setIncome(BigDecimal.ZERO);
                            billCollect.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
                            billCollect.setBillInfoList(new ArrayList());
                            hashMap.put(key, billCollect);
                        }
                        billCollect.getBillInfoList().add(billInfo);
                        // Only bills whose category is one of the three listed labels count toward
                        // sums and totals; all bills are still listed in their group.
                        if ("支出".equals(billInfo.getCategory()) || "收入".equals(billInfo.getCategory()) || "转账".equals(billInfo.getCategory())) {
                            billCollect.setSum(billCollect.getSum() + i2);
                            // i2 is 1 here, so bills not flagged to skip income and expense add
                            // their income and consume, each converted to base currency and
                            // rounded half-up to 2 places.
                            if (billInfo.getNoIncludeIncomeConsume() != i2) {
                                billCollect.setIncomeSum(billCollect.getIncomeSum() + i2);
                                billCollect.setIncome(billCollect.getIncome().add(billInfo.computeBaseCurrency(billInfo.getIncome()).setScale(2, RoundingMode.HALF_UP)));
                                billCollect.setConsumeSum(billCollect.getConsumeSum() + i2);
                                billCollect.setConsume(billCollect.getConsume().add(billInfo.computeBaseCurrency(billInfo.getConsume()).setScale(2, RoundingMode.HALF_UP)));
                            }
                            // Bills with the budget flag set that are counted in income and
                            // expense add their converted consume to noIncludeBudgetAmount,
                            // rounded after adding.
                            if (billInfo.getNoIncludeBudgetFlag() == i2 && billInfo.getNoIncludeIncomeConsume() == 0) {
                                billCollect.setNoIncludeBudgetAmount(billCollect.getNoIncludeBudgetAmount().add(billInfo.computeBaseCurrency(billInfo.getConsume())).setScale(2, RoundingMode.HALF_UP));
                            }
                            // Rounding is per bill: for example, 10.005 and 3.001 add as 10.01 +
                            // 3.00 = 13.01.
                            bigDecimal2 = bigDecimal2.add(billInfo.computeBaseCurrency(billInfo.getReimbursementMoney()).setScale(2, RoundingMode.HALF_UP));
                            // Only status-1 bills feed the unrounded balance, as reimbursement
                            // minus consume plus income; for example, 50 - 80 + 0 = -30.
                            if (billInfo.getStatus() == i2) {
                                bigDecimal3 = bigDecimal3.add(billInfo.computeBaseCurrency(billInfo.getReimbursementMoney()).subtract(billInfo.computeBaseCurrency(billInfo.getConsume())).add(billInfo.computeBaseCurrency(billInfo.getIncome())));
                            }
                        }
                        // Resets i2 for the next bill; the sort check below reads it as 1.
                        i2 = 1;
                    }
                    Iterator it = hashMap.values().iterator();
                    while (it.hasNext()) {
                        List billInfoList = ((BillCollect) it.next()).getBillInfoList();
                        // Groups with a single bill skip sorting.
                        if (billInfoList.size() > i2) {
                            billInfoList.sort(new BillInfoSortComparator(z, 8));
                        }
                    }
                    reimbursementManageFragment.viewModel.totalAmount.setValue(bigDecimal2);
                    reimbursementManageFragment.viewModel.balance.setValue(bigDecimal3);
                    // Groups are copied out of the HashMap, whose order carries no meaning, and
                    // sorted with BillCollectComparator case 21.
                    arrayList = new ArrayList<>(hashMap.values());
                    ((ArrayList) arrayList).sort(new BillCollectComparator(21));
                }
                List c2 = new ArrayList<>();
                Iterator it2 = ((ArrayList) arrayList).iterator();
                while (it2.hasNext()) {
                    BillCollect billCollect = (BillCollect) it2.next();
                    // Each group adds a header row wrapping the group in a MutableLiveData,
                    // followed by its bills.
                    c2.add(new AmountItem(new MutableLiveData(billCollect)));
                    if (billCollect.getBillInfoList() != null) {
                        for (int i5 = 0; i5 < billCollect.getBillInfoList().size(); i5++) {
                            BillInfo billInfo = billCollect.getBillInfoList().get(i5);
                            // The second argument marks the last bill of the group.
                            BillInfoItem billInfoItem = new BillInfoItem(billInfo, i5 == billCollect.getBillInfoList().size() - 1);
                            billInfoItem.dateFormatType = 1;
                            // Bills with status 0 are added but flagged hidden.
                            billInfoItem.hidden = billInfo.getStatus() == 0;
                            c2.add(billInfoItem);
                        }
                    }
                }
                reimbursementManageFragment.viewModel.reloadData(ListDataHelper.wrap(c2));
                reimbursementManageFragment.updateSelectAllState();
                return;
        }
    }
}
