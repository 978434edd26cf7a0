/*
 * Observes LiveData for the category bill list page and turns bill data into grouped adapter rows.
 * Scheme 0 opens the details dialog for a tapped bill, scheme 1 reacts to a string command, and
 * schemes 2, 3 and the default branch take a list of bills. Each grouping path passes bills
 * through fragment.collectBills, then lays out one AmountItem header per resulting BillCollect
 * followed by that group's BillInfoItem rows, and hands the result to viewModel.reloadData wrapped
 * by ListDataHelper.
 */
package com.melnoro.account.ui.page;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillCollectTotal;

import helper.ListDataHelper;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class CategoryBillListObserver implements Observer {
    /**
     * Selects which LiveData payload onChanged expects and how it is handled.
     */
    public final /* synthetic */ int scheme;
    public final /* synthetic */ CategoryBillListFragment fragment;

    public /* synthetic */ CategoryBillListObserver(CategoryBillListFragment categoryBillListFragment, int i) {
        this.scheme = i;
        this.fragment = categoryBillListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The payload type depends on scheme: a BillInfo for 0, a String for 1, and a
        // List<BillInfo> otherwise; a mismatched payload fails its cast.
        switch (this.scheme) {
            case 0:
                BillInfo billInfo = (BillInfo) obj;
                // A hidden fragment ignores the tap; the null check runs only when visible, so a
                // null bill while hidden does not throw.
                if (!this.fragment.isHidden()) {
                    HashMap hashMap = new HashMap();
                    if (billInfo == null) {
                        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                    }
                    hashMap.put("billInfo", billInfo);
                    this.fragment.navigate(R.id.action_categoryBillReportListFragment_to_billInfoDetailsDialogFragment, new BillInfoDetailsDialogFragmentArgs(hashMap).toBundle());
                    return;
                }
                return;
            case 1:
                // "updateDate" regroups the current rows; any other string re-sorts them in place.
                if (((String) obj).equals("updateDate")) {
                    // Current items are filtered, mapped twice and collected, then streamed again
                    // so the BillPageConsumer peek runs on each resulting bill before grouping.
                    List list = (List) ((List) this.fragment.viewModel.items.stream().filter(new IndexedPredicate(6)).map(new BillInfoCategoryMapper(5)).map(new BillInfoCategoryMapper(8)).collect(Collectors.toList())).stream().peek(new BillPageConsumer(this, 13)).collect(Collectors.toList());
                    ArrayList arrayList = new ArrayList();
                    List<BillCollect> collectBills = this.fragment.collectBills(list);
                    // A fresh total is started on every emission, so values never carry over
                    // between updates.
                    BillCollectTotal billCollectTotal = new BillCollectTotal();
                    // One header row per group, then its bills: a group with bills A, B, C yields
                    // AmountItem, A(false), B(false), C(true), the flag marking the group's last
                    // bill.
                    for (BillCollect billCollect : collectBills) {
                        // Consume totals round half-up and income totals up, both at scale 2; for
                        // example, 1.005 becomes 1.01 as consume and 1.01 as income, while 1.001
                        // stays 1.00 as consume but becomes 1.01 as income.
                        billCollectTotal.setConsumeTotal(billCollectTotal.getConsumeTotal().add(billCollect.getConsume()).setScale(2, RoundingMode.HALF_UP));
                        billCollectTotal.setIncomeTotal(billCollectTotal.getIncomeTotal().add(billCollect.getIncome()).setScale(2, RoundingMode.UP));
                        billCollectTotal.setCount(billCollectTotal.getCount() + billCollect.getSum());
                        // Each header wraps its group in its own MutableLiveData.
                        arrayList.add(new AmountItem(new MutableLiveData(billCollect)));
                        // A group with a null bill list contributes only its header row.
                        if (billCollect.getBillInfoList() != null) {
                            for (int i = 0; i < billCollect.getBillInfoList().size(); i++) {
                                BillInfo billInfo2 = billCollect.getBillInfoList().get(i);
                                arrayList.add(new BillInfoItem(billInfo2, i == billCollect.getBillInfoList().size() - 1));
                            }
                        }
                    }
                    // The whole adapter list is replaced in one reloadData call after all groups
                    // are laid out.
                    this.fragment.viewModel.reloadData(ListDataHelper.wrap(arrayList));
                    return;
                }
                // Filtering, mapping and sorting finish in collect() before clear(), because the
                // stream reads the same items list that is cleared next.
                List list2 = (List) this.fragment.viewModel.items.stream().filter(new IndexedPredicate(7)).map(new BillInfoCategoryMapper(6)).sorted(new MultiSortComparator(4)).collect(Collectors.toList());
                this.fragment.viewModel.items.clear();
                // The sorted rows replace the old ones in the same items list instead of going
                // through reloadData.
                this.fragment.viewModel.items.addAll(list2);
                return;
            case 2:
                List<BillInfo> list3 = (List) obj;
                // The count (shown beside the title) is the raw list size before any grouping.
                this.fragment.viewModel.pageIndex.set(list3.size());
                // Logs the incoming size at error level under the tag "tag".
                Log.e("tag", "billInfoSize=" + list3.size());
                // Bills are mapped with BillInfoCategoryMapper(0) and peeked with BillPageConsumer
                // scheme 14 before grouping; the layout loop below matches the one in the
                // "updateDate" branch, rounding included.
                List list4 = (List) list3.stream().map(new BillInfoCategoryMapper(0)).peek(new BillPageConsumer(this, 14)).collect(Collectors.toList());
                ArrayList arrayList2 = new ArrayList();
                List<BillCollect> collectBills2 = this.fragment.collectBills(list4);
                BillCollectTotal billCollectTotal2 = new BillCollectTotal();
                for (BillCollect billCollect2 : collectBills2) {
                    billCollectTotal2.setConsumeTotal(billCollectTotal2.getConsumeTotal().add(billCollect2.getConsume()).setScale(2, RoundingMode.HALF_UP));
                    billCollectTotal2.setIncomeTotal(billCollectTotal2.getIncomeTotal().add(billCollect2.getIncome()).setScale(2, RoundingMode.UP));
                    billCollectTotal2.setCount(billCollectTotal2.getCount() + billCollect2.getSum());
                    arrayList2.add(new AmountItem(new MutableLiveData(billCollect2)));
                    if (billCollect2.getBillInfoList() != null) {
                        for (int i2 = 0; i2 < billCollect2.getBillInfoList().size(); i2++) {
                            BillInfo billInfo3 = billCollect2.getBillInfoList().get(i2);
                            arrayList2.add(new BillInfoItem(billInfo3, i2 == billCollect2.getBillInfoList().size() - 1));
                        }
                    }
                }
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(arrayList2));
                return;
            case 3:
                List<BillInfo> list5 = (List) obj;
                this.fragment.viewModel.pageIndex.set(list5.size());
                Log.e("tag", "billInfoSize=" + list5.size());
                // This branch groups the bills as given, with no mapping step, only the scheme 15
                // peek.
                List list6 = (List) list5.stream().peek(new BillPageConsumer(this, 15)).collect(Collectors.toList());
                ArrayList arrayList3 = new ArrayList();
                List<BillCollect> collectBills3 = this.fragment.collectBills(list6);
                BillCollectTotal billCollectTotal3 = new BillCollectTotal();
                for (BillCollect billCollect3 : collectBills3) {
                    billCollectTotal3.setConsumeTotal(billCollectTotal3.getConsumeTotal().add(billCollect3.getConsume()).setScale(2, RoundingMode.HALF_UP));
                    billCollectTotal3.setIncomeTotal(billCollectTotal3.getIncomeTotal().add(billCollect3.getIncome()).setScale(2, RoundingMode.UP));
                    billCollectTotal3.setCount(billCollectTotal3.getCount() + billCollect3.getSum());
                    arrayList3.add(new AmountItem(new MutableLiveData(billCollect3)));
                    if (billCollect3.getBillInfoList() != null) {
                        for (int i3 = 0; i3 < billCollect3.getBillInfoList().size(); i3++) {
                            BillInfo billInfo4 = billCollect3.getBillInfoList().get(i3);
                            arrayList3.add(new BillInfoItem(billInfo4, i3 == billCollect3.getBillInfoList().size() - 1));
                        }
                    }
                }
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(arrayList3));
                return;
            default:
                List<BillInfo> list7 = (List) obj;
                // The count is still the raw list size; this branch does not log.
                this.fragment.viewModel.pageIndex.set(list7.size());
                // Bills go through BillInfoCategoryMapper(1) and a scheme 16 peek before the same
                // grouping and layout.
                List list8 = (List) list7.stream().map(new BillInfoCategoryMapper(1)).peek(new BillPageConsumer(this, 16)).collect(Collectors.toList());
                ArrayList arrayList4 = new ArrayList();
                List<BillCollect> collectBills4 = this.fragment.collectBills(list8);
                BillCollectTotal billCollectTotal4 = new BillCollectTotal();
                for (BillCollect billCollect4 : collectBills4) {
                    billCollectTotal4.setConsumeTotal(billCollectTotal4.getConsumeTotal().add(billCollect4.getConsume()).setScale(2, RoundingMode.HALF_UP));
                    billCollectTotal4.setIncomeTotal(billCollectTotal4.getIncomeTotal().add(billCollect4.getIncome()).setScale(2, RoundingMode.UP));
                    billCollectTotal4.setCount(billCollectTotal4.getCount() + billCollect4.getSum());
                    arrayList4.add(new AmountItem(new MutableLiveData(billCollect4)));
                    if (billCollect4.getBillInfoList() != null) {
                        for (int i4 = 0; i4 < billCollect4.getBillInfoList().size(); i4++) {
                            BillInfo billInfo5 = billCollect4.getBillInfoList().get(i4);
                            arrayList4.add(new BillInfoItem(billInfo5, i4 == billCollect4.getBillInfoList().size() - 1));
                        }
                    }
                }
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(arrayList4));
                return;
        }
    }
}
