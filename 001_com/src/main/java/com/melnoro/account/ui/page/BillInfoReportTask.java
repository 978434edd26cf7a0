/*
 * Handles the LiveData events raised by the bill report page: the type code fixed at construction
 * selects one of seventeen numbered cases or the default, and each casts the emitted value to its
 * own type. Most branches read state from the fragment's BillInfoReportViewModel (time selection,
 * account books, selected tags, saved monetary unit and date) and then either navigate to a detail
 * page with an argument map or start a reload. The default branch runs when the time selection
 * changes: it refreshes the period tabs, restarts the overview load on a background scheduler,
 * then reloads the tag and summary reports. Overview and tag loads each keep a request counter and
 * a Disposable on the fragment; a new load disposes the old subscription and passes the current
 * counters to its result consumer.
 */
package com.melnoro.account.ui.page;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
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
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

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

import app.core.DateUtils;
import statistics.DateRangeUtils;
import helper.ListDataHelper;
import functions.ErrorLogger;
import app.data.query.DateRange;
import schedulers.SchedulerProvider;
import app.util.CommonUtils;

public final class BillInfoReportTask implements Observer {
    /**
     * Chooses the case in onChanged; values outside 0 to 16 run the default branch.
     */
    public final int type;
    public final BillInfoReportFragment fragment;

