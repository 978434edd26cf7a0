/*
 * Routes LiveData updates on the debt bill details page to one handler per kind, all acting on the
 * shared fragment and its view model. The user-details handler sets the currency title and swaps
 * in a fresh Room query for the current debt's bills. A new instance of this class with kind 5
 * observes that query, and since 5 has no case of its own, the results land in the default branch.
 * That branch turns the bills into a heading plus rows and recomputes the total and repaid sums.
 * Other kinds apply theme colors, open a bill's detail dialog, forward a non-negative index, and
 * schedule edit or delete actions.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.state.DebtBillInfoDetailsViewModel;

import account.points.BillRoomQueries;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import app.data.query.DisplayBillInfoQuery;
import app.account.adapter.BillInfoItem;
import app.account.adapter.TextItem;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Observers of the debt bill details page; {@code kind} selects the handler.
 */
public final class DebtBillInfoDetailsObserver implements Observer {
    /**
     * Chooses the branch in onChanged; any value other than 0 to 4, such as the 5 used for query
     * results, goes to the default branch.
     */
    public final int kind;
    public final DebtBillInfoDetailsFragment fragment;

    public DebtBillInfoDetailsObserver(final DebtBillInfoDetailsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                final UserDetailsVo userDetailsVo = (UserDetailsVo) o;
                this.fragment.viewModel.title.set(CurrencyEnums.getCurrencyEnums(userDetailsVo.getUser().getBaseCurrencyCode()));
                // Needs both a loaded debt, for its id, and a live view, whose lifecycle owner is
                // used to observe; otherwise only the title changes.
                if (this.fragment.viewModel.listLiveData.getValue() != null && this.fragment.getView() != null) {
                    if (this.fragment.viewModel.pagedList != null) {
                        // Detaches the previous query's observers so that repeated user updates do
                        // not leave several queries feeding the same list.
                        this.fragment.viewModel.pagedList.removeObservers(this.fragment.getViewLifecycleOwner());
                    }
                    final DebtBillInfoDetailsViewModel viewModel = this.fragment.viewModel;
                    final BillRoomQueries itemPicker = viewModel.itemPicker;
                    final long id = viewModel.listLiveData.getValue().getDebtInfo().getId();
                    itemPicker.getClass();
                    final CurrencyFixCallback databaseHandle = RoomDatabaseManager.currencyFixCallback;
                    final BillInfoDaoImpl billInfoDaoImpl = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                    billInfoDaoImpl.getClass();
                    // Selects every bill of the given debt, oldest first by create_by. create_by
                    // is divided by 1000 before strftime, so it is stored in milliseconds. Each
                    // row also gets its local calendar day as billDay and its tag ids joined by
                    // GROUP_CONCAT into tags.
                    final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select b.*,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where  b.debt_id=? order by b.create_by ASC", 1);
                    acquire.bindLong(1, id);
                    // The invalidation tracker re-runs the query whenever bill_info or bill_tags
                    // change, so edits reach the list without reopening the page.
                    viewModel.pagedList = billInfoDaoImpl.database.getInvalidationTracker().createLiveData(new String[] { "bill_info", "bill_tags" }, false, new DisplayBillInfoQuery(billInfoDaoImpl, acquire, 5));
                    this.fragment.viewModel.pagedList.observe(this.fragment.getViewLifecycleOwner(), new DebtBillInfoDetailsObserver(this.fragment, 5));
                }
                return;
            }
            case 1: {
                final Theme theme = (Theme) o;
                this.fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 2: {
                final BillInfo billInfo = (BillInfo) o;
                // The hidden check comes first, so a hidden page ignores the event even when
                // billInfo is null.
                if (this.fragment.isHidden()) {
                    return;
                }
                if (billInfo == null) {
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                final HashMap<String, BillInfo> hashMap = new HashMap<String, BillInfo>();
                hashMap.put("billInfo", billInfo);
                final Bundle bundle = new BillInfoDetailsDialogFragmentArgs(hashMap).toBundle();
                this.fragment.navigate(R.id.action_debtBillInfoDetailsFragment_to_billInfoDetailsDialogFragment, this.fragment.getPageName(), bundle);
                return;
            }
            case 3: {
                final Integer n = (Integer) o;
                // Values of -1 and below are dropped: 0 or 3 reaches billLiveData, while -1 does
                // not.
                if (n > -1) {
                    this.fragment.viewModel.billLiveData.setValue(n);
                }
                return;
            }
            case 4: {
                final OptMoreEvent optMoreEvent = (OptMoreEvent) o;
                if (this.fragment.isHidden()) {
                    return;
                }
                if (this.fragment.getContext() == null) {
                    return;
                }
                final String action = optMoreEvent.getAction();
                switch (action) {
                    default: {
                        break;
                    }
                    case "onEdit": {
                        // Both actions run on the main handler 100 ms later rather than at once;
                        // any other action string is ignored.
                        BaseFragment.MAIN_HANDLER.postDelayed(new DebtBillInfoDetailsRunnable(this, 0), 100L);
                        break;
                    }
                    case "onDel": {
                        BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 21), 100L);
                        break;
                    }
                }
                return;
            }
            default: {
                final List list = (List) o;
                // Totals are reset first, so an empty list leaves both at zero and empties the rows.
                this.fragment.viewModel.repaidAmount.set(BigDecimal.ZERO);
                this.fragment.viewModel.totalAmount.set(BigDecimal.ZERO);
                if (!list.isEmpty()) {
                    this.fragment.viewModel.items.clear();
                    // Each element is converted by BillMapperFunction, passed through
                    // MultiCaseConsumer while streaming, then ordered by BillCollectComparator
                    // before rows are built.
                    final List list2 = (List) list.stream().map(new BillMapperFunction(29)).peek(new MultiCaseConsumer(this, 6)).sorted(new BillCollectComparator(15)).collect(Collectors.toList());
                    final ArrayList list3 = new ArrayList();
                    // The heading row is added only when at least one record exists.
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(list2)) {
                        final String string = com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_debt_records);
                        final TextItem textItem = new TextItem();
                        textItem.text = string;
                        list3.add(textItem);
                        for (int i = 0; i < list2.size(); ++i) {
                            final BillInfo billInfo2 = (BillInfo) list2.get(i);
                            // The flag is true only for the last record; mapping, peeking and
                            // sorting drop no element, so list.size() equals list2.size().
                            final boolean b = i == list.size() - 1;
                            list3.add(new BillInfoItem(billInfo2, b));
                            // Running totals of consumption and income
                            this.fragment.viewModel.totalAmount.set(Optional.ofNullable(this.fragment.viewModel.totalAmount.get()).orElse(BigDecimal.ZERO).add(billInfo2.getConsume()));
                            this.fragment.viewModel.repaidAmount.set(Optional.ofNullable(this.fragment.viewModel.repaidAmount.get()).orElse(BigDecimal.ZERO).add(billInfo2.getIncome()));
                        }
                    }
                    this.fragment.viewModel.reloadData(ListDataHelper.wrap(list3));
                } else {
                    this.fragment.viewModel.reloadData(ListDataHelper.wrap(new ArrayList()));
                }
                return;
            }
        }
    }
}
