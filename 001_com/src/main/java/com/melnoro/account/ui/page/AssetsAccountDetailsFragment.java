/*
 * Shows one assets account: its data, its flow records paged into a RecyclerView, summary amounts
 * and a report-period record view. onViewCreated puts the account id from the arguments into the
 * view model, then registers LiveData observers, a scroll listener and a database table observer,
 * all of which hold a reference to this fragment. Records are fetched a page at a time by
 * loadRecordPage, which runs a loader off the main thread and delivers results to consumers on the
 * main thread. resetBills clears the paging state and starts again, or only marks a reload as
 * pending while a load is running. Paging state lives in public fields so the helper classes can
 * read and change it, and onDestroyView disposes subscriptions and unregisters listeners.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountFlowSummaryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.ReportDataSelectEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.AssetsAccountBillPageState$NextPageAction;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.joda.time.DateTime;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import functions.ErrorLogger;
import app.data.query.AccountDataAccess;
import app.data.query.AssetsAccountRecordQuery;
import app.account.adapter.BillInfoItem;
import mappers.FlowableMappers;
import schedulers.SchedulerProvider;

/***
 * @desc: 统计账户明细详情
 */
public class AssetsAccountDetailsFragment extends BaseFragment {

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * `RecyclerView` 列表控件，用来显示交易记录。
     */
    public RecyclerView billList;

    /**
     * 当前统计账户详情页的 ViewModel。
     */
    public AssetsAccountDetailsViewModel assetsAccountDetailsViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public AssetsAccountDetailsViewModel viewModel;

    /**
     * 跨页面共享的 ViewModel。
     */
    public SharedViewModel sharedViewModel;

    // ==================== 分页 / 加载状态 ====================

    /**
     * 游标，表示下一次分页加载时的起始位置。
     */
    public long flowCursor;

    /**
     * 标记是否已经全部加载完成。
     * true 表示所有记录都已拉取完毕，不再触发分页加载。
     */
    public boolean hasLoadedAll;

    /**
     * 标记本次查询过程中是否发生过加载失败。
     */
    public boolean hasLoadFailed;

    /**
     * 本次查询的起始时间（毫秒时间戳）。
     */
    public long startTime;

    /**
     * 本次查询的结束时间（毫秒时间戳）。
     */
    public long endTime;

    /**
     * 当前数据源中的总记录数。
     */
    public long totalCount;

    /**
     * 当前已经加载到本地的记录数量。
     */
    public long recordCount;

    /**
     * 记录当前是否正在加载下一页数据。
     * 用于防止重复触发加载。
     */
    public boolean loadingInProgress;

    // ==================== 已加载的本地数据 ====================

    /**
     * 已加载的记录，重新加载时清空。
     */
    public final ArrayList records = new ArrayList<>();

    /**
     * 已加载记录 ID 的去重集合。
     * 用来避免多次分页刷新后出现重复数据。
     */
    public final HashSet loadedIds = new HashSet<>();

    /**
     * 账单分组缓存，重新加载时清空。
     */
    public final HashMap sectionCache = new HashMap<>();

    /**
     * 资产账户交易概要信息。
     */
    public AssetsAccountFlowSummaryVo flowSummary;

    /**
     * 监听 `bill_tags`、`assets_account_record` 表数据变化的观察者。
     */
    public AssetsDetailHolder tableObserver;

    /**
     * 与分页数据加载相关的 RxJava 订阅句柄。
     * 用于在需要时主动取消当前正在执行的加载任务。
     */
    public LambdaSubscriber billLoadSubscriber;

    /**
     * 与汇总金额相关的 RxJava 订阅句柄。
     * 重新加载或销毁视图时取消。
     */
    public LambdaSubscriber summarySubscriber;

    /**
     * 请求版本号。
     * <p>
     * 重新加载或销毁视图时递增，使过期的异步回调失效。
     */
    public long requestVersion;

    /**
     * 为 true 表示加载期间收到了重新加载请求，需在加载结束后补发。
     */
    public boolean reloadPending;

    /**
     * 锁定滚动位置使用的锚点账单 ID。
     */
    public long anchorId = -1L;

    /**
     * 锁定滚动位置使用的锚点偏移量（像素）。
     * <p>
     * 注意：这里使用 `top - listPaddingTop`，使得 padding 变化后仍能尽量保持视觉一致。
     */
    public int scrollOffset;

    /**
     * 已初始化完成的滚动监听器实例。
     * <p>
     * 用于在 `onDestroyView()` 时精准 remove。
     */
    public AssetsAccountDetailsScrollListener scrollUpdater;

    public boolean loadingFlag;

    /** Paging is held: a first-page request then ends at once. */
    public boolean pagingSuspended;

