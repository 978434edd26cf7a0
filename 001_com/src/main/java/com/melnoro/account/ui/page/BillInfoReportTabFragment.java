/*
 * Drives one tab of the bill statistics report: it binds the page's view models, reacts to shared
 * and page LiveData, and loads report sections off the main thread. Observers are
 * BillInfoReportTabObserver instances whose number picks the handler, and the load methods are the
 * entry points for new data. Every load has the same shape: it checks that a view, a user and a
 * date range exist, and snapshots the item list and dates. It then maps a single Boolean.TRUE
 * through a query on FlowableMappers.BACKGROUND and hands the result, on the main thread, to a
 * consumer along with loadSequence and a per-kind request id. Each kind of load keeps one
 * subscription slot, and onDestroy disposes them all. The screenshot path briefly replaces the
 * adapter's items, headers and footers, then puts them back.
 */
package com.melnoro.account.ui.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.enums.CategorySettingTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.helper.StatisticsScreenshotModule;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import app.data.query.ColorBindingAdapter;
import app.accountbook.util.BillUtils;
import app.currency.CurrencyRates;
import schedulers.SchedulerProvider;
import helper.ListDataHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import app.util.AssetMapLoader;
import functions.ErrorLogger;
import mappers.FlowableMappers;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import binding.ItemBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so onRefresh below is the pull-to-refresh
 * callback.
 */
