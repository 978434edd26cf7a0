/*
 * Reconciliation screen that lists bills for a period and lets the user tick them off. On view
 * creation it picks a period mode from the navigation arguments and computes its start and end
 * times, then builds four period tabs. reloadBills turns the period, an optional account and a
 * check-state filter into one SQL query. That query runs through Room's invalidation tracker, so
 * the list refreshes whenever bill_info or bill_tags change. Select-all and reconcile read and
 * write the view model's checkMode and checkAll flags. reconcileSelected sets checkMode and runs
 * the work in the background; onReconcileSuccess clears both flags and reloads.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.ReconciliationDate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.BillListCheckViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import account.points.BillRoomQueries;
import app.account.adapter.BillInfoItem;
import app.accountbook.util.BillUtils;
import app.core.BackgroundExecutor;
import app.core.DateUtils;
import app.data.query.BillInfoDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.BillInfoQueryTask;
import app.data.query.ColorResolver;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillListCheckFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0x00;

    public BillListCheckViewModel viewModel;

    public SharedViewModel sharedViewModel;

    /**
     * Null when the layout has no view with the period-tabs id; every method that uses it checks
     * for null first.
     */
    public TabLayout tabLayout;
    /**
     * True only while selectPeriodTab selects a tab from code, so that the tab listener can tell
     * those selections from user taps.
     */
    public boolean isSuppressingTabEvents;
    /**
     * Incremented on each reload and passed to the result observer, so results from an older query
     * can be recognised by their version number.
     */
    public long reloadVersion;

    public final BillRoomQueries lifecycleHelper = new BillRoomQueries();

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(BillListCheckViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_list_check), Integer.valueOf(BR.vm), viewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        BillListCheckHolder holder = new BillListCheckHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return dataBindingConfig;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ReconciliationEventObserver(this, 0));

        // The assets account id from the arguments is stored in viewModel.startTime, and
        // reloadBills reads it as the account filter. A non-zero id forces day mode and a total of
        // 0.
        viewModel.startTime = BillListCheckFragmentArgs.fromBundle(getArguments()).getAssetsAccountId();
        if (viewModel.startTime.longValue() != 0L) {
            viewModel.totalCount.set(0);
            MutableLiveData reconciliationMode = viewModel.reconciliationMode;
            ReconciliationDate mode = ReconciliationDate.DAY_MODE;
            reconciliationMode.setValue(mode);
            applyDateRange(mode);
        } else {
            // Without an account, the mode comes from the arguments and defaults to day.
            // totalCount takes the mode's number, and custom mode keeps whatever range is already
            // set instead of computing one.
            ReconciliationDate mode = BillListCheckFragmentArgs.fromBundle(getArguments()).getReconciliationDate();
            if (mode == null) {
                mode = ReconciliationDate.DAY_MODE;
            }
            viewModel.reconciliationMode.setValue(mode);
            viewModel.totalCount.set(mode.getNo());
            if (mode != ReconciliationDate.CUSTOM_MODE) {
                applyDateRange(mode);
            }
        }

        // Tabs are added unselected in the order day, week, month, custom. selectPeriodTab finds a
        // tab by the mode's ordinal, so this order must match the declaration order of
        // ReconciliationDate.
        tabLayout = (TabLayout) view.findViewById(R.id.reconciliation_period_tabs);
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.reconciliation_period_day), false);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.reconciliation_period_week), false);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.reconciliation_period_month), false);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.reconciliation_period_custom), false);
            // The listener is attached before the first selectPeriodTab call, so that initial
            // selection passes through the suppression flag.
            tabLayout.addOnTabSelectedListener(new BillListCheckTabListener(this));
            ReconciliationDate mode = viewModel.reconciliationMode.getValue();
            selectPeriodTab(mode == null ? ReconciliationDate.DAY_MODE : mode);
            applyThemeColors(viewModel.theme.get());
        }

        sharedViewModel.getUserDetailsLiveData()
                .observe(getViewLifecycleOwner(), new ReconciliationEventObserver(this, 1));

        // Watches a flag that another destination sets in this entry's saved state; its default is
        // false, so nothing is signalled until that flag is written.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            backStackEntry.getSavedStateHandle()
                    .getLiveData("reconciliation_correction_completed", Boolean.FALSE)
                    .observe(getViewLifecycleOwner(), new FragmentEventObserver2(this, backStackEntry, 0));
        }

        viewModel.checkAction.observe(this, new ReconciliationEventObserver(this, 2));
        viewModel.selectAllAction.observe(this, new ReconciliationEventObserver(this, 3));
        sharedViewModel.calculatedAmountEvent.observe(this, new ReconciliationEventObserver(this, 4));
        sharedViewModel.weatherLiveData.observe(this, new ReconciliationEventObserver(this, 5));
        sharedViewModel.rateLiveData.observe(this, new ReconciliationEventObserver(this, 6));
    }

    @Override
    public final void onRightTextClick(View view) {
        // The tag must be a non-null String. "rightText" toggles select-all; any other tag moves
        // the check-state filter through 0, 1, 2 and back to 0 (for example 2 → (2 + 1) % 3 = 0),
        // updates the label and reloads.
        if (((String) view.getTag()).equals("rightText")) {
            toggleSelectAll();
            return;
        }
        ObservableField uncheckedCount = viewModel.uncheckedCount;
        uncheckedCount.set((((Integer) uncheckedCount.get()).intValue() + 1) % 3);
        setRightSecondText(BillListCheckViewModel.getCheckStateText(viewModel.uncheckedCount.get()));
        reloadBills();
    }

    public final void reloadBills() {
        UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
        // Does nothing until user details exist and the view is still attached.
        if (userDetailsVo == null || getView() == null) {
            return;
        }
        // The version is incremented before the new query starts, so results from earlier queries
        // carry older numbers.
        final long currentVersion = ++reloadVersion;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        LiveData checkLiveData = viewModel.checkLiveData;
        if (checkLiveData != null) {
            // Detaches observers from the previous query so that only the newest one updates the
            // list.
            checkLiveData.removeObservers(lifecycleOwner);
        }
        Long startTime = viewModel.startTimeLiveData.getValue();
        Long endTime = viewModel.endTimeLiveData.getValue();
        Integer checkState = viewModel.uncheckedCount.get();
        long userId = userDetailsVo.getUser().getId();
        Long assetsAccountId = viewModel.startTime;
        // Optional filters appended to the base query
        StringBuffer conditions = new StringBuffer();
        // Check state 2 means no filter; 0 or 1 filters on reconciliation_flag.
        if (checkState != null && checkState.intValue() != 2) {
            conditions.append(" and  b.reconciliation_flag=" + checkState);
        }
        // A positive account id matches bills on either side of a transfer. With state 1, account
        // 5 and range 1000 to 2000, the text is " and  b.reconciliation_flag=1 and
        // (b.assets_account_id=5 or b.to_assets_account_id=5) and b.create_by >= 1000 and
        // b.create_by <= 2000".
        if (assetsAccountId != null && assetsAccountId > 0L) {
            conditions.append(String.format(" and (b.assets_account_id=%d or b.to_assets_account_id=%d)", assetsAccountId, assetsAccountId));
        }
        // -1 or null for either bound leaves that side of the range open.
        if (startTime != null && startTime.longValue() != -1L) {
            conditions.append(String.format(" and b.create_by >= %d", startTime));
        }
        if (endTime != null && endTime.longValue() != -1L) {
            conditions.append(String.format(" and b.create_by <= %d", endTime));
        }
        // %% yields a literal % for strftime. billDay is the local calendar day of the create_by
        // milliseconds, tags is the bill's tag ids joined by GROUP_CONCAT, and rows are ordered
        // oldest first.
        String sql = String.format("select b.*,strftime('%%Y-%%m-%%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where  b.user_id=%d %s  order by b.create_by ASC",
                Long.valueOf(userId), conditions.toString());
        BillInfoDao billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql);
        BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billInfoDao;
        // The LiveData re-runs the query whenever either listed table is invalidated; false means
        // it is not run inside a transaction.
        viewModel.checkLiveData = billInfoDaoImpl.database.getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "bill_tags"}, false, new BillInfoQueryTask(billInfoDaoImpl, query, 0));
        viewModel.checkLiveData.observe(lifecycleOwner, new BillListReloadObserver(0, currentVersion, this));
    }

    /**
     * Clears checkMode first so select-all and reconcile work again, then notifies other pages,
     * reloads the list and shows a success toast.
     */
    public static void onReconcileSuccess(BillListCheckFragment fragment) {
        fragment.viewModel.checkMode.set(Boolean.FALSE);
        fragment.viewModel.checkAll.set(Boolean.FALSE);
        BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
        fragment.reloadBills();
        ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_operation_successful_3c5be5f));
    }

    public final List getSelectedBills() {
        // Returns a new list built from the items through the filter and mapper. reconcileSelected
        // treats an empty result as nothing selected.
        return (List) viewModel.items.stream()
                .filter(new ItemPredicate(6))
                .map(new BillInfoCategoryMapper(20))
                .collect(Collectors.toList());
    }

    public final void toggleSelectAll() {
        // Ignored while a reconcile is running, which is when checkMode is true.
        if (Boolean.TRUE.equals(viewModel.checkMode.get())) {
            return;
        }
        // When the filter finds no items, a toast is shown and checkAll stays unchanged.
        if (viewModel.items.stream().filter(new ItemPredicate(7)).count() <= 0L) {
            ToastUtils.showLong(R.string.ui_no_bills_available_for_reconcili_c74d5f9);
            return;
        }
        ObservableField checkAll = viewModel.checkAll;
        // Unboxes the flag, so checkAll must hold a non-null Boolean.
        checkAll.set(!(Boolean) checkAll.get());
        if (viewModel.checkAll.get()) {
            List items = viewModel.items;
            if (items != null) {
                // Marks every BillInfoItem checked before the stream pass; the deselect branch
                // does not reset this field here.
                for (MultiItemEntity item : (List<MultiItemEntity>) items) {
                    if (item instanceof BillInfoItem) {
                        ((BillInfoItem) item).checked = true;
                    }
                }
            }
            viewModel.items.stream()
                    .filter(new ItemPredicate(8))
                    .map(new BillInfoCategoryMapper(21))
                    .peek(new MultiActionConsumer(6))
                    .forEach(new BillListCheckConsumer(this, 1));
        } else {
            viewModel.items.stream()
                    .filter(new ItemPredicate(9))
                    .map(new BillInfoCategoryMapper(22))
                    .peek(new MultiActionConsumer(7))
                    .forEach(new BillListCheckConsumer(this, 0));
        }
        // Counts are recomputed after either branch, so they always reflect the latest toggle.
        viewModel.updateCounts();
    }

    public final void reconcileSelected() {
        Boolean checking = Boolean.TRUE;
        // Returns early while a run is in progress, which prevents a second concurrent reconcile.
        if (checking.equals(viewModel.checkMode.get())) {
            return;
        }
        List selectedBills = getSelectedBills();
        if (selectedBills.isEmpty()) {
            ToastUtils.showLong(R.string.ui_select_bills_first_0f8a4de);
            return;
        }
        // checkMode is set before the background task starts, so repeated taps return at the guard
        // above.
        viewModel.checkMode.set(checking);
        BackgroundExecutor.INSTANCE.execute(new BillListCheckTask(this, selectedBills, 0));
    }

    public final void selectPeriodTab(ReconciliationDate mode) {
        if (tabLayout == null || mode == null) {
            return;
        }
        // The tab index is the mode's ordinal. The flag is raised only around the programmatic
        // select and is skipped when the tab is already selected.
        TabLayout.Tab tab = tabLayout.getTabAt(mode.ordinal());
        if (tab != null && !tab.isSelected()) {
            isSuppressingTabEvents = true;
            tab.select();
            isSuppressingTabEvents = false;
        }
    }

    public final void applyDateRange(ReconciliationDate mode) {
        // Day mode runs from today 00:00:00.000 to tomorrow 00:00:00.000 minus 1 ms, which is
        // today 23:59:59.999 local time.
        if (mode == ReconciliationDate.DAY_MODE) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            long startTime = startCalendar.getTimeInMillis();
            viewModel.startTimeLiveData.setValue(startTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
            endCalendar.add(Calendar.DAY_OF_YEAR, 1);
            endCalendar.set(Calendar.HOUR_OF_DAY, 0);
            endCalendar.set(Calendar.MINUTE, 0);
            viewModel.endTimeLiveData.setValue(endCalendar.getTimeInMillis() - 1L);
        } else if (mode == ReconciliationDate.WEEK_MODE) {
            Date currentDate = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            // Sunday is moved back one day so that it belongs to the week starting the Monday
            // before. Wednesday (4) then shifts by 2 - 4 = -2 days, and Sunday becomes Saturday
            // (7) and shifts by 2 - 7 = -5 days; both land on Monday.
            if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
                calendar.add(Calendar.DATE, -1);
            }
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day);
            long startTime = DateUtils.getStartOfDayMillis(calendar.getTime().getTime());
            Calendar endCalendar = DateUtils.getCalendar(startTime);
            // The end is the start of the following Monday minus 1 ms.
            endCalendar.add(Calendar.DAY_OF_YEAR, 7);
            viewModel.startTimeLiveData.setValue(startTime);
            viewModel.endTimeLiveData.setValue(endCalendar.getTimeInMillis() - 1L);
        } else {
            // Every other mode, including month, takes its range from the bill period that
            // contains the current time.
            DateSelectEvent dateSelectEvent = BillUtils.createBillPeriodForDate(DateTime.now());
            viewModel.startTimeLiveData.setValue(dateSelectEvent.getStartDate().getTime());
            viewModel.endTimeLiveData.setValue(dateSelectEvent.getEndDate().getTime());
        }
    }

    public final void applyThemeColors(Theme theme) {
        if (tabLayout == null) {
            return;
        }
        // Uses the theme's accent when a theme exists and the resource accent otherwise. Selected
        // tabs are drawn in the accent color and unselected tabs in the primary text color.
        int accent = theme == null
                ? ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorAccent)
                : theme.getColorAccent();
        int textPrimary = ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextPrimary);
        tabLayout.setSelectedTabIndicatorColor(accent);
        tabLayout.setTabTextColors(textPrimary, accent);
    }

}
