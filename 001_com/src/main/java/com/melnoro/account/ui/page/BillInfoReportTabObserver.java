/*
 * Handles the LiveData events of BillInfoReportTabFragment through one Observer whose caseIndex,
 * fixed in the constructor, chooses a branch of onChanged, so each event stream is observed by its
 * own instance. Click events open other screens by building an argument map, wrapping it in a
 * generated Args class and navigating with the fragment's page name, most of them only while the
 * fragment is not hidden. Filter, date, tab and account-book events write into fragment.viewModel
 * and its savedState, then call the fragment's load methods. The tag-report and overview branches
 * start RxJava pipelines that map on FlowableMappers.BACKGROUND and deliver on the main thread.
 * Each first disposes its earlier subscription and tags the request with loadSequence or
 * tagRequestId.
 */
package com.melnoro.account.ui.page;

import app.util.CommonUtils;
import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.documentfile.provider.a_2;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.param.BillInfoTagReportParam;
import com.melnoro.account.data.entity.vo.BillCollectListChartVo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.DailyReportVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.BillInfoConditionFilterEvent;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import app.core.DateUtils;
import statistics.DateRangeUtils;
import helper.ListDataHelper;
import functions.ErrorLogger;
import app.core.AppUtils;
import mappers.FlowableMappers;
import app.data.query.DateRange;
import schedulers.SchedulerProvider;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Indexes without their own case, including negatives and anything above 16, reach the default
 * branch, which expects a CategoryReportVo.
 */
public final class BillInfoReportTabObserver implements Observer {
    /**
     * Read on every onChanged call and final, so one instance always serves one kind of event.
     */
    public final int caseIndex;
    public final BillInfoReportTabFragment fragment;

