/*
 * One Observer class serves five jobs on RecycleBillInfoListFragment, picked by the type given to
 * the constructor: 0 applies theme colours, 1 opens a bill's detail dialog, 2 stores a selected
 * position, 3 rebuilds the bill query for the current recycle batch, and any other value turns the
 * query result into list rows. Type 3 links the parts: it drops the old observers of
 * viewModel.billInfoList, builds a Room LiveData over bill_info and bill_tags, and observes it
 * with a type 4 instance. That instance groups, counts, totals and sorts the bills and then calls
 * reloadData. Every branch reads shared state from the fragment's sharedViewModel and viewModel.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.helper.BillCollectCurrencyAccumulator;
import com.melnoro.account.ui.state.RecycleBillInfoListViewModel;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;
import helper.ListDataHelper;
import app.util.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class RecycleBillInfoObserver implements Observer {
    /**
     * Picks the branch in onChanged; the value delivered must have the type that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int type;
    public final RecycleBillInfoListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                this.fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 1:
                BillInfo billInfo = (BillInfo) obj;
                RecycleBillInfoListFragment fragment = this.fragment;
                // While the fragment is hidden, a bill delivered here opens nothing.
                if (!fragment.isHidden()) {
                    HashMap hashMap = new HashMap();
                    // A null bill throws here and is never put into the navigation arguments.
                    if (billInfo == null) {
                        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                    }
                    hashMap.put("billInfo", billInfo);
                    Bundle bundle = new BillInfoDetailsDialogFragmentArgs(hashMap).toBundle();
                    fragment.navigate(R.id.action_recycleBillInfoListFragment_to_billInfoDetailsDialogFragment, bundle);
                }
                return;
            case 2:
                Integer num = (Integer) obj;
                // Negative values such as -1 are ignored and the current selection stays; 0 and
                // above are stored.
                if (num.intValue() > -1) {
                    this.fragment.viewModel.selectedPosition.setValue(num);
                    return;
                }
                return;
            case 3:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                RecycleBillInfoListFragment fragment2 = this.fragment;
                // If either the user details or the recycle id is null, nothing is queried and the
                // previous list observer stays attached.
                if (fragment2.sharedViewModel.getUserDetails().getValue() != null && fragment2.viewModel.recycleId.get() != null) {
                    LiveData liveData = fragment2.viewModel.billInfoList;
                    if (liveData != null) {
                        // Removing the old observers first stops an earlier query from still
                        // sending rows; without it, each new user or batch would add one more
                        // observer.
                        liveData.removeObservers(fragment2);
                    }
                    RecycleBillInfoListViewModel recycleBillInfoListViewModel = fragment2.viewModel;
                    long userId = fragment2.sharedViewModel.getUserDetails().getValue().getUser().getId();
                    long accountBookId = fragment2.sharedViewModel.getUserDetails().getValue().getUser().getAccountBookId();
                    long recycleId = fragment2.viewModel.recycleId.get();
                    BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                    // Bills of the current user and account book that belong to the given recycle batch
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where  b.user_id=? and b.account_book_id=?  and b.recycle_id=? order by b.create_by ASC", 3);
                    // Bind indexes start at 1 and follow the order of the three placeholders:
                    // user, account book, recycle id.
                    query.bindLong(1, userId);
                    query.bindLong(2, accountBookId);
                    query.bindLong(3, recycleId);
                    // The LiveData runs the query again whenever Room's invalidation tracker sees
                    // a change in bill_info or bill_tags, the two tables the query reads; false
                    // means the query is not run inside a transaction.
                    recycleBillInfoListViewModel.billInfoList = dao.database.getInvalidationTracker().createLiveData(new String[]{"bill_info", "bill_tags"}, false, new DisplayBillInfoQuery(dao, query, 1));
                    // Type 4 falls through to the default branch, which builds the rows.
                    fragment2.viewModel.billInfoList.observe(fragment2, new RecycleBillInfoObserver(fragment2, 4));
                    return;
                }
                return;
            default:
                List list = (List) obj;
                Log.e("tag", "billInfoSize=" + list.size());
                // Each raw row is mapped by EntityMapperFunction variant 13 and seen by
                // BillPageConsumer variant 25 as it passes; the results are then handled as
                // BillInfo.
                List list2 = (List) list.stream().map(new EntityMapperFunction(13)).peek(new BillPageConsumer(this, 25)).collect(Collectors.toList());
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2;
                if (list2 != null && !list2.isEmpty()) {
                    HashMap hashMap2 = new HashMap();
                    // A null sort flag counts as false.
                    boolean z = this.fragment.sharedViewModel.billSortDescending.getValue() != null && (Boolean) this.fragment.sharedViewModel.billSortDescending.getValue();
                    // Group the bills by day key and accumulate the day totals
                    for (BillInfo billInfo2 : (List<BillInfo>) list2) {
                        // Bills with the same key share one BillCollect. The first bill of a key
                        // gives it its book, day, user, date and base currency, and starts both
                        // totals at zero.
                        String key = billInfo2.getKey();
                        BillCollect billCollect = (BillCollect) hashMap2.get(key);
                        if (billCollect == null) {
                            billCollect = new BillCollect();
                            billCollect.setAccountBookId(billInfo2.getAccountBookId());
                            billCollect.setKey(key);
                            billCollect.setBillDay(billInfo2.getBillDay());
                            billCollect.setUserId(billInfo2.getUserId());
                            billCollect.setSameDate(billInfo2.getBillDayMs());
                            billCollect.setConsume(BigDecimal.ZERO);
                            billCollect.setIncome(BigDecimal.ZERO);
                            billCollect.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(this.fragment.sharedViewModel.getUserDetails().getValue(), billInfo2.getAccountBookId()));
                            billCollect.setBillInfoList(new ArrayList<>());
                            hashMap2.put(key, billCollect);
                        }
                        billCollect.getBillInfoList().add(billInfo2);
                        // Only bills whose category equals one of three fixed strings raise sum
                        // and the totals; other bills are still listed in their group.
                        if ("\u652f\u51fa".equals(billInfo2.getCategory()) || "\u6536\u5165".equals(billInfo2.getCategory()) || "\u8f6c\u8d26".equals(billInfo2.getCategory())) {
                            billCollect.setSum(billCollect.getSum() + 1);
                            // A flag of 1 keeps the bill in sum but out of income and consume.
                            // Otherwise incomeSum and consumeSum both go up by one, and each
                            // amount is added through the accumulator with the shared currency
                            // rates.
                            if (billInfo2.getNoIncludeIncomeConsume() != 1) {
                                billCollect.setIncomeSum(billCollect.getIncomeSum() + 1);
                                BillCollectCurrencyAccumulator.addIncome(billCollect, billInfo2, billInfo2.getIncome(), this.fragment.sharedViewModel.currencyRates);
                                billCollect.setConsumeSum(billCollect.getConsumeSum() + 1);
                                BillCollectCurrencyAccumulator.addConsume(billCollect, billInfo2, billInfo2.getConsume(), this.fragment.sharedViewModel.currencyRates);
                            }
                            // The budget-excluded amount comes from the consume value, and only
                            // when the flag is exactly 0. A flag of 2 would count in the totals
                            // but not here.
                            if (billInfo2.getNoIncludeBudgetFlag() == 1 && billInfo2.getNoIncludeIncomeConsume() == 0) {
                                BillCollectCurrencyAccumulator.addNoIncludeBudget(billCollect, billInfo2, billInfo2.getConsume(), this.fragment.sharedViewModel.currencyRates);
                            }
                        }
                    }
                    for (BillCollect billCollect2 : (Collection<BillCollect>) hashMap2.values()) {
                        List<BillInfo> billInfoList = billCollect2.getBillInfoList();
                        // A group with one bill stays as it is; larger groups are sorted with the
                        // flag z.
                        if (billInfoList.size() > 1) {
                            billInfoList.sort(new BillInfoSortComparator(z, 7));
                        }
                    }
                    arrayList2 = new ArrayList(hashMap2.values());
                    // HashMap values come in no fixed order, so the groups are sorted by
                    // BillCollectComparator variant 18 before rows are built.
                    arrayList2.sort(new BillCollectComparator(18));
                } else {
                    // An empty or null result gives no groups, so reloadData gets an empty list.
                    arrayList2 = new ArrayList();
                }
                BillCollectTotal billCollectTotal = new BillCollectTotal();
                for (BillCollect billCollect3 : (ArrayList<BillCollect>) arrayList2) {
                    // Consume is rounded half-up and income rounded up, both to
                    // 2 places; for example 1.005 becomes 1.01 under both.
                    billCollectTotal.setConsumeTotal(billCollectTotal.getConsumeTotal().add(billCollect3.getConsume()).setScale(2, RoundingMode.HALF_UP));
                    billCollectTotal.setIncomeTotal(billCollectTotal.getIncomeTotal().add(billCollect3.getIncome()).setScale(2, RoundingMode.UP));
                    // Count adds each group's sum, the number of bills that matched the
                    // categories.
                    billCollectTotal.setCount(billCollectTotal.getCount() + billCollect3.getSum());
                    // Rows are flattened: each group gives one AmountItem header followed by one
                    // BillInfoItem per bill. The flag marks the group's last bill, so with 3 bills
                    // only index 2 gets true.
                    arrayList.add(new AmountItem(new MutableLiveData(billCollect3)));
                    if (billCollect3.getBillInfoList() != null) {
                        for (int i = 0; i < billCollect3.getBillInfoList().size(); i++) {
                            BillInfo billInfo3 = billCollect3.getBillInfoList().get(i);
                            arrayList.add(new BillInfoItem(billInfo3, i == billCollect3.getBillInfoList().size() - 1));
                        }
                    }
                }
                // The flattened rows replace the list's data in one call.
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(arrayList));
                return;
        }
    }

    public RecycleBillInfoObserver(RecycleBillInfoListFragment recycleBillInfoListFragment, int i) {
        this.type = i;
        this.fragment = recycleBillInfoListFragment;
    }
}