    /** Cleared once the user drags the list, so loading no longer starts by itself. */
    public boolean autoLoadEnabled = true;

    public final HashMap expandedItems = new HashMap<>();

    /**
     * 按报表时间范围查询当前账户的流水记录并观察其变化。
     */
    public static void observeAccountRecords(AssetsAccountDetailsFragment fragment) {
        // Nothing is observed until the account id LiveData holds a value; onViewCreated sets it
        // from the arguments.
        if (fragment.assetsAccountDetailsViewModel.assetsAccountId.getValue() == null) {
            return;
        }
        AssetsAccountDetailsViewModel viewModel = fragment.assetsAccountDetailsViewModel;
        long assetsAccountId = viewModel.assetsAccountId.getValue();
        // reportPeriod must hold a value here, since its month difference is used with no null
        // check.
        ReportDataSelectEnums reportDataSelect = fragment.assetsAccountDetailsViewModel.reportPeriod.get();
        // For example, a period whose getDiffMonth() is 3 keeps records created in the last three
        // months, with create_at at or after now minus 3 months.
        long startMillis = DateTime.now().minusMonths(reportDataSelect.getDiffMonth()).getMillis();
        AccountDataAccess recordDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao();
        // Left joins keep records that have no linked bill, with their linked_* columns null; the
        // parent bill join adds the parent's type, and rows come oldest first. The 2 is the number
        // of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select assets_account_record.assets_account_record_id, assets_account_record.name, assets_account_record.user_id, assets_account_record.assets_account_id, assets_account_record.bill_info_id, assets_account_record.total, assets_account_record.balance, assets_account_record.money, assets_account_record.original_currency_code, assets_account_record.base_currency_code, assets_account_record.base_currency_rate, assets_account_record.create_at, bill_info.bill_type as linked_bill_type, parent_bill.bill_type as linked_parent_bill_type, bill_info.bill_from as linked_bill_from from assets_account_record left join bill_info on bill_info.bill_info_id=assets_account_record.bill_info_id left join bill_info as parent_bill on parent_bill.bill_info_id=bill_info.parent_id where assets_account_record.assets_account_id=? and assets_account_record.create_at>=? order by assets_account_record.create_at asc",
                2);
        // Bind indexes start at 1: the first is the account id, the second the lower time bound.
        query.bindLong(1, assetsAccountId);
        // The query is then wrapped in LiveData that runs again whenever assets_account, bill_info
        // or assets_account_record change, and it is observed only for the view's lifecycle.
        query.bindLong(2, startMillis);
        ((RoomDatabase) recordDao.database).getInvalidationTracker()
                .createLiveData(new String[]{"assets_account", "bill_info", "assets_account_record"}, true,
                        new AssetsAccountRecordQuery(recordDao, query, 0))
                .observe(fragment.getViewLifecycleOwner(), new AssetsAccountDetailsObserver(fragment, 1));
    }

    @Override
    public final void initViewModel() {
        assetsAccountDetailsViewModel = getFragmentScopeViewModel(AssetsAccountDetailsViewModel.class);
        // Both fields point to the same instance and must stay in step.
        viewModel = assetsAccountDetailsViewModel;

        // Application-scoped, so user, theme and event data here are shared with other pages.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_assets_account_details),
                Integer.valueOf(BR.vm), assetsAccountDetailsViewModel);
        // Bound as the layout's click variable only when the config has none yet.
        FragmentReference recordGroup = new FragmentReference(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, recordGroup);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Falls back to light status bar text while the theme LiveData is empty.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onRightTextClick(View v) {
        // Null views and untagged views are ignored; the action comes from the tag's string value.
        if (v == null) {
            return;
        }

        if (v.getTag() == null) {
            return;
        }

        String eventCode = String.valueOf(v.getTag());

        if ("rightText".equals(eventCode)) {
            // "rightText" is the reconciliation title set in onViewCreated.
            openBillCheck();
        } else if ("rightMenu".equals(eventCode)) {
            AssetsAccount assetsAccount = assetsAccountDetailsViewModel.assetsAccount
                    .get();
            // Without a loaded account the menu does nothing.
            if (assetsAccount != null) {
                HashMap<String, Object> bundle = new HashMap<>();
                bundle.put("target", "AssetsAccountDetailsFragment");
                bundle.put("obj", assetsAccount);
                // The operate page is opened with edit and delete shown and bill check hidden.
                bundle.put("isShowEdit", true);
                bundle.put("isShowDel", true);
                bundle.put("isBillCheck", false);
                navigate(R.id.action_assetsAccountDetailsFragment_to_moreOperateFragment, getPageName(),
                        new MoreOperateFragmentArgs(bundle).toBundle());
            }
        }
    }

    public final void openBillCheck() {
        AssetsAccount assetsAccount = assetsAccountDetailsViewModel.assetsAccount.get();
        // Both the account and its id must be loaded before the check list can open.
        if (assetsAccount == null) {
            return;
        }
        Long assetsAccountId = assetsAccountDetailsViewModel.assetsAccountId.getValue();
        if (assetsAccountId == null) {
            return;
        }
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put("assetsAccountId", assetsAccountId);
        bundle.put("assetsAccount", assetsAccount);
        navigate(R.id.action_assetsAccountDetailsFragment_to_billListCheckFragment, getPageName(),
                new BillListCheckFragmentArgs(bundle).toBundle());
    }

    @Override
    public final void loadData() {
        // getViewLifecycleOwner fails when there is no view, so loading waits until the view
        // exists.
        if (getView() == null) {
            return;
        }
        // Observer kind 0 reacts to user details, which loadRecordPage needs before it can run.
        sharedViewModel
                .getUserDetailsLiveData()
                .observe(getViewLifecycleOwner(), new AssetsAccountDetailsObserver(this, 0));
    }

    /**
     * 在统计账户详情页面视图创建完成后执行的初始化逻辑。
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRightText(getString(R.string.reconciliation_title));
        // The top bar's second right view is this page's menu (edit, delete), tagged as
        // onRightTextClick(view) reads it.
        rightSecondText.setTag("rightMenu");
        setRightSecondText("{icon-gengduo}");
        // Registration order matters: the list and the load consumer must exist before the
        // listeners and observers below can trigger loading.
        billList = view.findViewById(R.id.assets_bill_list);
        assetsAccountDetailsViewModel.loadConsumer = new AssetsDetailsLoadConsumer(this, 0);
        // The listener is kept in a field so onDestroyView can remove the same instance.
        scrollUpdater = new AssetsAccountDetailsScrollListener(this);
        billList.addOnScrollListener(scrollUpdater);
        tableObserver = new AssetsDetailHolder(this, "bill_tags", "assets_account_record");
        // This observer is registered on the database-wide tracker, not on a lifecycle, so
        // onDestroyView has to remove it.
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().getInvalidationTracker().addObserver(tableObserver);
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new AssetsAccountDetailsObserver(this, 2));
        // A missing argument gives id 0, since the args default to 0L.
        assetsAccountDetailsViewModel.assetsAccountId
                .setValue(AssetsAccountDetailsFragmentArgs.fromBundle(getArguments()).getAssetsAccountId());
        if (assetsAccountDetailsViewModel.assetsAccountId.getValue() != null) {
            // Observer kind 3 receives the account row for this id.
            assetsAccountDetailsViewModel.billRoomQueries
                    .observeAssetsAccount(assetsAccountDetailsViewModel.assetsAccountId.getValue())
                    .observe(
                            getViewLifecycleOwner(),
                            new AssetsAccountDetailsObserver(this, 3));
        }

        // These observers are bound to the fragment's lifecycle, not the view's, unlike the ones
        // above.
        assetsAccountDetailsViewModel.clickEvent.observe(this, new AssetsAccountDetailsObserver(this, 4));
        sharedViewModel.transferLiveData.observe(this, new AssetsAccountDetailsObserver(this, 5));
        assetsAccountDetailsViewModel.clickedAccountId.observe(this, new AssetsAccountObserver(this, 0));
        assetsAccountDetailsViewModel.selectedOption.observe(this, new AssetsAccountDetailsObserver(this, 6));
        sharedViewModel.importLiveData.observe(this, new AssetsAccountDetailsObserver(this, 7));
        sharedViewModel.deleteAssetsAccountEvent.observe(this, new AssetsAccountObserver(this, 1));
        assetsAccountDetailsViewModel.reportDataSelectEvent.observe(this, new AssetsAccountDetailsObserver(this, 8));
    }

    /**
     * 在页面销毁时做资源清理，避免内存泄漏。
     */
    @Override
    public final void onDestroyView() {
        // Cancelling the running load and clearing the flag lets a later resetBills run at once
        // instead of only marking a reload.
        if (billLoadSubscriber != null) {
            billLoadSubscriber.dispose();
        }
        loadingInProgress = false;
        if (summarySubscriber != null) {
            summarySubscriber.dispose();
        }
        // Raising the version makes callbacks from requests already sent out of date.
        requestVersion++;
        if (billList != null && scrollUpdater != null) {
            // The field is cleared after removal so the listener is not removed twice.
            billList.removeOnScrollListener(scrollUpdater);
        }
        scrollUpdater = null;
        if (tableObserver != null) {
            // The tracker holds the observer, and through it this fragment, until it is removed
            // here.
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().getInvalidationTracker().removeObserver(tableObserver);
        }
        // The base class is called last, after all cleanup on the view.
        super.onDestroyView();
    }

    @Override
    public final String getPageName() {
        // Used as the source page name when navigating.
        return getClass().getSimpleName();
    }

    /**
     * 加载下一页账户流水。
     */
    public final void loadRecordPage(boolean initialPage) {
        AssetsAccountDetailsViewModel viewModel = assetsAccountDetailsViewModel;

        boolean loading = loadingInProgress;
        // While paging is suspended and nothing is loading, a first-page request only marks
        // loading as complete.
        if (pagingSuspended && !loading && initialPage) {
            viewModel.loadMoreComplete.set(true);
            viewModel.loadMoreComplete.notifyChange();
            return;
        }

        AssetsAccountBillPageState$NextPageAction action;
        // For example, hasLoadedAll true with hasLoadFailed false gives FINISH, while hasLoadedAll
        // true with hasLoadFailed true gives LOAD, so a failed load can be tried again.
        if (loading) {
            action = AssetsAccountBillPageState$NextPageAction.IGNORE;
        } else if (hasLoadedAll && !hasLoadFailed) {
            action = AssetsAccountBillPageState$NextPageAction.FINISH;
        } else {
            action = AssetsAccountBillPageState$NextPageAction.LOAD;
        }
        if (action == AssetsAccountBillPageState$NextPageAction.IGNORE) {
            return;
        }

        if (action == AssetsAccountBillPageState$NextPageAction.FINISH) {
            viewModel.loadMoreEnd.set(true);
            // notifyChange forces listeners to be told even when the field already held true,
            // because set alone does not notify when the value is unchanged.
            viewModel.loadMoreEnd.notifyChange();
            viewModel.loadMoreComplete.set(true);
            viewModel.loadMoreComplete.notifyChange();
            return;
        }

        // Returns before loadingInProgress is set, so a missing account or user does not leave the
        // flag stuck.
        if (viewModel.assetsAccount.get() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        // Set before subscribing so overlapping calls return as IGNORE.
        loadingInProgress = true;
        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        long accountId = viewModel.assetsAccount.get().getId();
        AssetsAccount account = viewModel.assetsAccount.get();
        AssetsAccountBillLoader billLoader = new AssetsAccountBillLoader(this,
                userId,
                accountId,
                account);
        // The loader runs on the background scheduler; consumer kind 1 gets the result and kind 2
        // gets the error, both on the main thread. The handle is kept so the load can be
        // cancelled.
        billLoadSubscriber = (LambdaSubscriber) Flowable.fromCallable(billLoader)
                .subscribeOn(FlowableMappers.BACKGROUND)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        new AssetsDetailsLoadConsumer(this, 1),
                        new AssetsDetailsLoadConsumer(this, 2),
                        ErrorLogger.EMPTY_ACTION);
    }

    /**
     * 重置分页相关状态，并安全重新拉取第一页数据。
     */
    public final void resetBills() {
        // While a load runs, the reload is only recorded and nothing is cleared.
        if (loadingInProgress) {
            reloadPending = true;
            return;
        }
        reloadPending = false;
        if (summarySubscriber != null) {
            summarySubscriber.dispose();
        }
        // Raising the version discards summary or page results from before the reset.
        requestVersion++;
        sectionCache.clear();
        flowSummary = null;
        assetsAccountDetailsViewModel.primaryAmount.set(BigDecimal.ZERO);
        assetsAccountDetailsViewModel.secondaryAmount.set(BigDecimal.ZERO);
        // Saves the first visible bill's id and its top offset so the list can return to it after
        // reloading; for example, a view top of 120 with a padding of 16 gives an offset of 104.
        // Non-bill rows and positions outside the list leave the previous anchor in place.
        if (billList != null && billList.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) billList.getLayoutManager();
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            View firstView = layoutManager.findViewByPosition(firstVisible);
            if (firstVisible >= 0
                    && firstVisible < assetsAccountDetailsViewModel.items.size()
                    && firstView != null
                    && assetsAccountDetailsViewModel.items.get(firstVisible)
                    instanceof BillInfoItem) {
                anchorId =
                        ((BillInfoItem) assetsAccountDetailsViewModel.items.get(firstVisible))
                                .billInfo
                                .getId();
                scrollOffset = firstView.getTop() - billList.getPaddingTop();
            }
        }
        // The ID set is cleared along with the records; otherwise pages loaded again would be
        // dropped as duplicates.
        records.clear();
        loadedIds.clear();
        flowCursor = 0;
        hasLoadedAll = false;
        hasLoadFailed = false;
        startTime = 0;
        endTime = 0;
        // Passes false so the paging-suspended check, which applies only to first-page requests,
        // does not stop this reload.
        loadRecordPage(false);
    }
}
