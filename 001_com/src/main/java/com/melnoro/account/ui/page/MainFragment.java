/*
 * Drives the home page: it builds Room queries for bills, saving plans and points activities and
 * turns them into LiveData that re-run when the named tables change. Each load method removes the
 * observers of its previous LiveData before replacing it, so repeated reloads keep one observer
 * per stream. The bill, summary and saving-plan loads read the user and current date from the
 * application-scoped shared view model and return early while these are unset. onViewCreated finds
 * the RecyclerView, schedules a layout with a pre-draw listener, creates the widget helpers and
 * registers observers on many shared and page streams; onDestroyView undoes the view-bound parts.
 */
package com.melnoro.account.ui.page;

import app.util.CommonUtils;
import com.blankj.utilcode.util.LogUtils;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.architecture.livedata.CombinedLiveData;
import com.kunminx.architecture.ui.page.TopBarType;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AppWidgetUpdateDataEvent;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;
import app.data.query.PointsActivityDao;
import app.data.query.PointsActivityQuery;
import app.data.query.CollectBillsConsumer;
import app.data.query.SavingPlanQuery;
import app.data.query.ShoppingItemDao;
import app.data.query.SmallWidgetUpdater;
import app.core.DateUtils;
import account.points.BillRoomQueries;
import account.points.ReportTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public class MainFragment extends NavPageFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * The observer the pre-draw listener was added to, kept so the listener is removed from that
     * same observer; null while no listener is attached.
     */
    public ViewTreeObserver treeObserver;

    public RecyclerView recyclerView;
    /**
     * Set together with treeObserver in scheduleLayoutOnPreDraw and cleared together with it in
     * removePreDrawListener.
     */
    public MainPreDrawListener preDrawListener;

    public SharedViewModel sharedViewModel;
    public MainFragmentViewModel viewModel;
    /** The same view model, under the name the axis settings dialog uses. */
    public MainFragmentViewModel mainFragmentViewModel;
    /**
     * Created in onViewCreated only when a context is available, otherwise left null; both helpers
     * share one AppWidgetManager and get a fresh BillCollectTotal each.
     */
    public ShoppingItemDao weekBillCollector;
    public SmallWidgetUpdater monthBillCollector;
    public AppWidgetManager appWidgetManager;
    /**
     * Final so the instance unregistered in onDestroyView is the same one registered in
     * onViewCreated.
     */
    public final MainAdapterDataObserver adapterDataObserver = new MainAdapterDataObserver(this);
    /**
     * The merged current and previous period stream; replaced on each reloadBillData and left null
     * in yearly mode.
     */
    public CombinedLiveData combinedBillLiveData;
    /**
     * This field and the next hold the last query stream, so a later load can remove its observers
     * before replacing it.
     */
    private LiveData savingPlansLiveData;
    private LiveData pointsActivitiesLiveData;
    public long pendingStartTime = -1L;
    public long pendingEndTime = -1L;

    /**
     * Observes the active home-pinned points activities of the user stored under the MMKV key
     * userId (default 1), each with todayPoints, the sum of today's records that are not undone.
     * The LEFT JOIN with COALESCE keeps activities that have no record today and gives them 0
     * instead of NULL.
     */
    public final void loadPointsActivities() {
        // pr.date is compared for equality with this day-start value, so only records stored with
        // exactly this value count as today.
        long today = DateUtils.getDayStartMillis(System.currentTimeMillis());

        long userId = MMKV.defaultMMKV().getLong("userId", 1L);

        PointsActivityDao pointsActivityDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsActivityDao();
        // 查询首页置顶的积分活动及当天已得积分
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT pa.*, COALESCE(SUM(pr.points), 0) AS todayPoints FROM points_activity pa LEFT JOIN points_record pr ON pr.activity_id = pa.points_activity_id AND pr.date = ? AND pr.undo_flag = 0 AND pr.user_id = ? WHERE pa.user_id = ? AND pa.status = 0 AND pa.home_top_flag = 1 GROUP BY pa.points_activity_id ORDER BY pa.order_num ASC, pa.create_at DESC",
                3);
        // Placeholder order is record date, record user, activity user; userId is bound twice
        // because the join and the WHERE clause each filter by user.
        query.bindLong(1, today);
        query.bindLong(2, userId);
        query.bindLong(3, userId);
        // Observers here are owned by the fragment, not the view lifecycle, so they are removed
        // explicitly before the stream is replaced.
        if (pointsActivitiesLiveData != null) {
            pointsActivitiesLiveData.removeObservers(this);
        }
        // The DAO's database is cast to reach the invalidation tracker, which re-runs the query
        // whenever points_activity or points_record changes; false means the query is not run in a
        // transaction.
        pointsActivitiesLiveData = ((RoomDatabaseManager_Impl) pointsActivityDao.__db).getInvalidationTracker()
                .createLiveData(new String[]{"points_activity", "points_record"}, false, new PointsActivityQuery(pointsActivityDao, query, 2));
        pointsActivitiesLiveData.observe(this, new MainFragmentObserver(this, 22));
    }

    /**
     * Observes the signed-in user's home-pinned saving plans, ordered by order_num, with
     * currentAmount summed over their status 1 items. Without COALESCE, SQL SUM gives NULL rather
     * than 0 for a plan with no such items.
     */
    public final void loadSavingPlans() {
        if (sharedViewModel.getUserDetailsLiveData().getValue().getUser() == null) {
            return;
        }
        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        CollectBillsConsumer savingPlanDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
        // 查询首页置顶的存钱计划及已存金额
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select s.*,SUM(amount) as currentAmount from saving_plan s LEFT JOIN (SELECT * FROM saving_plan_item WHERE status=1) si ON si.saving_plan_id=s.saving_plan_id where s.user_id=? and s.home_top_flag=1  group by s.saving_plan_id order by order_num",
                1);
        query.bindLong(1, userId);
        if (savingPlansLiveData != null) {
            savingPlansLiveData.removeObservers(this);
        }
        // Run in a transaction (true) and re-queried on any change to saving_plan or
        // saving_plan_item.
        savingPlansLiveData = ((RoomDatabase) savingPlanDao.database).getInvalidationTracker()
                .createLiveData(new String[]{"saving_plan", "saving_plan_item"}, true, new SavingPlanQuery(savingPlanDao, query, 1));
        savingPlansLiveData.observe(this, new MainFragmentObserver(this, 21));
    }

    /**
     * Removes the listener only from a live observer, since a dead ViewTreeObserver throws when
     * used; the fields are cleared in every case so the next schedule starts fresh.
     */
    public final void removePreDrawListener() {
        if (treeObserver != null && treeObserver.isAlive() && preDrawListener != null) {
            treeObserver.removeOnPreDrawListener(preDrawListener);
        }
        treeObserver = null;
        preDrawListener = null;
    }

    /**
     * Attaches a new pre-draw listener to the RecyclerView and requests a layout so a traversal,
     * and with it the pre-draw callback, follows. Does nothing without a RecyclerView or when its
     * observer is no longer alive.
     */
    public final void scheduleLayoutOnPreDraw() {
        if (recyclerView == null) {
            return;
        }
        // Removing first keeps at most one listener attached, even if the earlier one sits on a
        // different observer.
        removePreDrawListener();
        // Read fresh from the view each time because a ViewTreeObserver can be replaced when the
        // view gets a new window.
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (observer.isAlive()) {
            preDrawListener = new MainPreDrawListener(this, recyclerView);
            treeObserver = observer;
            observer.addOnPreDrawListener(preDrawListener);
            recyclerView.requestLayout();
        }
    }

    /**
     * Queries the current user's bills in the current account book that fall in the billing period
     * containing the current date, or whose local day is in the week-day list, ordered by
     * create_by ascending; tags holds the bill's tag ids joined with commas. Returns without a
     * view, user details or current date; observers are bound to the view lifecycle.
     */
    public final void loadBillList() {
        if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null || sharedViewModel.getCurrentDateLiveData().getValue() == null) {
            return;
        }

        // Old observers are removed before viewModel.liveData is reassigned, so pull-to-refresh
        // does not stack observers.
        if (viewModel.liveData != null) {
            viewModel.liveData.removeObservers(getViewLifecycleOwner());
        }
        // These strings match only if they use billDay's YYYY-MM-DD form, the form strftime gives
        // it.
        List<String> list = BillUtils.getWeekDaysTimestamps(sharedViewModel.getCurrentDateLiveData().getValue().toDate());
        // 请求当前账本的账单
        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        long accountBookId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId();
        DateSelectEvent event = BillUtils.createBillPeriodForDate(sharedViewModel.getCurrentDateLiveData().getValue());
        long startTime = event.startDate.getTime();
        long endTime = event.endDate.getTime();
        BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        // 账期内的账单，或账单日期在给定日期列表中的账单
        StringBuilder builder = StringUtil.newStringBuilder();
        // create_by holds epoch milliseconds, hence the division by 1000 before unixepoch;
        // 'localtime' makes billDay follow the device time zone.
        builder.append("select b.*, t.tags as tags,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=");
        builder.append("?");
        builder.append(" and b.account_book_id=");
        builder.append("?");
        androidx.documentfile.provider.a_2.appendParts(builder, " and ((b.create_by >= ", "?", " and b.create_by <= ", "?");
        // Closes the period test and opens the day list; with three days the tail reads billDay in
        // (?,?,?)) order by create_by ASC.
        builder.append(") or billDay in (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        // Argument count is the four fixed parameters plus one per day, so seven days give 11.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")) order by create_by ASC").toString(),
                size + 4);
        query.bindLong(1, userId);
        query.bindLong(2, accountBookId);
        query.bindLong(3, startTime);
        query.bindLong(4, endTime);
        // Day values start after user, book, start and end at index 5; a null day binds SQL NULL,
        // which never equals billDay, so it matches nothing.
        int index = 5;
        for (String day : list) {
            if (day == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, day);
            }
            index++;
        }
        // Re-queried inside a transaction whenever bill_info or bill_tags change.
        viewModel.liveData = billInfoDao.__db.getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "bill_tags"}, true, new DisplayBillInfoQuery(billInfoDao, query, 3));
        viewModel.liveData.observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 19));
    }

    /**
     * Replaces viewModel.mediatorLiveData with the summary stream from
     * BillRoomQueries.observeBillSummary for the current account book. In yearly mode (MMKV
     * IS_YEAR_BILL_DATE) the range runs from the start of the current year to the end of the
     * current period, and the comparison range is passed as 0 to 0. Otherwise the current period
     * is compared with the one found for the date one month earlier.
     */
    public final void loadBillSummary() {
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null || sharedViewModel.getCurrentDateLiveData().getValue() == null) {
            return;
        }

        if (viewModel.mediatorLiveData != null) {
            viewModel.mediatorLiveData.removeObservers(getViewLifecycleOwner());
        }

        List<Long> accountBookIdList = new ArrayList<>();
        accountBookIdList.add(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());
        String currencyCode = CommonUtils.resolveCurrency(sharedViewModel.getUserDetailsLiveData().getValue(), accountBookIdList);

        long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
        DateTime currentDate = sharedViewModel.getCurrentDateLiveData().getValue();
        HashMap dateCache = sharedViewModel.dateCache;
        boolean isYearBillDate = MMKV.defaultMMKV().getBoolean("IS_YEAR_BILL_DATE", false);
        DateSelectEvent currentPeriod = BillUtils.createBillPeriodForDate(currentDate);
        long startTime = currentPeriod.startDate.getTime();
        // Only the start moves in yearly mode; the end stays at the end of the current period.
        if (isYearBillDate) {
            // 按年统计时从当年年初开始
            startTime = DateUtils.getStartOfYear(currentDate.getYear()).getTime();
        }
        long endTime = currentPeriod.endDate.getTime();
        // Joda clamps to the month's last day, so March 31 becomes February 28 or 29, and the
        // previous period is the one containing that date.
        DateSelectEvent previousPeriod = BillUtils.createBillPeriodForDate(currentDate.minusMonths(1));
        MediatorLiveData summaryLiveData;
        if (isYearBillDate) {
            summaryLiveData = BillRoomQueries.observeBillSummary(userId, accountBookIdList, startTime, endTime, 0L, 0L, currencyCode, dateCache);
        } else {
            summaryLiveData = BillRoomQueries.observeBillSummary(userId, accountBookIdList, startTime, endTime,
                    previousPeriod.getStartDate().getTime(), previousPeriod.getEndDate().getTime(), currencyCode, dateCache);
        }
        viewModel.mediatorLiveData = summaryLiveData;
        viewModel.mediatorLiveData.observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 20));
    }

    /**
     * Reads viewModel and sharedViewModel, so initViewModels must have set them first. The shared
     * view model, a MainHolder click handler and the fragment itself go into the binding
     * parameters under BR.sm, BR.click and BR.fragment, each only while its slot is empty, so an
     * existing entry is never overwritten.
     */
    @Override
    public final com.kunminx.architecture.ui.page.DataBindingConfig createDataBindingConfig() {
        com.kunminx.architecture.ui.page.DataBindingConfig config = new com.kunminx.architecture.ui.page.DataBindingConfig(Integer.valueOf(R.layout.fragment_main), Integer.valueOf(17), viewModel);
        SharedViewModel sharedViewModel = this.sharedViewModel;
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        MainHolder mainHolder = new MainHolder(this);
        SparseArray bindingParams1 = (SparseArray) config.getBindingParams();
        if (bindingParams1.get(BR.click) == null) {
            bindingParams1.put(BR.click, mainHolder);
        }
        SparseArray bindingParams2 = (SparseArray) config.getBindingParams();
        if (bindingParams2.get(BR.fragment) == null) {
            bindingParams2.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    /**
     * Light status bar text is used until a theme value exists.
     */
    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    /**
     * viewModel is scoped to this fragment, while sharedViewModel is application-scoped and so
     * shared with other pages.
     */
    @Override
    public final void initViewModels() {
        viewModel = getFragmentScopeViewModel(MainFragmentViewModel.class);
        mainFragmentViewModel = viewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    /**
     * Undoes the view-bound setup before the base class destroys the view: unregisters the adapter
     * observer, detaches the pre-draw listener and clears the RecyclerView field so the old view
     * is not held.
     */
    @Override
    public final void onDestroyView() {
        if (viewModel != null && viewModel.bindingAdapter != null) {
            viewModel.bindingAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        removePreDrawListener();
        recyclerView = null;
        super.onDestroyView();
    }

    /**
     * Pull-to-refresh reloads only the bill list; the summary, saving plans and points activities
     * are not re-queried here.
     */
    @Override
    public final void onRefresh() {
        LogUtils.dTag("onRefresh", "下拉刷新");
        loadBillList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Without an adapter at this point no data observer is registered for this view.
        if (viewModel.bindingAdapter != null) {
            viewModel.bindingAdapter.registerAdapterDataObserver(adapterDataObserver);
        }
        scheduleLayoutOnPreDraw();
        appWidgetManager = AppWidgetManager.getInstance(getContext());
        // Copies the MMKV flag, default true, into the shared saved state each time the view is
        // created.
        sharedViewModel.savedStateHandle.set("IS_ENABLE_WEEK_BILL_COLLECT", MMKV.defaultMMKV().getBoolean("IS_ENABLE_WEEK_BILL_COLLECT", true));
        if (getContext() != null) {
            weekBillCollector = new ShoppingItemDao(getContext(), new BillCollectTotal(), appWidgetManager);
            monthBillCollector = new SmallWidgetUpdater(getContext(), new BillCollectTotal(), appWidgetManager);
        }
        // Each view creation overwrites CURRENT_DATE with the present time, replacing any date
        // stored there before.
        DateTime value = DateTime.now();
        sharedViewModel.savedStateHandle.set("CURRENT_DATE", value);

        // The tab takes the day of month, 1 to 31; for example, 15 on the 15th.
        if (sharedViewModel.getCurrentDateLiveData().getValue() != null) {
            viewModel.selectedTab.set(sharedViewModel.getCurrentDateLiveData().getValue().getDayOfMonth());
        }

        // 对dialogEvent liveData设置观察者
        viewModel.dialogEvent.observe(this, new MainFragmentObserver(this, 18));
        // Owners differ: observers on this fragment last until the fragment is destroyed, while
        // those on getViewLifecycleOwner end with the current view.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 24));
        sharedViewModel.statisticsLiveData.observe(this, new MainFragmentObserver(this, 25));
        viewModel.monthChartState.observe(this, new MainFragmentObserver(this, 26));
        sharedViewModel.layoutLiveData.observe(this, new MainFragmentObserver(this, 27));
        sharedViewModel.iconLiveData.observe(this, new MainFragmentObserver(this, 28));
        sharedViewModel.fontSizeLiveData.observe(this, new DateSelectObserver2(this, 1));
        sharedViewModel.dateSelectEvent.observe(this, new DateSelectObserver2(this, 0));

        // The current date and user details streams are bound to the view lifecycle, like the
        // theme and total amount.
        sharedViewModel.getCurrentDateLiveData().observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 1));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 0));
        sharedViewModel.budgetLiveData.observe(this, new MainFragmentObserver(this, 2));
        sharedViewModel.projectLiveData.observe(this, new MainFragmentObserver(this, 3));
        viewModel.toastEvent.observe(this, new MainFragmentObserver(this, 4));

        // 刷新事件监听
        viewModel.refreshEvent.observe(this,  new MainFragmentObserver(this, 5));


        viewModel.homeBudgetState.state.observe(this, new MainFragmentObserver(this, 6));
        viewModel.homeBillState.state.observe(this,  new MainFragmentObserver(this, 7));
        viewModel.homeStateHolder.state.observe(this, new MainFragmentObserver(this, 8));

        viewModel.dialogClickEvent.observe(this, new MainDetailsObserver(this));

        viewModel.emptyEvent.observe(this,  new MonthAxisSettingsObserver(this));

        viewModel.settingEvent.observe(this,  new MainFragmentObserver(this, 9));

        // 监听窗口小部件更新事件
        LiveEventBus.get("AppWidgetUpdateDataEvent", AppWidgetUpdateDataEvent.class).observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 10));

        sharedViewModel.isAccountDescLiveData.observe(this, new MainFragmentObserver(this, 11));
        sharedViewModel.colorLiveData.observe(this, new MainFragmentObserver(this, 12));
        sharedViewModel.noteLiveData.observe(this,  new MainFragmentObserver(this, 13));
        sharedViewModel.transferLiveData.observe(this,  new MainFragmentObserver(this, 14));
        viewModel.navigateEvent.observe(this, new DispatchingObserver(this, 16));
        viewModel.dateSelectEvent.observe(this, new MainFragmentObserver(this, 15));

        viewModel.totalAmountLiveData.observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 16));

        viewModel.scrollEvent.observe(this, new MainFragmentObserver(this, 17));
    }

    @Override
    public final String getPageTag() {
        return getClass().getSimpleName();
    }

    /**
     * Logs the position and publishes the keyword to the shared searchKeywordLiveData; ignored
     * until the shared view model is set.
     */
    @Override
    public final void onResult(int counter, String keyword) {
        LogUtils.d("position=" + counter);
        if (sharedViewModel != null) {
            sharedViewModel.searchKeywordLiveData.setValue(keyword);
        }
    }

    /**
     * Increments instead of setting a fixed value, so each call yields a new value (3 becomes 4)
     * and change-based listeners fire every time; does nothing before viewModel is set.
     */
    public static void incrementNotifyFab(MainFragment mainFragment) {
        if (mainFragment.viewModel != null) {
            mainFragment.viewModel.notifyFab.set(mainFragment.viewModel.notifyFab.get() + 1);
        }
    }

    /** A list that cannot scroll never slides the button back by scrolling, so it is shown now. */
    public static void onContentNotScrollable(MainFragment mainFragment) {
        incrementNotifyFab(mainFragment);
    }

    /**
     * Rebuilds the comparison data for the current and previous billing periods. Yearly mode hands
     * off to the view model's loadYearBillCollect. Monthly mode maps two Room bill streams for the
     * current account book through ReportTransform and merges them in a CombinedLiveData observed
     * on the view lifecycle.
     */
    public static void reloadBillData(MainFragment mainFragment) {
        if (mainFragment.sharedViewModel.getUserDetailsLiveData().getValue() == null || mainFragment.sharedViewModel.getCurrentDateLiveData().getValue() == null) {
            return;
        }
        boolean isYearBillDate = MMKV.defaultMMKV().getBoolean("IS_YEAR_BILL_DATE", false);

        // The old merged stream is detached and dropped first, so switching to yearly mode leaves
        // no monthly observer running.
        if (mainFragment.combinedBillLiveData != null) {
            mainFragment.combinedBillLiveData.removeObservers(mainFragment.getViewLifecycleOwner());
            mainFragment.combinedBillLiveData = null;
        }

        if (isYearBillDate) {
            // Yearly mode builds no merged stream here, so combinedBillLiveData stays null after
            // the removal above.
            mainFragment.viewModel.loadYearBillCollect(null, null, true);
        } else {
            // 加载当前账本数据
            long userId = mainFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
            List<Long> accountBookIdList = new ArrayList<>();
            accountBookIdList.add(mainFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());
            DateTime currentDate = mainFragment.sharedViewModel.getCurrentDateLiveData().getValue();
            DateSelectEvent currentPeriod = BillUtils.createBillPeriodForDate(currentDate);
            // As in loadBillSummary, the previous period is the one containing the date one month
            // back, clamped to that month's last day.
            DateSelectEvent previousPeriod = BillUtils.createBillPeriodForDate(currentDate.minusMonths(1));
            String currencyCode = CommonUtils.resolveCurrency(mainFragment.sharedViewModel.getUserDetailsLiveData().getValue(), accountBookIdList);

            // 1. 获取当前月份账单
            LiveData currentMonthLiveData = Transformations.map(RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().getBillInfoLiveData(
                            userId,
                            accountBookIdList,
                            currentPeriod.getStartDate().getTime(),
                            currentPeriod.getEndDate().getTime()
                    ),
                    new ReportTransform(mainFragment.sharedViewModel.dateCache, 1, currencyCode));

            // 2. 获取上月账单
            LiveData previousMonthLiveData = Transformations.map(RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().getBillInfoLiveData(
                            userId,
                            accountBookIdList,
                            previousPeriod.getStartDate().getTime(),
                            previousPeriod.getEndDate().getTime()
                    ),
                    new ReportTransform(mainFragment.sharedViewModel.dateCache, 1, currencyCode));

            // 3. 合并数据
            mainFragment.combinedBillLiveData = new CombinedLiveData<>(currentMonthLiveData, previousMonthLiveData, new DispatchingCombiner(mainFragment, 5));

            // 4. 统一订阅
            mainFragment.combinedBillLiveData.observe(mainFragment.getViewLifecycleOwner(), new IndexedObserver(0));
        }

    }

}
