/*
 * Drives the initial balance list page through one observer class whose kind picks the reaction.
 * Kinds 0 and 1 feed the page's date-range LiveData. Kinds 2 and 3 replace the Room-backed
 * LiveData held in source, and kind 2 observes it with a kind 6 observer that reloads the list.
 * Kinds 4 and 5 open the more-operations page for a row and then handle the events it sends back,
 * routing them by target string. Each instance keeps its own source, so only queries started by
 * the same instance are swapped out.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.core.BackgroundExecutor;
import helper.ListDataHelper;
import app.data.query.BalanceQueryTask;
import app.data.query.BillInitialBalanceDao;
import app.accountbook.util.BillUtils;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.vo.BillInitialListChartVo;
import com.melnoro.account.data.entity.vo.LongExtractorFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public final class BillInitialBalanceListObserver implements Observer {
    public final BillInitialBalanceListFragment fragment;
    public final int kind;
    /**
     * This holds the LiveData that the last kind 2 or 3 call on this instance subscribed to. Its
     * observers are removed before a new query replaces it, so an older query stops pushing rows
     * into the page.
     */
    private LiveData source;

    public BillInitialBalanceListObserver(BillInitialBalanceListFragment billInitialBalanceListFragment, int kind) {
        this.kind = kind;
        this.fragment = billInitialBalanceListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BillInitialBalanceListFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                DateTime dateTime = (DateTime) obj;
                // A DateTime is turned into a full period event by BillUtils, and the list is
                // later queried by that event's start and end dates.
                DateSelectEvent createBillPeriodForDate = BillUtils.createBillPeriodForDate(dateTime);
                fragment.viewModel.dateSelectLiveData.setValue(createBillPeriodForDate);
                return;
            case 1:
                DateSelectEvent dateSelectEvent = (DateSelectEvent) obj;
                // Only events aimed at "BillInitialBalanceListFragment" change this page's range; others are
                // ignored.
                if (dateSelectEvent.getTarget().equals("BillInitialBalanceListFragment")) {
                    fragment.viewModel.dateSelectLiveData.setValue(dateSelectEvent);
                    return;
                }
                return;
            case 2:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Rows are scoped to both the user id and that user's current account book, which
                // are bound to the two placeholders in that order.
                long userId = userDetailsVo.user.getId();
                long accountBookId = userDetailsVo.user.getAccountBookId();
                BillInitialBalanceDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInitialBalanceDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bill_initial_balance WHERE user_id=? and account_book_id=? order by id desc", 2);
                query.bindLong(1, userId);
                query.bindLong(2, accountBookId);
                // removeObservers drops every observer this lifecycle owner has on the old
                // LiveData, and not just the one added here.
                if (source != null) source.removeObservers(fragment.getViewLifecycleOwner());
                // The invalidation tracker re-runs the query whenever the bill_initial_balance
                // table changes, so edits and deletes refresh the list without another call.
                source = ((RoomDatabase) dao.__db).getInvalidationTracker()
                        .createLiveData(new String[]{"bill_initial_balance"}, false, new BalanceQueryTask(dao, query, 0));
                source.observe(fragment.getViewLifecycleOwner(), new BillInitialBalanceListObserver(fragment, 6));
                return;
            case 3:
                // The emitted value is not read. The user details must be non-null here, because
                // they are dereferenced without a check.
                UserDetailsVo userDetailsVo2 = fragment.sharedViewModel.getUserDetailsLiveData().getValue();
                // Nothing is queried until a date range has been selected. The range's start and
                // end are passed as epoch milliseconds.
                if (fragment.viewModel.dateSelectLiveData.getValue() != null) {
                    ArrayList arrayList = new ArrayList();
                    // Only the user's current account book goes into the book-id list, so the date
                    // query covers that single book.
                    arrayList.add(Long.valueOf(userDetailsVo2.getUser().getAccountBookId()));
                    if (source != null) source.removeObservers(fragment.getViewLifecycleOwner());
                    source = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao()
                            .queryByDateRange(userDetailsVo2.user.getId(), arrayList, ((DateSelectEvent) fragment.viewModel.dateSelectLiveData.getValue()).getStartDate().getTime(), ((DateSelectEvent) fragment.viewModel.dateSelectLiveData.getValue()).getEndDate().getTime());
                    source.observe(fragment.getViewLifecycleOwner(), new SwitchingObserver(fragment, userDetailsVo2, 6));
                    return;
                }
                return;
            case 4:
                HashMap hashMap = new HashMap();
                // For a page named "X" the target becomes "X-item". Case 5 uses that suffix to
                // tell row-level replies from replies for the whole page.
                hashMap.put("target", fragment.getPageName().concat("-item"));
                hashMap.put("isShowEdit", Boolean.FALSE);
                hashMap.put("isShowDel", Boolean.TRUE);
                hashMap.put("obj", (BillInitialBalance) obj);
                fragment.navigate(R.id.action_billInitialBalanceListFragment_to_moreOperateFragment, new MoreOperateFragmentArgs(hashMap).toBundle());
                return;
            case 5:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                if (optMoreEvent.getTarget().equals(fragment.getPageName())) {
                    // Events are dropped while the fragment is hidden, has no context or has no
                    // signed-in user.
                    if (fragment.isHidden() || fragment.getContext() == null || fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) return;
                    String action = optMoreEvent.getAction();
                    // getClass() on the action throws NullPointerException if the action is null,
                    // before the string comparison runs.
                    action.getClass();
                    if (action.equals("onDel")) {
                        // The page-level "onDel" work is posted to the main handler with a 100 ms
                        // delay, not run inline.
                        BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 14), 100L);
                    }
                } else if (optMoreEvent.getTarget().equals(fragment.getPageName().concat("-item"))) {
                    if (fragment.isHidden() || fragment.getContext() == null || fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) return;
                    // Row-level replies are handed to the background executor, so that work runs
                    // off the main thread.
                    BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(optMoreEvent, 2));
                }
                return;
            default:
                List list = (List) obj;
                // The header shows only when there is at least one row. The footer is always
                // shown.
                fragment.viewModel.hasHeader.set(!(list == null || list.isEmpty()));
                fragment.viewModel.hasFooter.set(Boolean.TRUE);
                fragment.viewModel.reloadData(ListDataHelper.wrap(list));
                BillInitialListChartVo billInitialListChartVo = new BillInitialListChartVo();
                // The chart gets its own copy of the rows, sorted in ascending order by the long
                // key that LongExtractorFunction(2) extracts. The list view keeps the query's
                // descending id order.
                billInitialListChartVo.setBillCollectList((List) list.stream().sorted(Comparator.comparingLong(new LongExtractorFunction(2))).collect(Collectors.toList()));
                fragment.viewModel.balanceSummary.set(billInitialListChartVo);
                return;
        }
    }
}
