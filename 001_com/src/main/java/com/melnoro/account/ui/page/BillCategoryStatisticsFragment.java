/*
 * Shows a report page for one bill category. It reads the category overview passed in by
 * navigation, titles the page, and registers observers in onViewCreated for theme, user,
 * bill-change, click and date-range events. Two queries feed the page: loadBills lists matching
 * bills from Room, and loadStatistics builds chart data through PeriodReportSupplier. Both run on
 * a background scheduler, deliver results on the main thread, and keep their subscription in a
 * field so onDestroyView can dispose it. Both read the account book, category and user ids from
 * viewModel.overviewLiveData and the user details, so the overview must be set before either runs.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import consumer.StatisticsErrorConsumer;
import app.data.query.BillInfoDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import app.data.query.DisplayBillInfoQuery;
import account.points.BillRoomQueries;
import account.points.PeriodReportSupplier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import java.util.Date;
import java.util.Objects;

import org.joda.time.DateTime;

public class BillCategoryStatisticsFragment extends BaseFragment {
    /**
     * Query helper handed to every PeriodReportSupplier that loadStatistics creates.
     */
    public final BillRoomQueries repository = new BillRoomQueries();
    public BillCategoryStatisticsViewModel viewModel;
    public SharedViewModel sharedViewModel;

    /**
     * The account book id loadStatistics sends when the overview carries none, the same 0 that
     * loadBills uses in that case.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Counter raised once per loadStatistics call; the value after the raise goes to that call's
     * success and error handlers.
     */
    public long requestId;
    /**
     * Subscription of the latest statistics load, disposed before the next load starts and when
     * the view is destroyed.
     */
    public MaybeCallbackObserver statisticsObserver;

    /**
     * Subscription of the latest bill list load, disposed in onDestroyView.
     */
    public MaybeCallbackObserver queryObserver;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(BillCategoryStatisticsViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until the shared theme has a value.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel
                .getThemeLiveData()
                .getValue()
                .isStatusBarDarkFont();
    }

    @Override
    public final com.kunminx.architecture.ui.page.DataBindingConfig getDataBindingConfig() {
        com.kunminx.architecture.ui.page.DataBindingConfig config = new com.kunminx.architecture.ui.page.DataBindingConfig(
                Integer.valueOf(R.layout.fragment_bill_category_statistics),
                Integer.valueOf(17),
                viewModel
        );
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Each binding slot is filled only while still empty, so an entry already in the config is
        // kept.
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        CategoryStatisticsHolder holder = new CategoryStatisticsHolder(this);
        SparseArray holderParams = (SparseArray) config.getBindingParams();
        if (holderParams.get(BR.click) == null) {
            holderParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overview must be stored first, because the title, the page date and both loaders
        // read it; fromBundle throws IllegalArgumentException if navigation passed none or null.
        viewModel.overviewLiveData.setValue(
                BillCategoryStatisticsFragmentArgs
                        .fromBundle(getArguments())
                        .getBillCategoryStatisticsParam()
        );
        // The title is the category name followed by the report tab string from resources.
        setTitle(
                Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                        .getBillCategoryName()
                        + com.blankj.utilcode.util.Utils.getApp()
                        .getString(R.string.tab_report)
        );
        // Seeds the page date from the overview's createAt value.
        viewModel.dateTime.setValue(
                new DateTime(viewModel.overviewLiveData.getValue()
                        .getCreateAt())
        );

        // 监听 Theme 事件
        sharedViewModel.getThemeLiveData().observe(
                getViewLifecycleOwner(),
                new BillCategoryStatisticsObserver(this, 0)
        );
        // 监听用户信息事件
        sharedViewModel.getUserDetailsLiveData().observe(
                getViewLifecycleOwner(),
                new BillCategoryStatisticsObserver(this, 1)
        );
        // Click and date-select events use the fragment itself as owner, so these two observers
        // follow the fragment's lifecycle and not the view's.
        viewModel.clickEvent.observe(
                this,
                new BillCategoryStatisticsObserver(this, 2)
        );
        // 监听账本流水变化
        sharedViewModel.getNotifyBillInfoLiveData().observe(
                getViewLifecycleOwner(),
                new BillCategoryStatisticsObserver(this, 3)
        );
        sharedViewModel.dateSelectEvent.observe(
                this,
                new BillCategoryStatisticsObserver(this, 4)
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Disposing stops a query still running from delivering results to a destroyed view.
        if (statisticsObserver != null) {
            statisticsObserver.dispose();
        }
        if (queryObserver != null) {
            queryObserver.dispose();
        }
    }

    /**
     * 查询账单
     *
     * @param userDetailsVo   用户信息
     * @param dateSelectEvent 日期选择
     */
    public final void loadBills(
            UserDetailsVo userDetailsVo,
            DateSelectEvent dateSelectEvent
    ) {
        // Stays 0 when the overview has no account book id, and the query then matches every
        // account book.
        long accountBookId = 0;
        if (Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                .getAccountBookId() != null) {
            accountBookId = Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                    .getAccountBookId();
        }
        // Needs user details with a non-null user; a null here throws NullPointerException.
        long userId = userDetailsVo.user.getId();
        long billCategoryId = Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                .getBillCategoryId();
        Date startDate = dateSelectEvent.getStartDate();
        Date endDate = dateSelectEvent.getEndDate();
        // Reading the static state makes sure RoomDatabaseManager is initialised
        CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
        BillInfoDao billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        // Both bounds are epoch milliseconds, and the query compares them against create_by
        // inclusively.
        long startTime = startDate.getTime();
        long endTime = endDate.getTime();
        BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billInfoDao;
        // Bills of the category and its sub-categories within the selected range
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay,t.tags as tags from bill_info b join bill_category bc on bc.bill_category_id=b.bill_category_id LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=? and (? = 0 OR b.account_book_id = ?) and b.create_by >= ? and b.create_by <= ? and(bc.path like ?||':%' or bc.bill_category_id=?)  order by b.create_by DESC",
                7);
        // Placeholders are bound by position. 1 is the user, and 2 and 3 both take the account
        // book id so that 0 turns the book filter off. 4 and 5 are the time range, and 6 and 7
        // both take the category id, once as a path prefix and once as the category itself. For
        // category 5, a row matches when bc.path starts with "5:" or the category id is 5. The
        // LEFT JOIN keeps untagged bills, with tags set to null. billDay turns create_by
        // milliseconds into a local yyyy-mm-dd day.
        query.bindLong(1, userId);
        query.bindLong(2, accountBookId);
        query.bindLong(3, accountBookId);
        query.bindLong(4, startTime);
        query.bindLong(5, endTime);
        query.bindLong(6, billCategoryId);
        query.bindLong(7, billCategoryId);
        // The query runs on the background scheduler. If the callable returns null, the Maybe
        // completes empty and the empty action does nothing.
        io.reactivex.rxjava3.core.Maybe subscribedMaybe = io.reactivex.rxjava3.core.Maybe
                .fromCallable(new DisplayBillInfoQuery(billInfoDaoImpl, query, 12))
                .subscribeOn(mappers.FlowableMappers.BACKGROUND);
        io.reactivex.rxjava3.core.Scheduler mainThread = schedulers.SchedulerProvider.mainThread();
        io.reactivex.rxjava3.core.Maybe observedMaybe = subscribedMaybe.observeOn(mainThread);
        // The date event is handed to the success handler along with the result.
        CategoryBillsLoadConsumer onSuccess = new CategoryBillsLoadConsumer(this, dateSelectEvent);
        BillLoadErrorConsumer onError = new BillLoadErrorConsumer(this, 0);
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        observedMaybe.subscribe(observer);
        // Only the newest observer is kept for disposal in onDestroyView.
        queryObserver = observer;
    }

    /**
     * 获取统计数据
     *
     * @param userDetailsVo     用户信息
     * @param customDateSelectEvent 日期选择
     */
    public final void loadStatistics(UserDetailsVo userDetailsVo, DateSelectEvent customDateSelectEvent) {
        // A null account book id in the overview is replaced by DEFAULT_VALUE.
        long tmpAccountBookId =
                Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                        .getAccountBookId() == null
                        ? DEFAULT_VALUE
                        : Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                                .getAccountBookId();
        // Cancels a statistics load still in flight so its result cannot arrive after the newer
        // request.
        if (statisticsObserver != null && !statisticsObserver.isDisposed()) {
            statisticsObserver.dispose();
        }
        // Pre-increment, so the first call sends 1 and the next sends 2; both handlers of one call
        // receive the same value.
        long currentRequestId = ++requestId;
        // A fresh chart object is published before the query starts, with its income or expense
        // tab preset from the overview's category.
        BillCollectListChartVo chartVo = new BillCollectListChartVo();
        chartVo.setCheckedIncomeConsumeTab(
                new MutableLiveData<>(
                        Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                                .getCategory()));
        viewModel.chartData.set(chartVo);

        long userId = userDetailsVo.user.getId();
        long categoryId = Objects.requireNonNull(viewModel.overviewLiveData.getValue())
                .getBillCategoryId();
        // Copies the dates so that later changes to the event's Date objects do not alter the
        // range this load uses.
        Date startDate = new Date(customDateSelectEvent.getStartDate().getTime());
        Date endDate = new Date(customDateSelectEvent.getEndDate().getTime());
        PeriodReportSupplier reportSupplier = new PeriodReportSupplier(
                repository,
                tmpAccountBookId,
                userId,
                categoryId,
                startDate,
                endDate
        );
        // defer calls the supplier only at subscription, and subscribeOn moves that subscription,
        // and with it the supplier's work, onto the background scheduler.
        io.reactivex.rxjava3.core.Maybe subscribedMaybe =
                io.reactivex.rxjava3.core.Maybe.defer(reportSupplier)
                        .subscribeOn(mappers.FlowableMappers.BACKGROUND);
        io.reactivex.rxjava3.core.Scheduler mainThread = schedulers.SchedulerProvider.mainThread();
        io.reactivex.rxjava3.core.Maybe observedMaybe = subscribedMaybe.observeOn(mainThread);
        // The success handler gets the request id and the copied range along with the result.
        BillCategoryStatisticsConsumer onSuccess = new BillCategoryStatisticsConsumer(
                this,
                currentRequestId,
                startDate,
                endDate
        );
        StatisticsErrorConsumer onError = new StatisticsErrorConsumer(
                this,
                currentRequestId
        );
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        observedMaybe.subscribe(observer);
        statisticsObserver = observer;
    }

}