    public BillInfoReportTabObserver(BillInfoReportTabFragment billInfoReportTabFragment, int i) {
        this.caseIndex = i;
        this.fragment = billInfoReportTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        BillInfoReportTabFragment fragment = this.fragment;
        switch (i) {
            // Opens the landscape day chart with the list held in reportTitle; the Boolean payload
            // is only logged.
            case 0:
                Boolean bool = (Boolean) obj;
                Log.e("BillInfoReportTabFragment", "onDayIncomeConsumeEvent=" + bool);
                // Skipped while hidden or before reportTitle holds a value, so the cast below is
                // not reached with an empty field.
                if (!fragment.isHidden() && fragment.viewModel.reportTitle.get() != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("dataList", (ArrayList) ((BillCollectListChartVo) fragment.viewModel.reportTitle.get()).getBillCollectList());
                    fragment.navigate(R.id.action_mainFragment_to_incomeConsumeChartLandFragment, fragment.getPageName(), new IncomeConsumeChartLandFragmentArgs(hashMap).toBundle());
                    return;
                }
                return;
            // Works like case 0 but for the month chart, reading reportData instead of reportTitle
            // and reusing IncomeConsumeChartLandFragmentArgs.
            case 1:
                Boolean bool2 = (Boolean) obj;
                Log.e("BillInfoReportTabFragment", "onMonthIncomeConsumeEvent=" + bool2);
                if (!fragment.isHidden() && fragment.viewModel.reportData.get() != null) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("dataList", (ArrayList) ((BillCollectListChartVo) fragment.viewModel.reportData.get()).getBillCollectList());
                    fragment.navigate(R.id.action_mainFragment_to_monthIncomeConsumeChartLandFragment, fragment.getPageName(), new IncomeConsumeChartLandFragmentArgs(hashMap2).toBundle());
                    return;
                }
                return;
            case 2:
                DailyReportVo dailyReportVo = (DailyReportVo) obj;
                // Needs a day that has bills and a positive sameDate timestamp; a zero or negative
                // date leaves the screen as it is.
                if (dailyReportVo != null && dailyReportVo.hasBillDay()) {
                    long sameDate = dailyReportVo.getSameDate();
                    if (sameDate > 0 && !fragment.isHidden()) {
                        // Account books in itemList are mapped by BillInfoCategoryMapper(2) into
                        // the list later sent as accountBookIds.
                        List list = (List) fragment.viewModel.itemList.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList());
                        // A type of 1 makes the drill-down cover the whole month containing
                        // sameDate; any other type covers only that day.
                        BillStatisticsPeriod billStatisticsPeriod = dailyReportVo.getType() == 1 ? BillStatisticsPeriod.MONTH : BillStatisticsPeriod.DAY;
                        DateRange rangeOfPeriod = DateRangeUtils.rangeOfPeriod(billStatisticsPeriod, new DateTime(sameDate));
                        Date date = ((DateTime) rangeOfPeriod.start).toDate();
                        // The end date is taken one millisecond before the range end, so if the
                        // range closes at the start of the next period the filter still ends
                        // inside the chosen one.
                        Date date2 = ((DateTime) rangeOfPeriod.end).minusMillis(1).toDate();
                        String chineseMonthDayFormat;
                        // The title follows the period. For MONTH it uses the yyyy年M月 pattern.
                        // Otherwise DateUtils.chineseMonthDayFormat formats the start date, and
                        // the title is empty when that date is null.
                        if (billStatisticsPeriod == BillStatisticsPeriod.MONTH) {
                            chineseMonthDayFormat = new DateTime(sameDate).toString("yyyy年M月");
                        } else if (date == null) {
                            SimpleDateFormat dateFormat = DateUtils.dateFormat;
                            chineseMonthDayFormat = "";
                        } else {
                            chineseMonthDayFormat = DateUtils.chineseMonthDayFormat.format(date);
                        }
                        DateSelectEvent dateSelectEvent = new DateSelectEvent();
                        dateSelectEvent.setStartDate(date);
                        dateSelectEvent.setEndDate(date2);
                        dateSelectEvent.setFilter(true);
                        HashMap hashMap3 = new HashMap();
                        hashMap3.put("categoryId", 0L);
                        hashMap3.put("dateSelectEvent", dateSelectEvent);
                        hashMap3.put("childCount", 0);
                        hashMap3.put("title", chineseMonthDayFormat);
                        hashMap3.put("accountBookIds", new ArrayList(list));
                        hashMap3.put("isLoadChildCategory", Boolean.FALSE);
                        CategoryBillListFragmentArgs categoryBillListFragmentArgs = new CategoryBillListFragmentArgs(hashMap3);
                        fragment.navigate(R.id.action_mainFragment_to_categoryBillListFragment, fragment.getPageName(), categoryBillListFragmentArgs.toBundle());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                BillInfoConditionFilterEvent billInfoConditionFilterEvent = (BillInfoConditionFilterEvent) obj;
                // Copies the chosen dates into a new DateSelectEvent targeted at this fragment,
                // then moves the view model to a filtered, non-full-year state before publishing
                // it.
                DateSelectEvent dateSelectEvent2 = new DateSelectEvent();
                dateSelectEvent2.setStartDate(billInfoConditionFilterEvent.getStartSelectedDate());
                dateSelectEvent2.setEndDate(billInfoConditionFilterEvent.getEndSelectedDate());
                dateSelectEvent2.setTarget("BillInfoReportTabFragment");
                dateSelectEvent2.setFilter(true);
                fragment.viewModel.filterEnabled.set(true);
                fragment.viewModel.fullYear.set(false);
                // The period is cleared because the range now comes from the filter's start and
                // end dates.
                fragment.viewModel.statisticsPeriod.set(null);
                fragment.viewModel.itemList.clear();
                BillInfoReportViewModel billInfoReportViewModel = fragment.viewModel;
                MonetaryUnit monetaryUnit = billInfoConditionFilterEvent.getMonetaryUnit();
                billInfoReportViewModel.savedState.set("MONETARY_UNIT", monetaryUnit);
                // itemList was cleared above and is refilled with the filter's account books, so
                // earlier selections do not stay in the list.
                fragment.viewModel.itemList.addAll(billInfoConditionFilterEvent.getAccountBooks());
                fragment.viewModel.savedState.set("CURRENT_DATE", new DateTime(billInfoConditionFilterEvent.getStartSelectedDate()));
                // setValue comes last because LiveData calls active observers during that call, so
                // they read the account books, unit and date already stored above.
                fragment.viewModel.dateEvent.setValue(dateSelectEvent2);
                return;
            case 4:
                // Each tab switch logs the tab and reloads its own report. The detail tab also
                // restores the item background color, while cases 5 and 6 only reload the year
                // report or the primary category report.
                String str = (String) obj;
                Log.e("BillInfoReportTabFragment", "tab=" + str);
                fragment.loadMonthDetail();
                fragment.viewModel.itemBackgroundColor.set(R.color.itemColorBackground);
                return;
            case 5:
                String str2 = (String) obj;
                Log.e("BillInfoReportTabFragment", "checkedMonthIncomeConsumeTab tab=" + str2);
                fragment.loadYearReport();
                return;
            case 6:
                String str3 = (String) obj;
                Log.e("BillInfoReportTabFragment", "checkedCategoryReportTab tab=" + str3);
                fragment.loadPrimary();
                return;
            case 7:
                String str4 = (String) obj;
                Log.e("BillInfoReportTabFragment", "checkedTagReportTab tab=" + str4);
                BillInfoReportTabFragment fragment2 = this.fragment;
                // Quits unless the view exists, a user is loaded and a date range is set, since
                // the query needs the user id and both dates.
                if (fragment2.getView() != null && fragment2.sharedViewModel.getUserLiveData().getValue() != null && fragment2.viewModel.dateEvent.getValue() != null) {
                    List list2 = (List) fragment2.viewModel.itemList.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList());
                    long id = fragment2.sharedViewModel.getUserLiveData().getValue().user.getId();
                    // Dates are rebuilt as new Date objects from their millisecond values, so the
                    // background mapping holds its own instances rather than those inside the
                    // current DateSelectEvent.
                    Date date3 = new Date(fragment2.viewModel.dateEvent.getValue().getStartDate().getTime());
                    Date date4 = new Date(fragment2.viewModel.dateEvent.getValue().getEndDate().getTime());
                    // Selected tags in footItems are turned by BillDataMappingFunction(24) into
                    // the list handed to the filter.
                    List list3 = (List) fragment2.viewModel.footItems.stream().map(new BillDataMappingFunction(24)).collect(Collectors.toList());
                    long j = fragment2.loadSequence;
                    // tagRequestId is raised before the request, and the consumer gets both the
                    // latest id and this sequence, so it can tell results of older requests apart
                    // from the current one.
                    long j2 = fragment2.tagRequestId + 1;
                    fragment2.tagRequestId = j2;
                    // Disposing a still-running tag subscription first keeps an older query from
                    // delivering after the newer one has started.
                    Disposable lambdaSubscriber = fragment2.tagsDisposable;
                    if (lambdaSubscriber != null && !lambdaSubscriber.isDisposed()) {
                        fragment2.tagsDisposable.dispose();
                    }
                    // BillReportFilterFunction runs on FlowableMappers.BACKGROUND and
                    // BillInfoReportConsumer on the main thread; errors go to
                    // ErrorLogger.ERROR_CONSUMER and completion to ErrorLogger.EMPTY_ACTION.
                    fragment2.tagsDisposable = (LambdaSubscriber) ListDataHelper.wrap(Boolean.TRUE).map(new BillReportFilterFunction(fragment2, id, list2, date3, date4, list3, 0)).subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread()).subscribe(new BillInfoReportConsumer(fragment2, j, j2, 1), ErrorLogger.ERROR_CONSUMER, ErrorLogger.EMPTY_ACTION);
                    return;
                }
                return;
            case 8:
                ListSelectionState listSelectionState = (ListSelectionState) obj;
                // Only a selection made for this page replaces footItems; the new tag set is then
                // loaded through loadInitTags.
                if (listSelectionState.keyword.equals(fragment.getPageName())) {
                    fragment.viewModel.footItems.clear();
                    fragment.viewModel.footItems.addAll(listSelectionState.items);
                    fragment.loadInitTags();
                    return;
                }
                return;
            case 9:
                Long l2 = (Long) obj;
                // Needs both a date range and a user; without either, the click is ignored.
                if (fragment.viewModel.dateEvent.getValue() == null || fragment.sharedViewModel.getUserLiveData().getValue() == null) {
                    return;
                }
                BillInfoTagReportParam billInfoTagReportParam = new BillInfoTagReportParam();
                billInfoTagReportParam.setFullYear(fragment.viewModel.fullYear.get());
                // Packs the current view state into one BillInfoTagReportParam: the full-year
                // flag, chart date, date range, a copy of the selected tags, user id, saved
                // monetary unit and mapped account book ids.
                billInfoTagReportParam.setCurrentDate(new DateTime(fragment.viewModel.chartData.get()));
                billInfoTagReportParam.setStartDate(fragment.viewModel.dateEvent.getValue().getStartDate());
                billInfoTagReportParam.setEndDate(fragment.viewModel.dateEvent.getValue().endDate);
                billInfoTagReportParam.setTags(new ArrayList(fragment.viewModel.footItems));
                billInfoTagReportParam.setUserId(fragment.sharedViewModel.getUserLiveData().getValue().user.getId());
                // The unit is read from savedState under MONETARY_UNIT, the key written by the
                // filter branch and the account-book branch.
                billInfoTagReportParam.setMonetaryUnit((MonetaryUnit) fragment.viewModel.savedState.getLiveData("MONETARY_UNIT").getValue());
                billInfoTagReportParam.setAccountBookIds((List) fragment.viewModel.itemList.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList()));
                HashMap hashMap4 = new HashMap();
                hashMap4.put("billInfoTagReportParam", billInfoTagReportParam);
                fragment.navigate(R.id.action_mainFragment_to_billInfoTagReportFragment, fragment.getPageName(), new BillInfoTagReportFragmentArgs(hashMap4).toBundle());
                return;
            case 10:
                List list5 = (List) obj;
                // The list payload is not read; the tag picker opens with a copy of footItems as
                // its current selection and this page name as its target.
                if (!fragment.isHidden()) {
                    HashMap u = a_2.mapOfOne("target", fragment.getPageName());
                    u.put("selectTags", new ArrayList(fragment.viewModel.footItems));
                    fragment.navigate(R.id.action_mainFragment_to_tagsSelectFragment, fragment.getPageName(), new TagsSelectFragmentArgs(u).toBundle());
                    return;
                }
                return;
            case 11:
                DayEnums dayEnums = (DayEnums) obj;
                // Stores the chosen start day's value, then reloads the current period so it is
                // rebuilt with that start day.
                fragment.viewModel.startBillDay.set(dayEnums.getValue());
                fragment.viewModel.reloadCurrentPeriod();
                return;
            case 12:
                TagsReportVo tagsReportVo = (TagsReportVo) obj;
                // Opens bill search over the current date range, filtered to the clicked tag,
                // which is rebuilt as a new Tag carrying only its id and name.
                if (fragment.viewModel.dateEvent.getValue() != null) {
                    ArrayList arrayList = new ArrayList();
                    Tag tag = new Tag();
                    tag.setId(tagsReportVo.getTagId());
                    tag.setName(tagsReportVo.getName());
                    arrayList.add(tag);
                    HashMap hashMap5 = new HashMap();
                    hashMap5.put("currentDate", fragment.viewModel.getCurrentDateLiveData().getValue());
                    hashMap5.put("isFullYear", fragment.viewModel.fullYear.get());
                    hashMap5.put("isFilter", Boolean.TRUE);
                    hashMap5.put("startDate", fragment.viewModel.dateEvent.getValue().getStartDate());
                    hashMap5.put("endDate", fragment.viewModel.dateEvent.getValue().getEndDate());
                    hashMap5.put("tags", arrayList);
                    Bundle bundle = new BillInfoSearchFragmentArgs(hashMap5).toBundle();
                    fragment.navigate(R.id.action_mainFragment_to_billInfoSearchFragment, fragment.getPageName(), bundle);
                    return;
                }
                return;
            case 13:
                Boolean bool3 = (Boolean) obj;
                int i2 = BillInfoReportTabFragment.DEFAULT_VALUE;
                // The Boolean is not read; DelayedActionRunnable runs on the main handler after
                // 200 ms.
                BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(this, 28), 200L);
                return;
            case 14:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Replaces itemList with the user's current account book and saves its unit; with
                // no current book the list stays empty and the saved unit is left as it was.
                fragment.viewModel.itemList.clear();
                if (userDetailsVo.getCurrentAccountBookVo() != null) {
                    fragment.viewModel.itemList.add(userDetailsVo.getCurrentAccountBookVo().accountBook);
                    BillInfoReportViewModel billInfoReportViewModel2 = fragment.viewModel;
                    MonetaryUnit monetaryUnit2 = userDetailsVo.getCurrentAccountBookVo().getMonetaryUnit();
                    billInfoReportViewModel2.savedState.set("MONETARY_UNIT", monetaryUnit2);
                }
                // Resets selectedTabIndex to -1; case 16 later sets it from the shared tab value.
                fragment.selectedTabIndex = -1;
                return;
            case 15:
                DateSelectEvent dateSelectEvent3 = (DateSelectEvent) obj;
                // Only date picks addressed to this fragment are applied.
                if (dateSelectEvent3.getTarget().equals("BillInfoReportTabFragment")) {
                    Log.e("BillInfoReportTabFragment", "选择时间=" + dateSelectEvent3.toString());
                    BillStatisticsPeriod fromDatePickerSelection = BillStatisticsPeriod.fromDatePickerSelection(dateSelectEvent3.isFullYear);
                    // A full-year pick with a start date anchors on that start date; any other
                    // pick uses the event's current date, or now when that is null. For example, a
                    // full-year pick starting on 1 January anchors the year on that day.
                    DateTime currentDate = (!dateSelectEvent3.isFullYear || dateSelectEvent3.getStartDate() == null) ? Optional.ofNullable(dateSelectEvent3.getCurrentDate()).orElse(DateTime.now()) : new DateTime(dateSelectEvent3.getStartDate());
                    fragment.viewModel.updateDateRange(fromDatePickerSelection, currentDate);
                    return;
                }
                return;
            case 16:
                DateSelectEvent dateSelectEvent4 = (DateSelectEvent) obj;
                LogUtils.d("mState.getSelectTimeLiveData()", dateSelectEvent4.toString());
                BillInfoReportTabFragment billInfoReportTabFragment = this.fragment;
                View view = billInfoReportTabFragment.getView();
                int i3 = BillInfoReportTabFragment.DEFAULT_VALUE;
                billInfoReportTabFragment.updatePeriodTabs(view);
                // Period tabs are redrawn and items are cleared before any reload, so old rows are
                // gone even when the guard below skips the overview load.
                billInfoReportTabFragment.viewModel.items.clear();
                if (billInfoReportTabFragment.getView() == null) {
                    LogUtils.d("loadConsumeOverviewData getView()==null");
                } else if (!(billInfoReportTabFragment.sharedViewModel.getUserLiveData() == null || billInfoReportTabFragment.sharedViewModel.getUserLiveData().getValue() == null || billInfoReportTabFragment.viewModel.dateEvent.getValue() == null)) {
                    List list4 = (List) billInfoReportTabFragment.viewModel.itemList.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList());
                    long id2 = billInfoReportTabFragment.sharedViewModel.getUserLiveData().getValue().user.getId();
                    Date date5 = new Date(billInfoReportTabFragment.viewModel.dateEvent.getValue().getStartDate().getTime());
                    Date date6 = new Date(billInfoReportTabFragment.viewModel.dateEvent.getValue().getEndDate().getTime());
                    // Raising loadSequence and resetting lastLoadedId before starting the load
                    // lets the consumer and completion action, which get j3, tell whether they
                    // belong to the newest request.
                    billInfoReportTabFragment.loadSequence++;
                    billInfoReportTabFragment.lastLoadedId = -1;
                    // Currency is resolved from the user and the mapped account book ids before
                    // the pipeline starts.
                    String resolveCurrency = CommonUtils.resolveCurrency(billInfoReportTabFragment.sharedViewModel.getUserLiveData().getValue(), list4);
                    long j3 = billInfoReportTabFragment.loadSequence;
                    // A previous overview subscription is disposed first, so only the load tagged
                    // with j3 can still deliver.
                    Disposable lambdaSubscriber2 = billInfoReportTabFragment.initDisposable;
                    if (lambdaSubscriber2 != null && !lambdaSubscriber2.isDisposed()) {
                        billInfoReportTabFragment.initDisposable.dispose();
                    }
                    // BillReportSnapshotMapper runs in the background; ConsumeOverviewConsumer,
                    // ErrorLogger(19) and BillReportRunnable run on the main thread and receive j3
                    // where they take it.
                    billInfoReportTabFragment.initDisposable = (LambdaSubscriber) ListDataHelper.wrap(Boolean.TRUE).map(new BillReportSnapshotMapper(billInfoReportTabFragment, id2, list4, date5, date6, resolveCurrency, 1)).subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread()).subscribe(new ConsumeOverviewConsumer(billInfoReportTabFragment, j3, 0), new ErrorLogger(19), new BillReportRunnable(billInfoReportTabFragment, j3, 1));
                }
                // These loads run even when the overview load was skipped; fullYear chooses
                // between the year report with the tag tab and the month detail with the category
                // tab.
                billInfoReportTabFragment.loadInitTags();
                billInfoReportTabFragment.loadPrimary();
                if (billInfoReportTabFragment.viewModel.fullYear.get()) {
                    billInfoReportTabFragment.loadYearReport();
                    billInfoReportTabFragment.showTagTab();
                } else {
                    billInfoReportTabFragment.loadMonthDetail();
                    billInfoReportTabFragment.showCategoryTab();
                }
                billInfoReportTabFragment.selectedTabIndex = billInfoReportTabFragment.sharedViewModel.getTabLiveData().getValue().intValue();
                // Setting the current time gives selectedTag a fresh value on each date change, so
                // its observers are notified again.
                billInfoReportTabFragment.viewModel.selectedTag.setValue(Long.valueOf(System.currentTimeMillis()));
                return;
            default:
                // Logs the clicked category, then, while the fragment is visible, opens that
                // category's bill list for the current date range.
                CategoryReportVo categoryReportVo = (CategoryReportVo) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("clickBillInfoMultiData=");
                sb.append(categoryReportVo.toString());
                Log.e("BillInfoReportTabFragment", sb.toString());
                if (!fragment.isHidden()) {
                    long billCategoryId = categoryReportVo.getBillCategoryId();
                    DateSelectEvent dateSelectEvent5 = fragment.viewModel.dateEvent.getValue();
                    int childCount = categoryReportVo.getChildCount();
                    HashMap hashMap6 = new HashMap();
                    hashMap6.put("categoryId", billCategoryId);
                    // A missing date range throws IllegalArgumentException, and no navigation
                    // happens.
                    if (dateSelectEvent5 == null) {
                        throw new IllegalArgumentException("Argument \"dateSelectEvent\" is marked as non-null but was passed a null value.");
                    }
                    hashMap6.put("dateSelectEvent", dateSelectEvent5);
                    hashMap6.put("childCount", childCount);
                    // Account book ids here come from BillInfoCategoryMapper(4), not the mapper 2
                    // used by the other branches.
                    hashMap6.put("accountBookIds", new ArrayList((Collection) fragment.viewModel.itemList.stream().map(new BillInfoCategoryMapper(4)).collect(Collectors.toList())));
                    hashMap6.put("title", categoryReportVo.getCategoryName());
                    fragment.navigate(R.id.action_mainFragment_to_categoryBillListFragment, fragment.getPageName(), new CategoryBillListFragmentArgs(hashMap6).toBundle());
                    return;
                }
                return;
        }
    }
}
