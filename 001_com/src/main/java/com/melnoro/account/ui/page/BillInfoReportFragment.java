/*
 * Statistics report page: it binds its view models, reacts to many shared and local LiveData
 * through BillInfoReportTask codes, and styles the year, month and week period tabs. On narrow
 * screens it restacks its toolbar into a double-height layout. Each load method reads its inputs
 * on the main thread and bumps its own request counter. It then disposes that query's previous
 * subscription, runs the mapping on FlowableMappers.BACKGROUND and delivers the result on the main
 * thread to a consumer along with startTime and the request id. onDestroy disposes every
 * subscription that is still live.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.enums.CategorySettingTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;


import functions.ErrorLogger;
import app.util.AssetMapLoader;
import schedulers.SchedulerProvider;
import helper.ListDataHelper;
import mappers.FlowableMappers;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.data.query.ColorBindingAdapter;

public class BillInfoReportFragment extends BaseFragment implements
    SwipeRefreshLayout.OnRefreshListener {

  public static final int DEFAULT_STATE = 0;
  /**
   * Width in dp under which the toolbar switches to the stacked, double-height layout.
   */
  private static final int NARROW_LAYOUT_DP = 360;

  public BillInfoReportViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Subscription handles for the background queries. A load method disposes its old handle before
   * storing a new one, and onDestroy disposes all eight.
   */
  public LambdaSubscriber initSubscription;
  public LambdaSubscriber tagsSubscription;
  public LambdaSubscriber chartSubscription;
  public Disposable reportSubscription;
  public Disposable detailSubscription;
  public Disposable monthSubscription;
  public LambdaSubscriber summarySubscription;
  public Disposable yearSubscription;
  /**
   * Per-query request counters. They only grow: each load pre-increments its counter and hands the
   * new value to the result consumer.
   */
  public long tagRequestId;
  public long monthlyRequestId;
  public long dateRangeRequestId;
  public long summaryRequestId;
  /**
   * Null means no layout has been applied to the current view; otherwise it holds the compact flag
   * last applied by adjustLayoutForOrientation.
   */
  public Boolean lastLayoutVertical;
  /**
   * -1 means no count is recorded; refreshIfBillsChanged skips the reload while this equals the
   * shared notify value.
   */
  public int notifyBillCount = -1;
  /** The shared selected index the report last loaded for; -1 before the first load. */
  public int selectedIndex = -1;
  public long lastLoadTime = -1L;
  /**
   * Copied into a local by each load method and passed to its consumer, so the consumer gets the
   * value from request time.
   */
  public long startTime;

  @Override
  public void initViewModel() {
    viewModel = getFragmentScopeViewModel(BillInfoReportViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    DataBindingConfig dataBindingConfig = new DataBindingConfig(
        R.layout.fragment_bill_info_report,
        BR.vm, viewModel);
    dataBindingConfig.addBindingParam(BR.sm, sharedViewModel);
    dataBindingConfig.addBindingParam(BR.fragment, this);
    dataBindingConfig
        .addBindingParam(BR.click, new BillInfoReportHolder(this));

    return dataBindingConfig;
  }

  @Override
  public boolean isStatusBarDarkFont() {
    // Falls back to the resource colour when sharedViewModel or its theme is null; a light reverse
    // colour gives a dark status-bar font.
    Theme theme = sharedViewModel == null ? null : sharedViewModel.getThemeLiveData().getValue();
    @ColorInt int color =
        theme == null ? getResources().getColor(R.color.colorPrimaryReverse)
            : theme.getColorPrimaryReverse();
    return ColorUtils.isLightColor(color);
  }

  @Override
  public void observeData() {
    // dutyLiveData gets two separate observers (codes 12 and 9), so both run on every change.
    sharedViewModel.dutyLiveData.observe(this, new BillInfoReportTask(this,12));
    viewModel.reportHelper.clickEvent
        .observe(this, new BillInfoReportTask(this,13));
    sharedViewModel.projectLiveData.observe(this,new BillInfoReportTask(this,14));
    sharedViewModel.getUserDetailsLiveData()
        .observe(getViewLifecycleOwner(),new BillInfoReportTask(this,15));
    sharedViewModel.dateSelectEvent.observe(this, new BillInfoReportTask(this,16));
    viewModel.dateEvent.observe(getViewLifecycleOwner(),new BillInfoReportTask(this,17));
    viewModel.themeSelectAction.observe(this, new BillInfoReportTask(this,0));
    viewModel.dateSelectAction.observe(this, new BillInfoReportTask(this,1));
    viewModel.periodSelectAction.observe(this, new BillInfoReportTask(this,2));
    viewModel.exportAction.observe(this, new BillInfoReportTask(this,3));
    sharedViewModel.rateLiveData
        .observe(this, new BillInfoReportTask(this,4));
    viewModel.reportLiveData.observe(getViewLifecycleOwner(),new BillInfoReportTask(this,5));
    viewModel.dateSelectLiveData.observe(getViewLifecycleOwner(),new BillInfoReportTask(this,6));
    viewModel.overviewLiveData.observe(getViewLifecycleOwner(),new BillInfoReportTask(this,7));
    viewModel.chartLiveData.observe(getViewLifecycleOwner(),new BillInfoReportTask(this,8));
    sharedViewModel.dutyLiveData.observe(this, new BillInfoReportTask(this,9));
  }

  @Override
  public String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public void onShown() {
    LogUtils.d("账单统计");
  }

  @Override
  public TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The tabs get their click listeners and descriptions before updatePeriodTabs styles them.
    bindPeriodTab(view, R.id.tv_period_year, BillStatisticsPeriod.YEAR);
    bindPeriodTab(view, R.id.tv_period_month, BillStatisticsPeriod.MONTH);
    bindPeriodTab(view, R.id.tv_period_week, BillStatisticsPeriod.WEEK);
    updatePeriodTabs(view);
    AssetMapLoader.setupDateHeader(view);
    // Reset for the new view, so the first layout pass applies the parameters even if an earlier
    // view already used the same mode.
    lastLayoutVertical = null;
    view.addOnLayoutChangeListener(new FragmentLayoutListener(this, 1));
    // Posted, so BudgetMenuTask runs after the current message rather than inside onViewCreated.
    view.post(new BudgetMenuTask(this,view,3));
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ColorBindingAdapter.onEvent(getContext(), "bill_report_event",
          sharedViewModel.getUserDetailsLiveData().getValue().getUser());
    }
    // All four section selectors start on CONSUME's name; loadSummary later reads the overview
    // value as its category.
    viewModel.overviewLiveData
        .setValue(CategorySettingTab.CONSUME.getName());
    viewModel.reportLiveData
        .setValue(CategorySettingTab.CONSUME.getName());
    viewModel.chartLiveData
        .setValue(CategorySettingTab.CONSUME.getName());
    viewModel.dateSelectLiveData
        .setValue(CategorySettingTab.CONSUME.getName());
    viewModel.navigateAction.observe(this, new BillInfoReportTask(this,10));
    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
        new SwitchingObserver(this, view, 3));
    viewModel.reportHelper.longClickEvent.observe(this,
        new BillInfoReportTask(this,11));
  }

  /**
   * A missing tab view is skipped silently. Otherwise the tab gets a content description built
   * from the period label and a click listener carrying that period.
   */
  public void bindPeriodTab(View view, @IdRes int tabId, BillStatisticsPeriod period) {
    View tabView = view.findViewById(tabId);
    if (tabView == null) {
      return;
    }
    tabView.setContentDescription(getString(R.string.ui_statistics_content_description, period.getLabel()));
    tabView.setOnClickListener(new DialogActionClickListener(this, period, 1));
  }

  // Narrow screens stack the title content and period tabs in a taller toolbar.
  public void adjustLayoutForOrientation(int widthPx, View root) {
    // A zero width comes from a view that has not been measured yet, so no mode is chosen from it.
    if (widthPx <= 0) {
      return;
    }
    float density = root.getResources().getDisplayMetrics().density;
    int widthDp = Math.round(widthPx / density);
    boolean compactWidth = widthDp < NARROW_LAYOUT_DP;
    // Unboxing is safe here because null is checked first; a null value always falls through and
    // applies the layout.
    if (lastLayoutVertical != null && lastLayoutVertical == compactWidth) {
      return;
    }

    RelativeLayout toolbar = root.findViewById(R.id.rl_tool);
    LinearLayout titleContent = root.findViewById(R.id.layout_title_content);
    View dateRange = root.findViewById(R.id.layout_statistics_date);
    LinearLayout periodTabs = root.findViewById(R.id.layout_statistics_period_tabs);
    View backButton = root.findViewById(R.id.iv_back);
    View filterButton = root.findViewById(R.id.layout_filter);

    // If any view is missing, the method returns without recording the mode, so the next layout
    // pass tries again.
    if (toolbar == null || titleContent == null || dateRange == null || periodTabs == null
        || backButton == null || filterButton == null) {
      return;
    }

    int actionBarSizePx = getResources().getDimensionPixelSize(R.dimen.actionBarSize);
    int tabHeightPx = Math.round(48 * density);
    ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
    // The height goes px to dp, is doubled in compact mode, then goes back to px and gets the top
    // padding. For example, a 168 px bar at density 3 is 56 dp, doubled to 112, giving 336 px plus
    // the padding.
    toolbarParams.height = Math.round(actionBarSizePx / density);
    if (compactWidth) {
      toolbarParams.height *= 2;
    }
    toolbarParams.height = Math.round(toolbarParams.height * density) + toolbar.getPaddingTop();
    toolbar.setLayoutParams(toolbarParams);

    titleContent.setOrientation(compactWidth ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    titleContent.setGravity(compactWidth ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);

    LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) dateRange.getLayoutParams();
    // Compact mode stacks vertically, so the date range fills the width and takes the height by
    // weight. Wide mode does the reverse along the row.
    dateParams.width = compactWidth ? LinearLayout.LayoutParams.MATCH_PARENT : 0;
    dateParams.height = compactWidth ? 0 : LinearLayout.LayoutParams.MATCH_PARENT;
    dateParams.weight = 1;
    dateRange.setLayoutParams(dateParams);

    LinearLayout.LayoutParams periodParams = (LinearLayout.LayoutParams) periodTabs.getLayoutParams();
    // The period tabs keep a fixed 144 dp width; in compact mode they get a 48 dp height and are
    // centred under the date.
    periodParams.width = Math.round(144 * density);
    periodParams.height = compactWidth ? tabHeightPx : LinearLayout.LayoutParams.MATCH_PARENT;
    periodParams.weight = 0;
    periodParams.gravity = compactWidth ? Gravity.CENTER_HORIZONTAL : Gravity.NO_GRAVITY;
    periodTabs.setLayoutParams(periodParams);

    RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
    // In compact mode the back and filter buttons stay one action-bar high and are pinned to the
    // top, so they sit in the upper half of the doubled toolbar.
    backParams.height = compactWidth ? actionBarSizePx : RelativeLayout.LayoutParams.MATCH_PARENT;
    backParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    backButton.setLayoutParams(backParams);

    RelativeLayout.LayoutParams filterParams = (RelativeLayout.LayoutParams) filterButton.getLayoutParams();
    filterParams.height = compactWidth ? actionBarSizePx : RelativeLayout.LayoutParams.MATCH_PARENT;
    filterParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    filterButton.setLayoutParams(filterParams);

    // Recorded only after all parameters are applied, so an early return leaves the mode
    // unrecorded.
    lastLayoutVertical = compactWidth;
  }

  public void updatePeriodTabs(View root) {
    if (root == null || viewModel == null) {
      return;
    }
    // Both colours resolve to the same reverse colour, so a selected tab shows only through its
    // bold label and visible indicator.
    Theme theme = viewModel.theme.get();
    @ColorInt int selectedColor = theme == null
        ? getResources().getColor(R.color.colorPrimaryReverse) : theme.getColorPrimaryReverse();
    @ColorInt int normalColor = theme == null
        ? getResources().getColor(R.color.colorPrimaryReverse) : theme.getColorPrimaryReverse();
    updatePeriodTabState(root, R.id.tv_period_week, R.id.tv_period_week_label,
        R.id.view_period_week_indicator, BillStatisticsPeriod.WEEK, selectedColor, normalColor);
    updatePeriodTabState(root, R.id.tv_period_month, R.id.tv_period_month_label,
        R.id.view_period_month_indicator, BillStatisticsPeriod.MONTH, selectedColor, normalColor);
    updatePeriodTabState(root, R.id.tv_period_year, R.id.tv_period_year_label,
        R.id.view_period_year_indicator, BillStatisticsPeriod.YEAR, selectedColor, normalColor);
  }

  public void updatePeriodTabState(View root, @IdRes int tabId, @IdRes int labelId,
      @IdRes int indicatorId, BillStatisticsPeriod period, @ColorInt int selectedColor,
      @ColorInt int normalColor) {
    View tab = root.findViewById(tabId);
    if (tab == null) {
      return;
    }
    TextView label = tab.findViewById(labelId);
    View indicator = tab.findViewById(indicatorId);
    if (label == null || indicator == null) {
      return;
    }
    // While the filter is enabled, no tab counts as selected whatever the period is.
    boolean selected = !viewModel.filterEnabled.get()
        && viewModel.statisticsPeriod.get() == period;
    tab.setSelected(selected);
    label.setTextColor(selected ? selectedColor : normalColor);
    label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    indicator.setBackgroundColor(selected ? selectedColor : Color.TRANSPARENT);
    indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
  }

  @Override
  public void loadData() {
    refreshIfBillsChanged();
  }

  /**
   * Reloads the current period unless the shared model or its notify value is missing, or the
   * stored count matches that value. A stored count of -1 never matches, and the reload also needs
   * a current date to be set.
   */
  public void refreshIfBillsChanged() {
    if (sharedViewModel == null) {
      LogUtils.e("lgd", "mSharedViewModel == null");
      return;
    }
    if (sharedViewModel.getNotifyBillInfoLiveData().getValue() == null) {
      LogUtils.e("lgd", "mSharedViewModel.getNotifyBillInfoEvent().getValue() == null");
      return;
    }
    if (notifyBillCount != -1 &&
        notifyBillCount == sharedViewModel.getNotifyBillInfoLiveData()
            .getValue()) {
      LogUtils.e("lgd", "notifyBillCount == mSharedViewModel.getNotifyBillInfoEvent().getValue()");
      return;
    }
    if (sharedViewModel.getCurrentDateLiveData().getValue() != null) {
      LogUtils.e("lgd", "mSharedViewModel.getCurrentDate().getValue() != null");
      viewModel.reloadCurrentPeriod();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each handle is disposed only when it exists and is still live; null handles are skipped.
    if (initSubscription != null && !initSubscription.isDisposed()) {
      initSubscription.dispose();
    }
    if (tagsSubscription != null && !tagsSubscription.isDisposed()) {
      tagsSubscription.dispose();
    }
    if (chartSubscription != null && !chartSubscription.isDisposed()) {
      chartSubscription.dispose();
    }
    if (reportSubscription != null && !reportSubscription.isDisposed()) {
      reportSubscription.dispose();
    }
    if (detailSubscription != null && !detailSubscription.isDisposed()) {
      detailSubscription.dispose();
    }
    if (monthSubscription != null && !monthSubscription.isDisposed()) {
      monthSubscription.dispose();
    }
    if (summarySubscription != null && !summarySubscription.isDisposed()) {
      summarySubscription.dispose();
    }
    if (yearSubscription != null && !yearSubscription.isDisposed()) {
      yearSubscription.dispose();
    }
  }

  @Override
  public void onRefresh() {
    refreshIfBillsChanged();
  }


  /**
   * Needs a view, user details and a date event, and does nothing when any is missing. The item
   * and footer lists are mapped into new lists on the main thread, and the dates are copied into
   * new Date objects, so the background mapping works on its own copies.
   */
  public void loadTagReport() {
    if (getView() == null) {
      LogUtils.d("loadInitTagsReportVoList getView()==null");
      return;
    }
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null
        && viewModel.dateEvent.getValue() != null) {
      List billInfoItems = (List) viewModel.itemList.stream()
          .map(new BillMapperFunction(2)).collect(Collectors.toList());
      long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
      Date startDate = new Date(viewModel.dateEvent.getValue().getStartDate().getTime());
      Date endDate = new Date(viewModel.dateEvent.getValue().getEndDate().getTime());
      List typeBillInfoList = (List) viewModel.footItems
          .stream()
          .map(new BillDataMappingFunction(24))
          .collect(Collectors.toList());
      long startTime = this.startTime;
      // Pre-incremented, so the first tag request carries id 1.
      long requestId = ++tagRequestId;
      if (tagsSubscription != null && !tagsSubscription.isDisposed()) {
        tagsSubscription.dispose();
      }
      // BillInfoReportFunction maps the wrapped value on the background scheduler, and
      // ReportTypeConsumer gets the result on the main thread. Errors go to
      // ErrorLogger.ERROR_CONSUMER.
      tagsSubscription = (LambdaSubscriber) ListDataHelper.wrap(Boolean.TRUE).map(new BillInfoReportFunction(
                  this,
                  userId,
                  billInfoItems,
                  startDate,
                  endDate,
                  typeBillInfoList, 1))
          .subscribeOn(FlowableMappers.BACKGROUND)
          .observeOn(SchedulerProvider.mainThread())
          .subscribe(new ReportTypeConsumer(this, startTime, requestId, 0),
              ErrorLogger.ERROR_CONSUMER, ErrorLogger.EMPTY_ACTION);
    }
  }
  /**
   * Uses a snapshot of the date event instead of copied dates, and takes the current overview
   * category from overviewLiveData. Results go to ReportChartConsumer; errors go to
   * ErrorLogger(18).
   */
  public void loadSummary() {
    if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null
        || viewModel.dateEvent.getValue() == null) {
      return;
    }
    List billInfoItems = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2)).collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
    DateSelectEvent dateSelectEvent = viewModel.dateEvent.getValue().snapshot();
    String overview = (String) viewModel.overviewLiveData.getValue();
    long startTime = this.startTime;
    long requestId = ++summaryRequestId;
    if (summarySubscription != null && !summarySubscription.isDisposed()) {
      summarySubscription.dispose();
    }
    summarySubscription = (LambdaSubscriber) ListDataHelper.wrap(Boolean.TRUE).map(new BillInfoSummaryTask(this, userId, billInfoItems, dateSelectEvent, overview, 1))
        .subscribeOn(FlowableMappers.BACKGROUND)
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(new ReportChartConsumer(this, startTime, requestId, 0),
            new ErrorLogger(18), ErrorLogger.EMPTY_ACTION);
  }

  /**
   * Counts with monthlyRequestId but stores its handle in yearSubscription. It maps through
   * BillReportQueryFunction with code 3, and BillReportConsumer also gets the start date; errors
   * go to ErrorLogger(17).
   */
  public void loadMonthlyData() {
    if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null
        || viewModel.dateEvent.getValue() == null) {
      return;
    }
    List billInfoItems = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2)).collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
    Date startDate = new Date(viewModel.dateEvent.getValue().getStartDate().getTime());
    Date endDate = new Date(viewModel.dateEvent.getValue().getEndDate().getTime());
    long startTime = this.startTime;
    long requestId = ++monthlyRequestId;
    if (yearSubscription != null && !yearSubscription.isDisposed()) {
      yearSubscription.dispose();
    }
    yearSubscription = (LambdaSubscriber) ListDataHelper.wrap(Boolean.TRUE).map(new BillReportQueryFunction(this, userId, billInfoItems, startDate, endDate, 3))
        .subscribeOn(FlowableMappers.BACKGROUND)
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(new BillReportConsumer(this, startTime, requestId, startDate, 0),
            new ErrorLogger(17), ErrorLogger.EMPTY_ACTION);
  }

  /**
   * Counts with dateRangeRequestId and stores its handle in monthSubscription. It maps through
   * BillReportQueryFunction with code 2, and BillCollectChartConsumer gets both dates; errors go
   * to ErrorLogger(8).
   */
  public void loadDateRangeData() {
    if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null
        || viewModel.dateEvent.getValue() == null) {
      return;
    }
    List billInfoItems = (List) viewModel.itemList.stream()
        .map(new BillMapperFunction(2)).collect(Collectors.toList());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
    Date startDate = new Date(viewModel.dateEvent.getValue().getStartDate().getTime());
    Date endDate = new Date(viewModel.dateEvent.getValue().getEndDate().getTime());
    long startTime = this.startTime;
    long requestId = ++dateRangeRequestId;
    if (monthSubscription != null && !monthSubscription.isDisposed()) {
      monthSubscription.dispose();
    }
    monthSubscription = (LambdaSubscriber) ListDataHelper.wrap(Boolean.TRUE).map(new BillReportQueryFunction(this, userId, billInfoItems, startDate, endDate, 2))
        .subscribeOn(FlowableMappers.BACKGROUND)
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(new BillCollectChartConsumer(this, startTime, requestId, startDate, endDate, 0),
            new ErrorLogger(8), ErrorLogger.EMPTY_ACTION);
  }


}
