/*
 * Holds the state of the bill report page: the income/expense overview, the chart fields the head
 * layouts bind to, and the chosen statistics period with its date range. A period change goes
 * through selectPeriod or reloadCurrentPeriod into updateDateRange. updateDateRange saves the
 * anchor date in the SavedStateHandle under CURRENT_DATE, computes the range for the bill start
 * day and publishes a DateSelectEvent on dateEvent; formatDateRange turns such an event into
 * header text. Many public fields are second names for the same objects, so a write through one
 * name is seen through all of its aliases.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.enums.BillSummaryTypeEnums;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import app.accountbook.util.BillUtils;
import binding.ItemBinding;
import format.DateRangeFormatter;
import app.data.query.DateRange;
import statistics.DateRangeUtils;
import account.points.BillRoomQueries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class BillInfoReportViewModel extends BaseBindingViewModel<MultiItemEntity> {

    /**
     * 收支概览数据
     */
    public final ObservableField<IncomeConsumeOverview> incomeConsumeOverview = new ObservableField<>(new IncomeConsumeOverview());

    /**
     * 报表数据
     */
    public final MutableLiveData reportLiveData = new MutableLiveData<>();
    public final ObservableField reportTitle = new ObservableField<>();
    /**
     * Starts from the SHOW_LINER_CHART setting, with false when it is unset; toggleLinerChart
     * saves each change under that key in MMKV.
     */
    public final ObservableField<Boolean> showLinerChart = new ObservableField<>(com.umeng.commonsdk.a_2.getBooleanSetting("SHOW_LINER_CHART", false));
    public final ObservableBoolean overviewVisible = new ObservableBoolean(true);
    public final ObservableBoolean showTagPieChart = new ObservableBoolean(MMKV.defaultMMKV().getBoolean("IS_SHOW_TOGGLE_TAG_PIE_CHART", false)); // 标签饼图开关
    public final ObservableBoolean showMoreOverview = new ObservableBoolean(MMKV.defaultMMKV().getBoolean("IS_SHOW_TOGGLE_MORE_OVERVIEW", false)); // 更多概览信息开关
    /**
     * Day of the month a billing period starts on, read from MMKV with 1 as the default.
     * updateDateRange hands it to DateRangeUtils.periodAround and uses 1 if the field holds null.
     */
    public final ObservableField<Integer> startBillDay = new ObservableField<>(Integer.valueOf(MMKV.defaultMMKV().getInt("START_BILL_DAY", 1)));
    /**
     * updateDateRange stores only selectable periods here, replacing a null or unselectable period
     * with MONTH.
     */
    public final ObservableField<BillStatisticsPeriod> statisticsPeriod = new ObservableField<>(BillStatisticsPeriod.MONTH);
    /**
     * Fixed at 220 by 110 in the constructor.
     */
    public final float chartWidth;
    public final float chartHeight;
    public final ObservableBoolean chartVisible;
    public final ObservableField reportData;
    public final MutableLiveData dateSelectLiveData;
    /** The period chosen, under the names the report page's handlers use. */
    public final MutableLiveData dateSelectEvent;
    public final MutableLiveData selectTimeLiveData;
    /** The account books the report covers. */
    public final ArrayList accountBooks = new ArrayList<>();
    public final MutableLiveData overviewLiveData;
    public final MutableLiveData chartLiveData;
    public final ObservableField chartData;
    public final ObservableField barChartData;
    public final ObservableField pieChartData;
    public final BillRoomQueries pageState;
    public final MutableLiveData selectedTag;
    public final ObservableBoolean fullYear;
    public final ObservableBoolean filterEnabled;
    public final ObservableArrayList itemList;
    public final UnPeekLiveData dateSelectAction;
    public final UnPeekLiveData periodSelectAction;
    public final UnPeekLiveData themeSelectAction;
    public final UnPeekLiveData exportAction;
    public final ObservableField<Integer> itemBackgroundColor;
    public final ObservableArrayList footItems;
    public final UnPeekLiveData navigateAction;
    public final BillTagReportBinding reportHelper;
    public final ObservableField<Theme> theme;
    public final MutableLiveData<DateSelectEvent> dateEvent;
    /**
     * Backs getCurrentDateLiveData. The anchor date lives under the CURRENT_DATE key, so it comes
     * back after the page's process is recreated.
     */
    public final SavedStateHandle savedState;

    // The same state under the names the report pages, their handlers and layouts use.
    public SavedStateHandle savedStateHandle;
    public ObservableBoolean isFullYear;
    public ObservableBoolean isFilter;
    public BillRoomQueries billRoomQueries;
    public BillRoomQueries repository;
    public BillTagReportBinding tagsAdapter;
    /**
     * Same object as incomeConsumeOverview.
     */
    public final ObservableField<IncomeConsumeOverview> overviewField = incomeConsumeOverview;
    /** The day of the report's start (a date shown in the title). */
    public final ObservableField<DateTime> currentDate = new ObservableField<>(DateTime.now());
    /** Whether the period holds both income and expense bills, and which is shown. */
    public final ObservableBoolean hasMixedTypes = new ObservableBoolean(false);
    /** When the report was last computed (the tab page redraws on it). */
    public final ObservableField<Long> updateTime = new ObservableField<>(0L);
    public final MutableLiveData<Long> lastUpdateTime = new MutableLiveData<>(0L);
    /** Exchange rates typed in by hand for this report, by currency pair. */
    public final HashMap manualRates = new HashMap<>();
    /** Whether the period is a full year (the charts and lists then go by month): fullYear. */
    public final ObservableBoolean monthMode;
    /**
     * monthMode, yearMode, isFullYear and fullYear are one object, so all of them read true for a
     * YEAR period.
     */
    public final ObservableBoolean yearMode;
    /** The rows and tags chosen to filter the report. */
    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList selectedTags;
    /** The charts of the report. */
    // The same fields as the layouts read them: the day chart is reportTitle, the month chart
    // reportData, the category chart barChartData and the tags chart pieChartData.
    public final ObservableField dayIncomeConsumeChart = reportTitle;
    public final ObservableField monthIncomeConsumeChart;
    public final ObservableField categoryChart;
    public final ObservableField tagsChart;
    public final ObservableField chartVo = reportTitle;
    public final ObservableField billCollectListChartVo;
    /** The chart entry tapped. */
    public final ObservableField selectedEntry = new ObservableField<>();
    public final ObservableField<Integer> tabBackgroundColor = new ObservableField<>();
    /**
     * The income/expense tab chosen on each chart: the tabs the page loads each chart for (see
     * observeData()).
     */
    public final MutableLiveData<String> checkedIncomeConsumeTab;
    public final MutableLiveData<String> categoryIncomeConsumeTab;
    /**
     * Same object as reportLiveData and titleLiveData, so a tab posted under any of these names
     * reaches observers of all three.
     */
    public final MutableLiveData<String> checkedTab = reportLiveData;
    /**
     * Starts at the first constant of BillSummaryTypeEnums; tagIncomeConsumeTab is the same field.
     */
    public final ObservableField<BillSummaryTypeEnums> tagsCheckedTab = new ObservableField<>(BillSummaryTypeEnums.values()[0]);
    public final ObservableField<BillSummaryTypeEnums> tagIncomeConsumeTab = tagsCheckedTab;
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    /** The tabs of the day chart (reportLiveData) and the month chart (dateSelectLiveData). */
    public final MutableLiveData<String> titleLiveData = reportLiveData;
    public final MutableLiveData<String> subtitleLiveData;
    /** A category report or a day report tapped in the lists. */
    public final MutableLiveData selectedCategoryReport = new MutableLiveData<>();
    public final MutableLiveData dailyReportData = new MutableLiveData<>();

    /**
     * Creates each backing object once and then points the alias fields at it. Each alias is
     * assigned after the field it copies, because copying a final field before its assignment
     * would store null.
     */
    public BillInfoReportViewModel(SavedStateHandle savedStateHandle) {
        this.chartWidth = 220.0f;
        this.chartHeight = 110.0f;
        this.chartVisible = new ObservableBoolean(true);
        this.reportData = new ObservableField<>();
        this.dateSelectLiveData = new MutableLiveData<>();
        this.subtitleLiveData = this.dateSelectLiveData;
        this.checkedIncomeConsumeTab = this.dateSelectLiveData;
        this.overviewLiveData = new MutableLiveData<>();
        this.chartLiveData = new MutableLiveData<>();
        this.categoryIncomeConsumeTab = this.overviewLiveData;
        this.chartData = new ObservableField<>();
        this.barChartData = new ObservableField<>();
        this.pieChartData = new ObservableField<>();
        this.monthIncomeConsumeChart = this.reportData;
        this.billCollectListChartVo = this.reportData;
        this.categoryChart = this.barChartData;
        this.tagsChart = this.pieChartData;
        // billRoomQueries and repository point to this same instance.
        this.pageState = new BillRoomQueries();
        this.selectedTag = new MutableLiveData<>();
        this.fullYear = new ObservableBoolean(false);
        this.filterEnabled = new ObservableBoolean(false);
        this.itemList = new ObservableArrayList<>();
        this.dateSelectAction = new UnPeekLiveData<>();
        this.periodSelectAction = new UnPeekLiveData<>();
        this.themeSelectAction = new UnPeekLiveData<>();
        this.exportAction = new UnPeekLiveData<>();
        // Holds a color resource id, not a resolved color value.
        this.itemBackgroundColor = new ObservableField<>(Integer.valueOf(R.color.itemColorBackground));
        this.footItems = new ObservableArrayList<>();
        this.selectedTags = this.footItems;
        this.navigateAction = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        this.reportHelper = new BillTagReportBinding();
        // Looks up the saved THEME name, falling back to Theme.DEFAULT's name when none is stored.
        this.theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
        // Seeds dateEvent with the period BillUtils builds for the current time, so observers get
        // a value before any period is picked. dateSelectEvent and selectTimeLiveData share this
        // object.
        this.dateEvent = new MutableLiveData<>(BillUtils.createBillPeriodForDate(DateTime.now()));
        this.dateSelectEvent = this.dateEvent;
        this.selectTimeLiveData = this.dateEvent;
        this.savedState = savedStateHandle;
        this.savedStateHandle = this.savedState;
        this.isFullYear = this.fullYear;
        this.monthMode = this.fullYear;
        this.yearMode = this.fullYear;
        this.isFilter = this.filterEnabled;
        this.billRoomQueries = this.pageState;
        this.repository = this.pageState;
        this.tagsAdapter = this.reportHelper;
    }

    /**
     * Returns the SavedStateHandle LiveData for CURRENT_DATE, created with the current time when
     * the key is absent. If a null was stored there, the current time is written back, so getValue
     * gives a date. Repeated calls return the same LiveData, so observers also see the dates
     * updateDateRange sets later.
     */
    public final MutableLiveData<DateTime> getCurrentDateLiveData() {
        DateTime now = DateTime.now();
        MutableLiveData<DateTime> liveData = savedState.getLiveData("CURRENT_DATE", now);
        if (liveData.getValue() == null) {
            savedState.set("CURRENT_DATE", DateTime.now());
        }
        return liveData;
    }

    /**
     * Boolean.FALSE.equals flips FALSE to true and TRUE to false, and it turns a null into false,
     * so the unboxing in putBoolean never meets null.
     */
    public final void toggleLinerChart() {
        showLinerChart.set(Boolean.FALSE.equals(showLinerChart.get()));
        MMKV.defaultMMKV().putBoolean("SHOW_LINER_CHART", showLinerChart.get());
    }

    /**
     * Builds the range again for the stored period around the stored date. While the current event
     * is a custom filter range it returns early, so a reload never replaces the user's range.
     */
    public final void reloadCurrentPeriod() {
        DateSelectEvent currentEvent = dateEvent.getValue();
        if (currentEvent != null && currentEvent.isFilter()) {
            return;
        }
        // A null or unselectable period falls back to MONTH, and a missing date falls back to the
        // current time.
        BillStatisticsPeriod period = statisticsPeriod.get() == null
                ? BillStatisticsPeriod.MONTH
                : statisticsPeriod.get();
        if (!period.isSelectable()) {
            period = BillStatisticsPeriod.MONTH;
        }
        DateTime currentDate = getCurrentDateLiveData().getValue();
        updateDateRange(period, currentDate == null ? DateTime.now() : currentDate);
    }

    /**
     * When the current event is a filter range with a start date, the new period is anchored on
     * that start date. Otherwise it uses the saved current date, or the current time if there is
     * none.
     */
    public final void selectPeriod(BillStatisticsPeriod period) {
        DateSelectEvent currentEvent = dateEvent.getValue();
        DateTime anchor = currentEvent != null && currentEvent.isFilter() && currentEvent.getStartDate() != null
                ? new DateTime(currentEvent.getStartDate())
                : getCurrentDateLiveData().getValue() == null
                ? DateTime.now()
                : getCurrentDateLiveData().getValue();
        updateDateRange(period, anchor);
    }

    /**
     * Central path for every period change. It normalises the period, updates statisticsPeriod and
     * fullYear, clears filterEnabled, saves the anchor and publishes a new event.
     */
    public final void updateDateRange(BillStatisticsPeriod period, DateTime anchor) {
        if (period == null || !period.isSelectable()) {
            period = BillStatisticsPeriod.MONTH;
        }
        statisticsPeriod.set(period);
        boolean isFullYear = period == BillStatisticsPeriod.YEAR;
        fullYear.set(isFullYear);
        // Picking any period ends a custom filter, and isFilter reads the same flag.
        filterEnabled.set(false);
        anchor = anchor == null ? DateTime.now() : anchor;
        // Saving the anchor here is what later lets reloadCurrentPeriod and selectPeriod rebuild
        // the range around the same date.
        savedState.set("CURRENT_DATE", anchor);

        int billStartDay = startBillDay.get() == null ? 1 : startBillDay.get();
        DateRange range = DateRangeUtils.periodAround(anchor, period, billStartDay);
        DateSelectEvent event = new DateSelectEvent();
        event.setCurrentDate(anchor);
        event.setStartDate(((DateTime) range.start).toDate());
        // The end is stored one millisecond before range.end. For example, an end at 00:00:00.000
        // becomes 23:59:59.999 of the day before, so the range stops just short of range.end.
        event.setEndDate(((DateTime) range.end).minusMillis(1).toDate());
        event.setFullYear(period == BillStatisticsPeriod.YEAR);
        event.setStatisticsPeriod(period);
        // MutableLiveData.setValue must be called on the main thread, so every caller of
        // updateDateRange has to run there.
        dateEvent.setValue(event);
    }

    /**
     * Returns an empty string for a null event. A missing start counts as the current time, and a
     * missing end counts as the start.
     */
    public final String formatDateRange(DateSelectEvent dateSelectEvent) {
        if (dateSelectEvent == null) {
            return "";
        }
        DateTime startDate = dateSelectEvent.getStartDate() == null
                ? DateTime.now()
                : new DateTime(dateSelectEvent.getStartDate());
        DateTime endDate = dateSelectEvent.getEndDate() == null
                ? startDate
                : new DateTime(dateSelectEvent.getEndDate());
        if (dateSelectEvent.isFilter()) {
            return DateRangeFormatter.formatDateRange(startDate, endDate);
        }
        // The year-or-range choice reads the view model's current statisticsPeriod, not a period
        // stored in the event. An older event is therefore formatted according to the current
        // period.
        BillStatisticsPeriod period = statisticsPeriod.get() == null
                ? BillStatisticsPeriod.MONTH
                : statisticsPeriod.get();
        if (period == BillStatisticsPeriod.YEAR) {
            // A YEAR period shows only the start date's year through ui_year_label. Filter ranges
            // and every other period show start to end through DateRangeFormatter.
            return com.blankj.utilcode.util.Utils.getApp()
                    .getString(R.string.ui_year_label, Integer.valueOf(startDate.getYear()));
        }
        return DateRangeFormatter.formatDateRange(startDate, endDate);
    }

    /**
     * A single footer layout that receives this view model, just as the head layouts do.
     */
    @Override
    public final ArrayList getFootBinding() {
        ArrayList bindings = new ArrayList<>();
        bindings.add(new ItemBinding(17, R.layout.layout_foot_report_info, this));
        return bindings;
    }

    /**
     * 布局
     */
    @Override
    public final ArrayList getHeadBinding() {
        // Every head layout receives this view model, so its binding reads the overview and chart
        // fields declared above.
        ArrayList headBinding = new ArrayList<>();
        // 账单收入支出概览布局
        headBinding.add(new ItemBinding(17, R.layout.layout_income_consume_overview, this));
        // 账单收入支出图表布局
        headBinding.add(new ItemBinding(17, R.layout.layout_income_consume_report_chart, this));
        // 月度收支图表布局
        headBinding.add(new ItemBinding(17, R.layout.layout_month_income_consume_report_chart, this));
        // 标签统计图表布局
        headBinding.add(new ItemBinding(17, R.layout.layout_tags_report_chart, this));
        // 类别统计图表布局
        headBinding.add(new ItemBinding(17, R.layout.layout_category_report_chart, this));
        return headBinding;
    }

    /**
     * Item布局
     */
    @Override
    public final Map getItemBinding() {
        // Maps the row item type to its layout. Types 2 and 4 also carry a listener built with
        // this view model, while types 0 and 3 bind only the layout.
        HashMap itemBinding = new HashMap<>();
        // 账单收入支出图表
        itemBinding.put(0, new ItemBinding(R.layout.item_income_consume_report_chart));
        // 账单类别统计表格
        itemBinding.put(2, new ItemBinding(R.layout.item_bill_category_report,
                new ReportCategoryListener(this)));
        itemBinding.put(3, new ItemBinding(R.layout.item_bill_collect_total_table));
        // 展示每日的统计数据
        itemBinding.put(4, new ItemBinding(R.layout.item_daily_report,
                new DailyReportObserver(this)));
        return itemBinding;
    }

    public final MutableLiveData<DateTime> getCurrentDate() {
        return getCurrentDateLiveData();
    }

    /**
     * Goes through selectPeriod, so a period set this way is anchored on an active filter's start
     * date.
     */
    public final void setStatisticsPeriod(BillStatisticsPeriod period) {
        selectPeriod(period);
    }

    /** The period as the report header shows it. */
    public final String getDateRangeText(DateSelectEvent dateSelectEvent) {
        return formatDateRange(dateSelectEvent);
    }

    /**
     * Returns the same text as formatDateRange and getDateRangeText.
     */
    public final String formatValueLiveData(DateSelectEvent dateSelectEvent) {
        return formatDateRange(dateSelectEvent);
    }

}