public class BillInfoReportTabFragment extends NavPageFragment
    implements SwipeRefreshLayout.OnRefreshListener {

  public static final int DEFAULT_VALUE = 0;
  public BillInfoReportViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * -1 means no count has been recorded, and then refreshOnNotifyChange skips its duplicate-count
   * check.
   */
  public int lastNotifyCount = -1;
  public long lastLoadedId = -1L;
  public boolean initialized;
  /** Set while a report screenshot is being made, so a second capture waits. */
  public boolean screenshotGenerating;
  /**
   * This slot and extraDisposable are only read in onDestroy here, where they are disposed if
   * still active.
   */
  public LambdaSubscriber initDisposable;
  public LambdaSubscriber tagsDisposable;
  public LambdaSubscriber extraDisposable;
  /**
   * The load methods read this but never change it, so all requests started between changes carry
   * the same value to their consumers.
   */
  public long loadSequence;
  /**
   * Pre-incremented by loadMonthDetail before each request, so the first request gets 1 and later
   * ones get strictly larger ids.
   */
  public long monthRequestId;
  /**
   * Pre-incremented by loadYearReport for each request, and the new value goes to
   * BillReportConsumer.
   */
  public long yearRequestId;
  /**
   * Each Disposable slot holds at most one running load of its kind, because a new request
   * disposes the previous one before it subscribes.
   */
  public Disposable monthListDisposable;
  public Disposable monthSummaryDisposable;
  public Disposable monthDetailDisposable;
  /**
   * Holds the loadPrimary subscription, which is cast to LambdaSubscriber when it is stored.
   */
  public LambdaSubscriber periodDisposable;
  public Disposable yearDisposable;
  /**
   * Pre-incremented by loadPrimary, and the new value goes to BillInfoReportConsumer with the load
   * sequence.
   */
  public long periodRequestId;
  /**
   * Pre-incremented by loadInitTags, and the new value goes to ReportTypeConsumer.
   */
  public long tagRequestId;
  /** The shared tab index the report last loaded for; -1 until the next date change sets it. */
  public int selectedTabIndex = -1;

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final void initViewModel() {
    // The page view model is scoped to this fragment, while SharedViewModel comes from application
    // scope and is the same instance other pages see.
    viewModel = getFragmentScopeViewModel(BillInfoReportViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // This can run before initViewModel or before a theme is posted, so a null view model or theme
    // falls back to the colorPrimaryReverse resource.
    SharedViewModel sharedViewModel = this.sharedViewModel;
    Theme theme = sharedViewModel == null ? null : sharedViewModel.getThemeLiveData().getValue();
    int primaryColor = theme == null ? getResources().getColor(R.color.colorPrimaryReverse) : theme.getColorPrimaryReverse();
    // The status bar uses dark icons only when the reverse primary color is light.
    return ColorUtils.isLightColor(primaryColor);
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    // 17、14、9、3 为布局中的 BR 变量 id，已存在的绑定参数不覆盖
    DataBindingConfig config = new DataBindingConfig(R.layout.fragment_bill_info_report_tab, BR.vm, viewModel);
    SharedViewModel sharedViewModel = this.sharedViewModel;
    SparseArray sharedParams = (SparseArray) config.getBindingParams();
    if (sharedParams.get(BR.sm) == null) {
      sharedParams.put(BR.sm, sharedViewModel);
    }
    SparseArray pageParams = (SparseArray) config.getBindingParams();
    if (pageParams.get(BR.fragment) == null) {
      pageParams.put(BR.fragment, this);
    }
    // A holder wrapping this fragment is offered to the layout as its click variable.
    ReportTabHolder holder = new ReportTabHolder(this);
    SparseArray holderParams = (SparseArray) config.getBindingParams();
    if (holderParams.get(BR.click) == null) {
      holderParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void onPageShown() {
    LogUtils.e("账单统计");
  }

  @Override
  public final void onTabSelected(int position, String name) {
    LogUtils.e("position=" + position);
    SharedViewModel sharedViewModel = this.sharedViewModel;
    if (sharedViewModel != null) {
      // The tab name goes into the shared search keyword first, so the refresh that follows sees
      // it.
      sharedViewModel.searchKeywordLiveData.setValue(name);
    }
    // This may do nothing, because refreshOnNotifyChange returns early when there is no
    // user-facing notify count or the count has not changed.
    refreshOnNotifyChange();
  }

  @Override
  public final void initData() {}

  @Override
  public final void observeData() {
    // The number passed to each BillInfoReportTabObserver selects which handler runs for that LiveData. Some
    // observe with the fragment as owner and others with the view lifecycle owner, so they stop at
    // different times.
    viewModel.reportHelper.clickEvent.observe(this, new BillInfoReportTabObserver(this, 12));
    sharedViewModel.projectLiveData.observe(this, new BillInfoReportTabObserver(this, 13));
    sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new BillInfoReportTabObserver(this, 14));
    sharedViewModel.dateSelectEvent.observe(this, new BillInfoReportTabObserver(this, 15));
    viewModel.dateEvent.observe(getViewLifecycleOwner(), new BillInfoReportTabObserver(this, 16));
    viewModel.themeSelectAction.observe(this, new BillInfoReportTabObserver(this, 17));
    // Handlers 10 and 11 are not registered here but in onViewCreated, after the view exists.
    viewModel.dateSelectAction.observe(this, new BillInfoReportTabObserver(this, 0));
    viewModel.periodSelectAction.observe(this, new BillInfoReportTabObserver(this, 1));
    viewModel.exportAction.observe(this, new BillInfoReportTabObserver(this, 2));
    sharedViewModel.rateLiveData.observe(this, new BillInfoReportTabObserver(this, 3));
    viewModel.reportLiveData.observe(getViewLifecycleOwner(), new BillInfoReportTabObserver(this, 4));
    viewModel.dateSelectLiveData.observe(getViewLifecycleOwner(), new BillInfoReportTabObserver(this, 5));
    viewModel.overviewLiveData.observe(getViewLifecycleOwner(), new BillInfoReportTabObserver(this, 6));
    viewModel.chartLiveData.observe(getViewLifecycleOwner(), new BillInfoReportTabObserver(this, 7));
    sharedViewModel.dutyLiveData.observe(this, new BillInfoReportTabObserver(this, 8));
    viewModel.reportHelper.longClickEvent.observe(this, new BillInfoReportTabObserver(this, 9));
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Views that are missing from the layout are skipped by bindPeriodClick, so a layout without
    // one of these tabs still works.
    bindPeriodClick(view, R.id.tv_period_year, BillStatisticsPeriod.YEAR);
    bindPeriodClick(view, R.id.tv_period_month, BillStatisticsPeriod.MONTH);
    bindPeriodClick(view, R.id.tv_period_week, BillStatisticsPeriod.WEEK);
    // Paints the tabs to the view model's current period and filter state as soon as the view
    // exists.
    updatePeriodTabs(view);
    AssetMapLoader.setupDateHeader(view);
    // The "bill_report_event" event is sent only when user details are already loaded; otherwise
    // no event is sent for this view creation.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ColorBindingAdapter.onEvent(getContext(), "bill_report_event",
          sharedViewModel.getUserDetailsLiveData().getValue().getUser());
    }
    // All four page LiveData start with the CONSUME tab name, and loadPrimary later reads
    // overviewLiveData as its report type.
    CategorySettingTab tab = CategorySettingTab.CONSUME;
    viewModel.overviewLiveData.setValue(tab.getName());
    viewModel.reportLiveData.setValue(tab.getName());
    viewModel.chartLiveData.setValue(tab.getName());
    viewModel.dateSelectLiveData.setValue(tab.getName());
    // Uses the fragment as lifecycle owner, unlike the theme observer below, which stops with the
    // view.
    viewModel.navigateAction.observe(this, new BillInfoReportTabObserver(this, 10));
    // Case 4 of SwitchingObserver is this tab's theme handling.
    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SwitchingObserver(this, view, 4));
    sharedViewModel.billStatisticsRefreshLiveData.observe(this, new BillInfoReportTabObserver(this, 11));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // isActive also returns false for slots that never started a load, so unused slots are skipped
    // instead of failing on null.
    if (isActive(initDisposable)) {
      initDisposable.dispose();
    }
    if (isActive(tagsDisposable)) {
      tagsDisposable.dispose();
    }
    if (isActive(extraDisposable)) {
      extraDisposable.dispose();
    }
    if (isActive(monthListDisposable)) {
      monthListDisposable.dispose();
    }
    if (isActive(monthSummaryDisposable)) {
      monthSummaryDisposable.dispose();
    }
    if (isActive(monthDetailDisposable)) {
      monthDetailDisposable.dispose();
    }
    if (isActive(periodDisposable)) {
      periodDisposable.dispose();
    }
    if (isActive(yearDisposable)) {
      yearDisposable.dispose();
    }
  }

  @Override
  public final void onRefresh() {
    // The items are cleared before the reload, so the list is empty until the new results arrive.
    viewModel.items.clear();
    if (viewModel.dateEvent.getValue() == null) {
      // With no range chosen yet, this builds the period that contains the current moment.
      viewModel.dateEvent.setValue(BillUtils.createBillPeriodForDate(DateTime.now()));
    } else {
      // Setting the same value again still notifies LiveData observers, which re-runs the
      // dateEvent handler for the unchanged range.
      viewModel.dateEvent.setValue(viewModel.dateEvent.getValue());
    }
  }

  /**
   * 绑定时段 Tab 点击事件（周 / 月 / 年）
   */
  public final void bindPeriodClick(View root, int viewId, BillStatisticsPeriod period) {
    View view = root.findViewById(viewId);
    if (view == null) {
      return;
    }
    // The accessibility text is built from a string resource filled with the period's label.
    view.setContentDescription(getString(R.string.ui_statistics_content_description, period.getLabel()));
    // Click case 2 of DialogActionClickListener receives the period this tab stands for.
    view.setOnClickListener(new DialogActionClickListener(this, period, 2));
  }

  public final void updatePeriodTabs(View root) {
    // This can be called before the view model exists; it then changes nothing.
    if (root == null || viewModel == null) {
      return;
    }
    Theme theme = viewModel.theme.get();
    // Both color arguments below get this same value, so active and inactive labels share a color
    // and differ only in weight, selection and indicator.
    int colorPrimaryReverse = theme == null ? getResources().getColor(R.color.colorPrimaryReverse) : theme.getColorPrimaryReverse();
    updatePeriodTab(root, R.id.tv_period_week, R.id.tv_period_week_label, R.id.view_period_week_indicator,
        BillStatisticsPeriod.WEEK, colorPrimaryReverse, colorPrimaryReverse);
    updatePeriodTab(root, R.id.tv_period_month, R.id.tv_period_month_label, R.id.view_period_month_indicator,
        BillStatisticsPeriod.MONTH, colorPrimaryReverse, colorPrimaryReverse);
    updatePeriodTab(root, R.id.tv_period_year, R.id.tv_period_year_label, R.id.view_period_year_indicator,
        BillStatisticsPeriod.YEAR, colorPrimaryReverse, colorPrimaryReverse);
  }

  public final void updatePeriodTab(View root, int viewId, int labelId, int indicatorId,
      BillStatisticsPeriod period, int primaryColor, int reverseColor) {
    View view = root.findViewById(viewId);
    if (view == null) {
      return;
    }
    TextView label = view.findViewById(labelId);
    View indicator = view.findViewById(indicatorId);
    if (label == null || indicator == null) {
      return;
    }
    // When the filter is enabled, no tab counts as active, whatever the period is.
    boolean active = !viewModel.filterEnabled.get() && viewModel.statisticsPeriod.get() == period;
    view.setSelected(active);
    label.setTextColor(active ? primaryColor : reverseColor);
    label.setTypeface(null, active ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    // Inactive tabs get color 0 on the indicator and also hide it, so it takes no space.
    indicator.setBackgroundColor(active ? primaryColor : 0);
    indicator.setVisibility(active ? View.VISIBLE : View.GONE);
  }

  public final void refreshOnNotifyChange() {
    if (sharedViewModel == null) {
      LogUtils.a("lgd", "mSharedViewModel == null");
      return;
    }

    // Without a notify value there is nothing to compare, so no reload starts.
    if (sharedViewModel.getNotifyBillInfoLiveData().getValue() == null) {
      LogUtils.a("lgd", "mSharedViewModel.getNotifyBillInfoEvent().getValue() == null");
      return;
    }

    // Example: if lastNotifyCount is 3 and the shared value is still 3, the method returns; with
    // -1 this check never returns.
    if (lastNotifyCount != -1
        && lastNotifyCount == sharedViewModel.getNotifyBillInfoLiveData().getValue()) {
      LogUtils.a("lgd",
          "notifyBillCount == mSharedViewModel.getNotifyBillInfoEvent().getValue()");
      return;
    }

    // A current date in the shared model takes priority and reloads through the view model;
    // otherwise dateEvent is re-emitted as in onRefresh.
    if (sharedViewModel.getCurrentDateLiveData().getValue() != null) {
      LogUtils.a("lgd", "mSharedViewModel.getCurrentDate().getValue() != null");
      viewModel.reloadCurrentPeriod();
    } else if (viewModel.dateEvent.getValue() == null) {
      viewModel.dateEvent.setValue(BillUtils.createBillPeriodForDate(DateTime.now()));
    } else {
      viewModel.dateEvent.setValue(viewModel.dateEvent.getValue());
    }
  }

  /** A full-year range: the overview averages per month. */
  public final void showTagTab() {
    viewModel.yearMode.set(true);
  }

  /** Any other range: the overview averages per day. */
  public final void showCategoryTab() {
    viewModel.yearMode.set(false);
  }

  public final void setFooterViews(ArrayList<View> footViews) {
    viewModel.bindingAdapter.removeAllFooterView();
    for (View view : footViews) {
      viewModel.bindingAdapter.addFooterView(view);
    }
  }

  public final void setHeaderViews(ArrayList<View> headViews) {
    viewModel.bindingAdapter.removeAllHeaderView();
    for (View view : headViews) {
      viewModel.bindingAdapter.addHeaderView(view);
    }
  }

  // 每次请求携带当前加载序号与请求序号，交给结果回调判断数据是否过期
  public final void loadPrimary() {
    // All three guards return without logging, so a missing view, user or date range just drops
    // this load.
    if (getView() == null) {
      return;
    }
    if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
      return;
    }
    if (viewModel.dateEvent.getValue() == null) {
      return;
    }
    // The background task gets a new list built from itemList instead of the live list the UI
    // keeps changing.
    List copyOfItemList = (List) viewModel.itemList.stream().map(new BillMapperFunction(2))
        .collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    // Takes a snapshot of the date event, so a later range change cannot alter the range this
    // request uses.
    DateSelectEvent copyOfDateSelectEvent = viewModel.dateEvent.getValue().snapshot();

    String type = (String) viewModel.overviewLiveData.getValue();
    // Captures the sequence now; the consumer gets both this value and the new period id to judge
    // whether the result still applies.
    final long requestId = loadSequence;
    final long periodId = ++periodRequestId;
    // Disposing the previous period load means only the latest loadPrimary call can deliver a
    // result.
    if (isActive(periodDisposable)) {
      periodDisposable.dispose();
    }
    Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
    BillInfoSummaryTask query = new BillInfoSummaryTask(this, userId, copyOfItemList, copyOfDateSelectEvent, type, 2);
    // The query runs in map on the background scheduler, and BillInfoReportConsumer receives the
    // result on the main thread.
    periodDisposable = (LambdaSubscriber) source.map(query)
        .subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
        .subscribe(new BillInfoReportConsumer(this, requestId, periodId, 0), new ErrorLogger(21),
            ErrorLogger.EMPTY_ACTION);
  }

  public final void loadMonthReport() {
    if (getView() == null) {
      LogUtils.e("loadMonthReportVoList getView()==null");
      return;
    }
    // Unlike the other loads, this also checks the LiveData object itself for null before reading
    // its value.
    if (sharedViewModel.getUserDetailsLiveData() == null || sharedViewModel.getUserDetailsLiveData()
        .getValue() == null || viewModel.dateEvent.getValue() == null) {
      return;
    }
    List copyOfItemList = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2))
        .collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    // The start and end are copied into new Date objects, so mutating the event's dates afterwards
    // does not reach the background task.
    Date copyOfDateSelectEventStartDate = new Date(
        viewModel.dateEvent.getValue().getStartDate().getTime());
    Date copyOfDateSelectEventEndDate = new Date(
        viewModel.dateEvent.getValue().getEndDate().getTime());
    // This load has no per-kind counter: ReportLoadConsumer only receives the load sequence.
    final long requestId = loadSequence;
    if (isActive(monthListDisposable)) {
      monthListDisposable.dispose();
    }
    Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
    // Mode 0 is the same mode loadMonthSummary uses; the two differ only in the consumer that
    // handles the result.
    BillInfoReportFunction2 function = new BillInfoReportFunction2(
        this, userId, copyOfItemList, copyOfDateSelectEventStartDate,
        copyOfDateSelectEventEndDate, 0);
    monthListDisposable = (LambdaSubscriber) source.map(function)
        .subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
        .subscribe(new ReportLoadConsumer(this, requestId, 2), new ErrorLogger(12),
            ErrorLogger.EMPTY_ACTION);
  }

  public final void loadMonthSummary() {
    if (getView() == null) {
      LogUtils.e("loadMonthReportVoList getView()==null");
      return;
    }
    if (sharedViewModel.getUserDetailsLiveData() == null || sharedViewModel.getUserDetailsLiveData()
        .getValue() == null || viewModel.dateEvent.getValue() == null) {
      return;
    }
    List copyOfItemList = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2))
        .collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    Date copyOfDateSelectEventStartDate = new Date(
        viewModel.dateEvent.getValue().getStartDate().getTime());
    Date copyOfDateSelectEventEndDate = new Date(
        viewModel.dateEvent.getValue().getEndDate().getTime());
    final long requestId = loadSequence;
    if (isActive(monthSummaryDisposable)) {
      monthSummaryDisposable.dispose();
    }
    Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
    // The day rows of the list (mode 0), as the report page lists a month.
    BillInfoReportFunction2 function = new BillInfoReportFunction2(
        this, userId, copyOfItemList, copyOfDateSelectEventStartDate,
        copyOfDateSelectEventEndDate, 0);
    // The result goes to ConsumeOverviewConsumer, and the subscription is kept in its own slot, so
    // it is cancelled apart from loadMonthReport.
    monthSummaryDisposable = (LambdaSubscriber) source.map(function)
        .subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
        .subscribe(new ConsumeOverviewConsumer(this, requestId, 1), new ErrorLogger(11),
            ErrorLogger.EMPTY_ACTION);
  }

  public final void loadMonthDetail() {
    if (getView() == null) {
      return;
    }
    if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
      return;
    }
    if (viewModel.dateEvent.getValue() == null) {
      return;
    }
    List copyOfItemList = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2))
        .collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    Date copyOfDateSelectEventStartDate = new Date(
        viewModel.dateEvent.getValue().getStartDate().getTime());
    Date copyOfDateSelectEventEndDate = new Date(
        viewModel.dateEvent.getValue().getEndDate().getTime());

    final long requestId = loadSequence;
    // A new month id is taken before the old request is disposed, so a late result from the old
    // request carries a smaller id than the current one.
    final long monthId = ++monthRequestId;
    if (isActive(monthDetailDisposable)) {
      monthDetailDisposable.dispose();
    }
    Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
    // Mode 2 of the report function, and the consumer also receives the copied dates for this
    // request.
    BillInfoReportFunction2 function = new BillInfoReportFunction2(
        this, userId, copyOfItemList, copyOfDateSelectEventStartDate,
        copyOfDateSelectEventEndDate, 2);
    monthDetailDisposable = (LambdaSubscriber) source.map(function)
        .subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
        .subscribe(new BillCollectChartConsumer(this, requestId, monthId, copyOfDateSelectEventStartDate,
                copyOfDateSelectEventEndDate, 1), new ErrorLogger(13),
            ErrorLogger.EMPTY_ACTION);
  }

  public final void loadYearReport() {
    if (getView() == null) {
      return;
    }

    if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
      return;
    }
    if (viewModel.dateEvent.getValue() == null) {
      return;
    }

    List copyOfItemList = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2))
        .collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    Date copyOfDateSelectEventStartDate = new Date(
        viewModel.dateEvent.getValue().getStartDate().getTime());
    Date copyOfDateSelectEventEndDate = new Date(
        viewModel.dateEvent.getValue().getEndDate().getTime());
    final long requestId = loadSequence;
    final long yearId = ++yearRequestId;
    if (isActive(yearDisposable)) {
      yearDisposable.dispose();
    }
    Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
    // Mode 3 of the report function, and BillReportConsumer gets the copied start date with the
    // year id.
    BillInfoReportFunction2 function = new BillInfoReportFunction2(
        this, userId, copyOfItemList, copyOfDateSelectEventStartDate,
        copyOfDateSelectEventEndDate, 3);
    yearDisposable = (LambdaSubscriber) source.map(function)
        .subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
        .subscribe(new BillReportConsumer(this, requestId, yearId, copyOfDateSelectEventStartDate, 1),
            new ErrorLogger(20), ErrorLogger.EMPTY_ACTION);
  }

  public final void loadInitTags() {
    if (getView() == null) {
      LogUtils.e("loadInitTagsReportVoList getView()==null");
      return;
    }
    if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
      return;
    }
    if (viewModel.dateEvent.getValue() == null) {
      return;
    }
    List copyOfItemList = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2))
        .collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    Date copyOfDateSelectEventStartDate = new Date(
        viewModel.dateEvent.getValue().getStartDate().getTime());
    Date copyOfDateSelectEventEndDate = new Date(
        viewModel.dateEvent.getValue().getEndDate().getTime());
    // The footer items are mapped into a new list too, so the filter task does not read the live
    // footItems while the UI changes them.
    List copyOfFootItems = (List) viewModel.footItems.stream()
        .map(new BillDataMappingFunction(
            24))
        .collect(Collectors.toList());
    final long requestId = loadSequence;
    final long tagId = ++tagRequestId;
    if (isActive(tagsDisposable)) {
      tagsDisposable.dispose();
    }
    Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
    // The filter function takes both the item list and the footer items, unlike the other loads,
    // which take only items.
    BillReportFilterFunction function = new BillReportFilterFunction(this,
        userId, copyOfItemList, copyOfDateSelectEventStartDate,
        copyOfDateSelectEventEndDate, copyOfFootItems, 1);
    // Errors here go to the shared ERROR_CONSUMER instead of a new ErrorLogger.
    tagsDisposable = (LambdaSubscriber) source.map(function)
        .subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
        .subscribe(new ReportTypeConsumer(this, requestId, tagId, 1), ErrorLogger.ERROR_CONSUMER,
            ErrorLogger.EMPTY_ACTION);
  }

  public final Bitmap captureReportBitmap(RecyclerView recyclerView,
      LinkedHashSet<StatisticsScreenshotModule> modules) {
    // These snapshots of items, header children, footer children, layout params and scroll state
    // are what the finally block restores.
    ArrayList<MultiItemEntity> dataItems = new ArrayList<>(viewModel.items);
    ViewGroup headerLayout = viewModel.bindingAdapter.getHeaderLayout();
    ArrayList<View> headerViews = new ArrayList<>();
    if (headerLayout != null) {
      for (int i = 0; i < headerLayout.getChildCount(); i++) {
        headerViews.add(headerLayout.getChildAt(i));
      }
    }

    ViewGroup footerLayout = viewModel.bindingAdapter.getFooterLayout();
    ArrayList<View> footerViews = new ArrayList<>();
    if (footerLayout != null) {
      for (int i = 0; i < footerLayout.getChildCount(); i++) {
        footerViews.add(footerLayout.getChildAt(i));
      }
    }

    ViewGroup.LayoutParams originalParams = recyclerView.getLayoutParams();
    Parcelable layoutState = null;
    // Scroll state can only be saved when a layout manager is attached; without one, no scroll
    // position is restored later.
    if (recyclerView.getLayoutManager() != null) {
      layoutState = recyclerView.getLayoutManager().onSaveInstanceState();
    }

    ArrayList<View> selectedItems = new ArrayList<>();
    // Looping over values() instead of the given set makes the header order follow the enum's
    // declaration order, not the order modules were chosen.
    for (StatisticsScreenshotModule module : StatisticsScreenshotModule.values()) {
      if (modules.contains(module)) {
        for (int index : module.getHeaderIndexes()) {
          // Every index a chosen module lists must exist among the current header children, or get
          // throws IndexOutOfBoundsException.
          selectedItems.add(headerViews.get(index));
        }
        if (module == StatisticsScreenshotModule.CATEGORY) {
          // 分类列表项需要单独渲染出视图后作为截图头部
          ItemBinding itemBinding = viewModel.itemBinding.get(2);
          for (MultiItemEntity item : dataItems) {
            if (item.getItemType() == 2) {
              // Inflated without attaching to the RecyclerView; it is parented only to read layout
              // params, so the rows can be added as headers later.
              ViewDataBinding itemBinding2 = DataBindingUtil.inflate(
                  LayoutInflater.from(recyclerView.getContext()),
                  itemBinding.layoutRes,
                  recyclerView,
                  false
              );
              itemBinding2.setVariable(itemBinding.variableId, item);
              Object extra = itemBinding.listener;
              if (extra != null) {
                itemBinding2.setVariable(itemBinding.listenerVariableId, extra);
              }
              // Bindings are applied at once so the row shows its data before the capture measures
              // it.
              itemBinding2.executePendingBindings();
              selectedItems.add(itemBinding2.getRoot());
            }
          }
        }
      }
    }


    ArrayList<MultiItemEntity> screenshotItems = new ArrayList<>();
    for (MultiItemEntity item : dataItems) {
      int itemType = item.getItemType();
      // Type-2 rows are skipped because, when CATEGORY is chosen, they are already rendered as
      // headers above.
      if (itemType == 2) {
        continue;
      }
      // Any other row is kept only when one of the chosen modules covers its item type, so an
      // empty module set leaves no rows.
      if (StatisticsScreenshotModule.includesItemType(itemType, modules)) {
        screenshotItems.add(item);
      }
    }

    try {
      viewModel.items.clear();
      viewModel.items.addAll(screenshotItems);
      setHeaderViews(selectedItems);
      // Footers are emptied for the capture and put back in the finally block.
      setFooterViews(new ArrayList<>());

      // Full width and wrap-content height let the list take its whole content height, not just
      // the visible part, while it is captured.
      ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(originalParams);
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      recyclerView.setLayoutParams(params);
      // Before the first layout the width is 0, so the screen width in pixels is used instead.
      int widthPx = recyclerView.getWidth() > 0 ? recyclerView.getWidth() : getResources().getDisplayMetrics().widthPixels;
      return CurrencyRates.captureView(recyclerView, widthPx, new ArrayList<>(), null, null);
    } finally {
      // 截图后恢复原有数据、头尾视图与滚动位置
      viewModel.items.clear();
      viewModel.items.addAll(dataItems);
      setHeaderViews(headerViews);
      setFooterViews(footerViews);
      // The original params are put back and a layout is requested before the scroll state is
      // restored.
      recyclerView.setLayoutParams(originalParams);
      recyclerView.requestLayout();
      if (layoutState != null && recyclerView.getLayoutManager() != null) {
        // Posting the saved scroll state puts its restore on the main thread's queue after the
        // layout requested above.
        recyclerView.post(new BudgetMenuTask(recyclerView, layoutState, 4));
      }
    }
  }

  public final String currentDateRangeText() {
    DateSelectEvent dateSelectEvent = viewModel.dateEvent.getValue();
    // With no range chosen, the period is built from the view model's current date, or from now
    // when that is null.
    if (dateSelectEvent == null) {
      dateSelectEvent = BillUtils.createBillPeriodForDate(
          Optional.ofNullable(viewModel.getCurrentDateLiveData().getValue())
              .orElse(DateTime.now()));
    }
    // Both ends use the default locale and a four-digit year, month, day pattern, joined by " - ".
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd",
        Locale.getDefault());
    return dateFormat.format(dateSelectEvent.getStartDate())
        + " - "
        + dateFormat.format(dateSelectEvent.getEndDate());
  }

  /**
   * A null slot, which means no load of that kind was started, counts as inactive.
   */
  public static boolean isActive(Disposable disposable) {
    return disposable != null && !disposable.isDisposed();
  }
}
