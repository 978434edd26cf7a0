/*
 * Reacts to LiveData changes on the bill-import details page, with type choosing the handler. Type
 * 0 applies theme colours, and type 1 opens the details dialog for a bill while the fragment is
 * visible. Type 2 posts a delayed task. Type 3 rebuilds the bill query once user details and the
 * import record id are known, then registers a type 4 observer on its result. Type 4, and any
 * other value, groups the resulting bills by key into BillCollect groups, totals their amounts,
 * and hands a flattened list of group headers and bill rows to the view model.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.BillImportListDetailsViewModel;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.handler.TaskRunnable;
import helper.ListDataHelper;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import app.data.query.DisplayBillInfoQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class BillImportListObserver implements Observer {
    // Selects which of the bundled handlers onChanged() runs
    public final int type;
    /**
     * Supplies the view models, navigation and handler used by each branch, and is the lifecycle
     * owner for the observer registered in type 3.
     */
    public final BillImportListDetailsFragment fragment;

    public BillImportListObserver(BillImportListDetailsFragment billImportListDetailsFragment, int i) {
        this.type = i;
        this.fragment = billImportListDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList arrayList;
        int i = this.type;
        BillImportListDetailsFragment billImportListDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                Theme theme = (Theme) obj;
                // The primary and reverse colours are taken from the theme through the helper
                // calls shown, each paired with its R.color resource, and unboxed to int before
                // applyThemeColors.
                billImportListDetailsFragment.applyThemeColors(((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue(), ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue());
                return;
            case 1:
                BillInfo billInfo = (BillInfo) obj;
                // Emissions are ignored while the fragment is hidden, so no navigation starts from
                // a page that is not showing.
                if (!billImportListDetailsFragment.isHidden()) {
                    HashMap hashMap = new HashMap();
                    if (billInfo != null) {
                        hashMap.put("billInfo", billInfo);
                        Bundle bundle = new BillInfoDetailsDialogFragmentArgs(hashMap).toBundle();
                        billImportListDetailsFragment.navigate(R.id.action_billImportListDetailsFragment_to_billInfoDetailsDialogFragment, billImportListDetailsFragment.getPageName(), bundle);
                        return;
                    }
                    // A null bill throws IllegalArgumentException instead of navigating, because
                    // the dialog argument is required to be non-null.
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                return;
            case 2:
                int defaultValue = BillImportListDetailsFragment.DEFAULT_VALUE;
                // The emitted Integer goes to a TaskRunnable of kind 17, which runs 200 ms later
                // on BaseFragment.MAIN_HANDLER.
                BaseFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(this, (Integer) obj, 17), 200L);
                return;
            case 3:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Both the user details and the selected import record id must be set; if either
                // is still null, this handler does nothing until it runs again with both present.
                if (billImportListDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null && billImportListDetailsFragment.viewModel.selectModeLiveData.getValue() != null) {
                    LiveData liveData = billImportListDetailsFragment.viewModel.dataSourceLiveData;
                    if (liveData != null) {
                        // Observers of the previous query are removed first, so switching user or
                        // import record does not leave two live queries both feeding the type 4
                        // handler.
                        liveData.removeObservers(billImportListDetailsFragment);
                    }
                    BillImportListDetailsViewModel billImportListDetailsViewModel = billImportListDetailsFragment.viewModel;
                    long id = billImportListDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
                    // The value of selectModeLiveData is bound as the import record id, which is
                    // the query's second parameter.
                    long longValue = ((Long) billImportListDetailsFragment.viewModel.selectModeLiveData.getValue()).longValue();
                    CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                    BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                    // Bills of the user that belong to the given import record, oldest first
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where  b.user_id=?  and b.bill_import_record_id=? order by b.create_by ASC", 2);
                    query.bindLong(1, id);
                    query.bindLong(2, longValue);
                    // Room re-runs the query whenever bill_info or bill_tags changes, so the type
                    // 4 handler runs again after each write to either table.
                    billImportListDetailsViewModel.dataSourceLiveData = billInfoDao.db.getInvalidationTracker().createLiveData(new String[]{"bill_info", "bill_tags"}, false, new DisplayBillInfoQuery(billInfoDao, query, 4));
                    billImportListDetailsFragment.viewModel.dataSourceLiveData.observe(billImportListDetailsFragment, new BillImportListObserver(billImportListDetailsFragment, 4));
                    return;
                }
                return;
            default:
                List<BillInfo> list = (List) obj;
                Log.e("tag", "billInfoSize=" + list.size());
                List<BillInfo> list2 = (List) list.stream().map(new MultiCaseFunction(14)).peek(new BillPageConsumer(this, 6)).collect(Collectors.toList());
                ArrayList arrayList2 = new ArrayList();
                // An empty or null result produces no groups, so the page is reloaded with an
                // empty list.
                if (list2 == null || list2.isEmpty()) {
                    arrayList = new ArrayList();
                } else {
                    HashMap hashMap2 = new HashMap();
                    boolean z = true;
                    // z is true only when billInfoSortFlag holds TRUE, and a null flag counts as
                    // false. It selects the order used to sort bills within each group.
                    if (billImportListDetailsFragment.sharedViewModel.billInfoSortFlag.getValue() == null || !((Boolean) billImportListDetailsFragment.sharedViewModel.billInfoSortFlag.getValue()).booleanValue()) {
                        z = false;
                    }
                    for (BillInfo billInfo2 : list2) {
                        String key = billInfo2.getKey();
                        // The first bill seen for a key creates its group, copying book, day,
                        // user, date and currency from that bill and starting income and consume
                        // at zero. Later bills with the same key join that group.
                        if (((BillCollect) hashMap2.get(key)) == null) {
                            BillCollect billCollect = new BillCollect();
                            billCollect.setAccountBookId(billInfo2.getAccountBookId());
                            billCollect.setKey(key);
                            billCollect.setBillDay(billInfo2.getBillDay());
                            billCollect.setUserId(billInfo2.getUserId());
                            billCollect.setSameDate(billInfo2.getBillDayMs());
                            billCollect.setConsume(BigDecimal.ZERO);
                            billCollect.setIncome(BigDecimal.ZERO);
                            billCollect.setBaseCurrencyCode(billInfo2.getBaseCurrencyCode());
                            billCollect.setBillInfoList(new ArrayList());
                            hashMap2.put(key, billCollect);
                        }
                        BillCollect billCollect2 = (BillCollect) hashMap2.get(key);
                        billCollect2.getBillInfoList().add(billInfo2);
                        // Only bills in one of the three listed categories add to the counts and
                        // amounts. Other bills still appear in their group's list but add nothing
                        // to its totals.
                        if ("支出".equals(billInfo2.getCategory()) || "收入".equals(billInfo2.getCategory()) || "转账".equals(billInfo2.getCategory())) {
                            billCollect2.setSum(billCollect2.getSum() + 1);
                            // A bill with noIncludeIncomeConsume equal to 1 is counted in sum but
                            // adds to neither amount. Any other value adds both its income and its
                            // consume figure, so a single bill can raise both totals.
                            if (billInfo2.getNoIncludeIncomeConsume() != 1) {
                                billCollect2.setIncomeSum(billCollect2.getIncomeSum() + 1);
                                // Each amount is turned into the base currency and rounded to 2
                                // places with HALF_UP, e.g. 1.005 becomes 1.01.
                                billCollect2.setIncome(billCollect2.getIncome().add(billInfo2.computeBaseCurrency(billInfo2.getIncome()).setScale(2, RoundingMode.HALF_UP)));
                                billCollect2.setConsumeSum(billCollect2.getConsumeSum() + 1);
                                billCollect2.setConsume(billCollect2.getConsume().add(billInfo2.computeBaseCurrency(billInfo2.getConsume()).setScale(2, RoundingMode.HALF_UP)));
                            }
                            // Consume of bills flagged as outside the budget, but still inside
                            // income and consume, is also added to noIncludeBudgetAmount.
                            if (billInfo2.getNoIncludeBudgetFlag() == 1 && billInfo2.getNoIncludeIncomeConsume() == 0) {
                                billCollect2.setNoIncludeBudgetAmount(billCollect2.getNoIncludeBudgetAmount().add(billInfo2.computeBaseCurrency(billInfo2.getConsume())).setScale(2, RoundingMode.HALF_UP));
                            }
                        }
                    }
                    for (BillCollect billCollect3 : (Collection<BillCollect>) hashMap2.values()) {
                        List<BillInfo> billInfoList = billCollect3.getBillInfoList();
                        // Groups holding a single bill skip sorting.
                        if (billInfoList.size() > 1) {
                            billInfoList.sort(new BillInfoSortComparator(z, 1));
                        }
                    }
                    // HashMap values come out in no set order, so the groups are sorted with
                    // BillCollectComparator(6) before display.
                    ArrayList arrayList3 = new ArrayList(hashMap2.values());
                    arrayList3.sort(new BillCollectComparator(6));
                    arrayList = arrayList3;
                }
                BillCollectTotal billCollectTotal = new BillCollectTotal();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    BillCollect billCollect4 = (BillCollect) it.next();
                    billCollectTotal.setConsumeTotal(billCollectTotal.getConsumeTotal().add(billCollect4.getConsume()).setScale(2, RoundingMode.HALF_UP));
                    // Income totals round with UP, not HALF_UP like consume, e.g. 2.001
                    // becomes 2.01.
                    billCollectTotal.setIncomeTotal(billCollectTotal.getIncomeTotal().add(billCollect4.getIncome()).setScale(2, RoundingMode.UP));
                    billCollectTotal.setCount(billCollectTotal.getCount() + billCollect4.getSum());
                    // The flattened layout is one AmountItem per group followed by that group's
                    // bills. For example, groups A{b1,b2} and B{b3} give A, b1, b2, B, b3.
                    arrayList2.add(new AmountItem(new MutableLiveData(billCollect4)));
                    if (billCollect4.getBillInfoList() != null) {
                        for (int i2 = 0; i2 < billCollect4.getBillInfoList().size(); i2++) {
                            BillInfo billInfo3 = billCollect4.getBillInfoList().get(i2);
                            boolean z2 = true;
                            // The flag passed to BillInfoItem is true only for the last bill of
                            // its group, which is b2 and b3 in the example above.
                            if (i2 != billCollect4.getBillInfoList().size() - 1) {
                                z2 = false;
                            }
                            arrayList2.add(new BillInfoItem(billInfo3, z2));
                        }
                    }
                }
                // Every new list clears select-all and refreshes the right-hand action text from
                // that cleared state before the items are reloaded.
                billImportListDetailsFragment.viewModel.selectAllField.set(Boolean.FALSE);
                BillImportListDetailsViewModel billImportListDetailsViewModel2 = billImportListDetailsFragment.viewModel;
                billImportListDetailsFragment.setRightText(billImportListDetailsViewModel2.getBulkActionText((Boolean) billImportListDetailsViewModel2.selectAllField.get()));
                billImportListDetailsFragment.viewModel.reloadData(ListDataHelper.wrap(arrayList2));
                return;
        }
    }
}