    public BillInfoReportTask(BillInfoReportFragment billInfoReportFragment, int type) {
        this.type = type;
        this.fragment = billInfoReportFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BillInfoReportFragment billInfoReportFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Category click: opens the category bill list for this category with its child
                // count, the current time selection, the selected account books and the category
                // name as title.
                CategoryReportVo categoryReportVo = (CategoryReportVo) obj;
                Log.e("BillInfoReportTabFragment", "clickBillInfoMultiData=" + categoryReportVo.toString());
                if (!billInfoReportFragment.isHidden()) {
                    long billCategoryId = categoryReportVo.getBillCategoryId();
                    DateSelectEvent value = (DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue();
                    int childCount = categoryReportVo.getChildCount();
                    HashMap map = new HashMap();
                    map.put("categoryId", billCategoryId);
                    // The null check runs after categoryId is already in the map, but the
                    // exception discards the map, so no navigation happens without a time
                    // selection.
                    if (value == null) {
                        throw new IllegalArgumentException("Argument \"dateSelectEvent\" is marked as non-null but was passed a null value.");
                    }
                    map.put("dateSelectEvent", value);
                    map.put("childCount", childCount);
                    // Account books are mapped through BillInfoCategoryMapper code 3 here, while
                    // every other branch in this class uses code 2, and the result is copied into
                    // a new ArrayList for the arguments.
                    map.put("accountBookIds", new ArrayList((Collection) billInfoReportFragment.viewModel.accountBooks.stream().map(new BillInfoCategoryMapper(3)).collect(Collectors.toList())));
                    map.put("title", categoryReportVo.getCategoryName());
                    billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_categoryBillListFragment, new CategoryBillListFragmentArgs(map).toBundle());
                }
                return;
            }
            case 1: {
                Log.e("BillInfoReportTabFragment", "onDayIncomeConsumeEvent=" + (Boolean) obj);
                // Day chart expand: runs only while visible and once a daily chart is loaded;
                // getBillCollectList is cast to ArrayList, so any other List type throws
                // ClassCastException.
                if (!billInfoReportFragment.isHidden() && billInfoReportFragment.viewModel.dayIncomeConsumeChart.get() != null) {
                    HashMap map = new HashMap();
                    map.put("dataList", (ArrayList) ((BillCollectListChartVo) billInfoReportFragment.viewModel.dayIncomeConsumeChart.get()).getBillCollectList());
                    billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_incomeConsumeChartLandFragment, new IncomeConsumeChartLandFragmentArgs(map).toBundle());
                }
                return;
            }
            case 2: {
                Log.e("BillInfoReportTabFragment", "onMonthIncomeConsumeEvent=" + (Boolean) obj);
                // Same as case 1 for the monthly chart, but it uses the monthly landscape action.
                if (!billInfoReportFragment.isHidden() && billInfoReportFragment.viewModel.monthIncomeConsumeChart.get() != null) {
                    HashMap map = new HashMap();
                    map.put("dataList", (ArrayList) ((BillCollectListChartVo) billInfoReportFragment.viewModel.monthIncomeConsumeChart.get()).getBillCollectList());
                    billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_monthIncomeConsumeChartLandFragment, new IncomeConsumeChartLandFragmentArgs(map).toBundle());
                }
                return;
            }
            case 3: {
                DailyReportVo dailyReportVo = (DailyReportVo) obj;
                // Daily report click: needs a bill day and a positive sameDate; a null report is
                // ignored.
                if (dailyReportVo != null && dailyReportVo.hasBillDay()) {
                    long sameDate = dailyReportVo.getSameDate();
                    if (sameDate > 0L && !billInfoReportFragment.isHidden()) {
                        List accountBookIds = (List) billInfoReportFragment.viewModel.accountBooks.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList());
                        BillStatisticsPeriod period;
                        // A report type of 1 selects a whole month; any other type selects the
                        // single day.
                        if (dailyReportVo.getType() == 1) {
                            period = BillStatisticsPeriod.MONTH;
                        } else {
                            period = BillStatisticsPeriod.DAY;
                        }
                        DateRange range = DateRangeUtils.rangeOfPeriod(period, new DateTime(sameDate));
                        Date startDate = ((DateTime) range.start).toDate();
                        // One millisecond is taken off the range end; if rangeOfPeriod returns a
                        // day as midnight to the next midnight, endDate becomes 23:59:59.999 of
                        // the same day.
                        Date endDate = ((DateTime) range.end).minusMillis(1).toDate();
                        String title;
                        // Month titles use a year-and-month pattern; day titles format startDate
                        // with DateUtils.dateFormat, and a null startDate gives an empty title.
                        if (period == BillStatisticsPeriod.MONTH) {
                            title = new DateTime(sameDate).toString("yyyy\u5e74M\u6708");
                        } else if (startDate == null) {
                            SimpleDateFormat defaultFormat = DateUtils.dateFormat;
                            title = "";
                        } else {
                            title = DateUtils.dateFormat.format(startDate);
                        }
                        DateSelectEvent dateSelectEvent = new DateSelectEvent();
                        dateSelectEvent.setStartDate(startDate);
                        dateSelectEvent.setEndDate(endDate);
                        dateSelectEvent.setFilter(true);
                        HashMap map = new HashMap();
                        // Category id 0 with childCount 0 and isLoadChildCategory false asks the
                        // list page for the period without a specific category, unlike case 0.
                        map.put("categoryId", 0L);
                        map.put("dateSelectEvent", dateSelectEvent);
                        map.put("childCount", 0);
                        map.put("title", title);
                        map.put("accountBookIds", new ArrayList(accountBookIds));
                        map.put("isLoadChildCategory", Boolean.FALSE);
                        billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_categoryBillListFragment, new CategoryBillListFragmentArgs(map).toBundle());
                    }
                }
                return;
            }
            case 4: {
                // Filter applied: the chosen dates become a filtered DateSelectEvent targeted at
                // "BillInfoReportTabFragment"; full-year mode is turned off and the selected chart
                // entry is cleared.
                BillInfoConditionFilterEvent filterEvent = (BillInfoConditionFilterEvent) obj;
                DateSelectEvent dateSelectEvent = new DateSelectEvent();
                dateSelectEvent.setStartDate(filterEvent.getStartSelectedDate());
                dateSelectEvent.setEndDate(filterEvent.getEndSelectedDate());
                dateSelectEvent.setTarget("BillInfoReportTabFragment");
                dateSelectEvent.setFilter(true);
                billInfoReportFragment.viewModel.isFilter.set(true);
                billInfoReportFragment.viewModel.isFullYear.set(false);
                billInfoReportFragment.viewModel.selectedEntry.set(null);
                // Clearing before addAll replaces the account book list with the filter's books
                // instead of merging them.
                billInfoReportFragment.viewModel.accountBooks.clear();
                BillInfoReportViewModel viewModel = billInfoReportFragment.viewModel;
                MonetaryUnit monetaryUnit = filterEvent.getMonetaryUnit();
                viewModel.savedStateHandle.set("MONETARY_UNIT", monetaryUnit);
                billInfoReportFragment.viewModel.accountBooks.addAll(filterEvent.getAccountBooks());
                BillInfoReportViewModel viewModel2 = billInfoReportFragment.viewModel;
                DateTime currentDate = new DateTime(filterEvent.getStartSelectedDate());
                viewModel2.savedStateHandle.set("CURRENT_DATE", currentDate);
                // The time selection is set last, after books, unit and date are stored, so
                // observers of selectTimeLiveData reload with the new filter state.
                billInfoReportFragment.viewModel.selectTimeLiveData.setValue(dateSelectEvent);
                return;
            }
            case 5: {
                Log.e("BillInfoReportTabFragment", "tab=" + (String) obj);
                // Range tab: reloads range data and sets the tab background to the item background
                // color.
                billInfoReportFragment.loadDateRangeData();
                billInfoReportFragment.viewModel.tabBackgroundColor.set(R.color.itemColorBackground);
                return;
            }
            case 6: {
                Log.e("BillInfoReportTabFragment", "checkedMonthIncomeConsumeTab tab=" + (String) obj);
                billInfoReportFragment.loadMonthlyData();
                return;
            }
            case 7: {
                Log.e("BillInfoReportTabFragment", "checkedCategoryReportTab tab=" + (String) obj);
                billInfoReportFragment.loadSummary();
                return;
            }
            case 8: {
                Log.e("BillInfoReportTabFragment", "checkedTagReportTab tab=" + (String) obj);
                // Tag tab: loads only when the view exists, user details are known and a time
                // range is selected; otherwise nothing happens.
                if (billInfoReportFragment.getView() != null && billInfoReportFragment.sharedViewModel.getUserDetails().getValue() != null && billInfoReportFragment.viewModel.selectTimeLiveData.getValue() != null) {
                    List accountBookIds = (List) billInfoReportFragment.viewModel.accountBooks.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList());
                    long userId = billInfoReportFragment.sharedViewModel.getUserDetails().getValue().user.getId();
                    Date startDate = new Date(((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getStartDate().getTime());
                    Date endDate = new Date(((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getEndDate().getTime());
                    List mappedTags = (List) billInfoReportFragment.viewModel.selectedTags.stream().map(new BillDataMappingFunction(24)).collect(Collectors.toList());
                    // The overview request id is read unchanged while the tag request id is
                    // incremented, and both go to ReportChartConsumer code 1 with the result.
                    long overviewRequestId = billInfoReportFragment.startTime;
                    long tagRequestId = billInfoReportFragment.tagRequestId += 1L;
                    Disposable tagReportDisposable = billInfoReportFragment.tagsSubscription;
                    // A tag load still running is disposed first, so only the newest tag request
                    // keeps a live subscription.
                    if (tagReportDisposable != null && !tagReportDisposable.isDisposed()) {
                        billInfoReportFragment.tagsSubscription.dispose();
                    }
                    // A single TRUE value is mapped through the loader on the background
                    // scheduler, and the result is delivered on the main thread.
                    io.reactivex.rxjava3.core.Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
                    BillInfoReportFunction loader = new BillInfoReportFunction(billInfoReportFragment, userId, accountBookIds, startDate, endDate, mappedTags, 0);
                    billInfoReportFragment.tagsSubscription = (LambdaSubscriber) source.map(loader)
                            .subscribeOn(SchedulerProvider.BACKGROUND).observeOn(SchedulerProvider.mainThread()).subscribe(new ReportChartConsumer(billInfoReportFragment, overviewRequestId, tagRequestId, 1), ErrorLogger.ERROR_CONSUMER, ErrorLogger.EMPTY_ACTION);
                }
                return;
            }
            case 9: {
                ListSelectionState selectionState = (ListSelectionState) obj;
                // Tag selection returned: applied only when its keyword equals this page's name;
                // the selected tags are replaced, then the tag report reloads.
                if (selectionState.keyword.equals(billInfoReportFragment.getPageName())) {
                    billInfoReportFragment.viewModel.selectedTags.clear();
                    billInfoReportFragment.viewModel.selectedTags.addAll(selectionState.items);
                    billInfoReportFragment.loadTagReport();
                }
                return;
            }
            case 10: {
                List list = (List) obj;
                if (!billInfoReportFragment.isHidden()) {
                    // Opens the tag selector targeted at this page with a copy of the current
                    // selected tags; cases 9 and 12 handle its reply.
                    HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", billInfoReportFragment.getPageName());
                    map.put("selectTags", new ArrayList(billInfoReportFragment.viewModel.selectedTags));
                    billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_tagsSelectFragment, new TagsSelectFragmentArgs(map).toBundle());
                }
                return;
            }
            case 11: {
                Long value = (Long) obj;
                // Tag report drill-down: needs a time selection and user details; the param
                // gathers full-year flag, current date, range, tags, user id, monetary unit and
                // book ids.
                if (billInfoReportFragment.viewModel.selectTimeLiveData.getValue() != null && billInfoReportFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    BillInfoTagReportParam param = new BillInfoTagReportParam();
                    param.setFullYear(billInfoReportFragment.viewModel.isFullYear.get());
                    param.setCurrentDate(new DateTime(billInfoReportFragment.viewModel.currentDate.get()));
                    param.setStartDate(((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getStartDate());
                    param.setEndDate(((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).endDate);
                    param.setTags(new ArrayList(billInfoReportFragment.viewModel.selectedTags));
                    param.setUserId(billInfoReportFragment.sharedViewModel.getUserDetails().getValue().user.getId());
                    // The unit comes from the "MONETARY_UNIT" saved-state key written by cases 4
                    // and 15, and is null if neither has run.
                    param.setMonetaryUnit((MonetaryUnit) billInfoReportFragment.viewModel.savedStateHandle.getLiveData("MONETARY_UNIT").getValue());
                    param.setAccountBookIds((List) billInfoReportFragment.viewModel.accountBooks.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList()));
                    HashMap map = new HashMap();
                    map.put("billInfoTagReportParam", param);
                    billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_billInfoTagReportFragment, new BillInfoTagReportFragmentArgs(map).toBundle());
                }
                return;
            }
            case 12: {
                ListSelectionState selectionState = (ListSelectionState) obj;
                // Same handling as case 9: a matching keyword replaces the selected tags and
                // reloads the tag report.
                if (selectionState.keyword.equals(billInfoReportFragment.getPageName())) {
                    billInfoReportFragment.viewModel.selectedTags.clear();
                    billInfoReportFragment.viewModel.selectedTags.addAll(selectionState.items);
                    billInfoReportFragment.loadTagReport();
                }
                return;
            }
            case 13: {
                TagsReportVo tagsReportVo = (TagsReportVo) obj;
                // Tag row click: builds a Tag with only the id and name from the report row, then
                // opens search filtered by that tag over the current date range.
                if (billInfoReportFragment.viewModel.selectTimeLiveData.getValue() != null) {
                    ArrayList tags = new ArrayList();
                    Tag tag = new Tag();
                    tag.setId(tagsReportVo.getTagId());
                    tag.setName(tagsReportVo.getName());
                    tags.add(tag);
                    HashMap map = new HashMap();
                    map.put("currentDate", billInfoReportFragment.viewModel.getCurrentDateLiveData().getValue());
                    map.put("isFullYear", billInfoReportFragment.viewModel.isFullYear.get());
                    map.put("isFilter", Boolean.TRUE);
                    map.put("startDate", ((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getStartDate());
                    map.put("endDate", ((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getEndDate());
                    map.put("tags", tags);
                    billInfoReportFragment.navigate(R.id.action_billInfoReportFragment_to_billInfoSearchFragment, new BillInfoSearchFragmentArgs(map).toBundle());
                }
                return;
            }
            case 14: {
                Boolean value = (Boolean) obj;
                int defaultState = BillInfoReportFragment.DEFAULT_STATE;
                // Runs DelayedActionRunnable code 27 on the main handler after 200 ms.
                BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(this, 27), 200L);
                return;
            }
            case 15: {
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // User details changed: the account books are reset to just the current account
                // book and its monetary unit; with no current book the list stays empty and the
                // saved unit is left as it was.
                billInfoReportFragment.viewModel.accountBooks.clear();
                if (userDetailsVo.getCurrentAccountBookVo() != null) {
                    billInfoReportFragment.viewModel.accountBooks.add(userDetailsVo.getCurrentAccountBookVo().accountBook);
                    BillInfoReportViewModel viewModel = billInfoReportFragment.viewModel;
                    MonetaryUnit monetaryUnit = userDetailsVo.getCurrentAccountBookVo().getMonetaryUnit();
                    viewModel.savedStateHandle.set("MONETARY_UNIT", monetaryUnit);
                }
                // The default branch later copies selectedIndex from the shared view model.
                billInfoReportFragment.selectedIndex = -1;
                return;
            }
            case 16: {
                DateSelectEvent dateSelectEvent = (DateSelectEvent) obj;
                // Only picker results targeted at "BillInfoReportFragment" are handled; other
                // targets, including the filter's "BillInfoReportTabFragment", are ignored.
                if (dateSelectEvent.getTarget().equals("BillInfoReportFragment")) {
                    Log.e("BillInfoReportTabFragment", "\u9009\u62e9\u65f6\u95f4=" + dateSelectEvent.toString());
                    BillStatisticsPeriod period = BillStatisticsPeriod.fromDatePickerSelection(dateSelectEvent.isFullYear);
                    // A full-year pick anchors on its start date; otherwise the event's
                    // currentDate is used, or the present moment if it is null.
                    DateTime time = dateSelectEvent.isFullYear && dateSelectEvent.getStartDate() != null
                            ? new DateTime(dateSelectEvent.getStartDate())
                            : Optional.ofNullable(dateSelectEvent.getCurrentDate()).orElse(DateTime.now());
                    billInfoReportFragment.viewModel.updateDateRange(period, time);
                }
                return;
            }
            default: {
                LogUtils.e("mState.getSelectTimeLiveData()", ((DateSelectEvent) obj).toString());
                View view = billInfoReportFragment.getView();
                int defaultState = BillInfoReportFragment.DEFAULT_STATE;
                // Time selection changed: tabs are refreshed and items cleared before the checks,
                // so the list empties even when the overview load is skipped.
                billInfoReportFragment.updatePeriodTabs(view);
                billInfoReportFragment.viewModel.items.clear();
                // With no view, only the overview load is skipped; the tag and summary loads below
                // still run.
                if (billInfoReportFragment.getView() == null) {
                    LogUtils.e("loadConsumeOverviewData getView()==null");
                } else if (billInfoReportFragment.sharedViewModel.getUserDetails() != null && billInfoReportFragment.sharedViewModel.getUserDetails().getValue() != null && billInfoReportFragment.viewModel.selectTimeLiveData.getValue() != null) {
                    List accountBookIds = (List) billInfoReportFragment.viewModel.accountBooks.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList());
                    long userId = billInfoReportFragment.sharedViewModel.getUserDetails().getValue().user.getId();
                    Date startDate = new Date(((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getStartDate().getTime());
                    Date endDate = new Date(((DateSelectEvent) billInfoReportFragment.viewModel.selectTimeLiveData.getValue()).getEndDate().getTime());
                    // The unit label is resolved from the user details and the selected book ids,
                    // then passed to the loader.
                    String unitLabel = CommonUtils.resolveCurrency(billInfoReportFragment.sharedViewModel.getUserDetails().getValue(), accountBookIds);
                    // A new overview request id (the fragment's startTime token) is taken and the
                    // previous result id is cleared to -1, so results from an older request can be
                    // told apart from this one.
                    long requestId = billInfoReportFragment.startTime + 1L;
                    billInfoReportFragment.startTime = requestId;
                    billInfoReportFragment.lastLoadTime = -1L;
                    Disposable overviewDisposable = billInfoReportFragment.initSubscription;
                    if (overviewDisposable != null && !overviewDisposable.isDisposed()) {
                        billInfoReportFragment.initSubscription.dispose();
                    }
                    io.reactivex.rxjava3.core.Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
                    BillReportSnapshotMapper loader = new BillReportSnapshotMapper(billInfoReportFragment, userId, accountBookIds, startDate, endDate, unitLabel, 0);
                    // Results go to BillInfoReportConsumer2 code 0, errors to ErrorLogger code 16,
                    // and completion to BillReportRunnable; the last two carry the new requestId.
                    billInfoReportFragment.initSubscription = (LambdaSubscriber) source.map(loader)
                            .subscribeOn(SchedulerProvider.BACKGROUND).observeOn(SchedulerProvider.mainThread()).subscribe(new BillInfoReportConsumer2(billInfoReportFragment, requestId, 0), new ErrorLogger(16), new BillReportRunnable(billInfoReportFragment, requestId, 0));
                }
                billInfoReportFragment.loadTagReport();
                billInfoReportFragment.loadSummary();
                // Copies the shared view model's selected index, replacing the -1 set by case 15.
                billInfoReportFragment.selectedIndex = billInfoReportFragment.sharedViewModel.getSelectedIndex().getValue();
                return;
            }
        }
    }
}
