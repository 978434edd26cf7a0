/*
 * Shows a report for one bill category, comparing the category's sum for a selected period with
 * the sum for an earlier period. onViewCreated moves the category and the period from the
 * navigation arguments into the view model and titles the page with the category name. loadData
 * then works out the comparison range, asks the bill DAO for both sums in one query, and maps the
 * result through ReportTransform before an observer receives it. loadData does nothing unless the
 * view, the user details, the period and the category are all present.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

import java.util.HashMap;
import java.util.Objects;

import org.joda.time.DateTime;

import app.accountbook.util.BillUtils;
import app.core.DateUtils;
import statistics.DateRangeUtils;
import account.points.BillRoomQueries;
import account.points.ReportTransform;
import app.data.query.DateRange;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.CommonUtils;

/**
 * 账单分类图表页
 */
public class CategoryReportChartsFragment
    extends BaseFragment {
  public CategoryReportChartsViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    // Only the page view model is bound, under vm; no extra binding parameters are added.
    return new DataBindingConfig(
        R.layout.fragment_category_report_charts,
        BR.vm,
        viewModel);
  }

  @Override
  public final void initViewModel() {
    viewModel =
        getFragmentScopeViewModel(CategoryReportChartsViewModel.class);

    sharedViewModel =
        getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onViewCreated(
      View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // fromBundle is called once per argument. Each call rebuilds the args and throws if either
    // argument is missing or null.
    viewModel.billCategory.setValue(
        CategoryReportChartsFragmentArgs.fromBundle(getArguments()).getBillCategory());

    viewModel.dateSelectEvent.setValue(
        CategoryReportChartsFragmentArgs.fromBundle(getArguments()).getDateSelectEvent());

    BillCategory billCategory = viewModel.billCategory.getValue();
    // Throws NullPointerException if the view model holds no category, since the title needs the
    // category's name.
    Objects.requireNonNull(billCategory);
    setTitle(
        billCategory.getName()
            + Utils.getApp().getString(R.string.ui_category_report_0d28e71));

    // The theme observer follows the view lifecycle, while the chart click observer uses the
    // fragment as its owner.
    sharedViewModel
        .getThemeLiveData()
        .observe(
            getViewLifecycleOwner(), new CategoryReportChartsObserver(this, 0));

    viewModel.chartClickEvent.observe(
        this,
        new CategoryReportChartsObserver(this, 1));
  }

  @Override
  public final String getPageName() {
    return getClass().getSimpleName();
  }

  @Override
  public final void loadData() {
    if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
      return;
    }

    if (viewModel.dateSelectEvent.getValue() == null || viewModel.billCategory.getValue() == null) {
      return;
    }

    // The currency is resolved from the user details for the account book that the category
    // belongs to.
    String currencyCode = CommonUtils.resolveCurrencyForBook(sharedViewModel.getUserDetailsLiveData().getValue(), viewModel.billCategory.getValue().getAccountBookId());
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
    final DateSelectEvent currentPeriod = viewModel.dateSelectEvent.getValue();
    long categoryId = viewModel.billCategory.getValue().getId();
    long accountBookId = viewModel.billCategory.getValue().getAccountBookId();
    // This is the shared date cache from the shared view model, and it is passed to
    // ReportTransform together with the currency.
    HashMap dateCache = sharedViewModel.dateCache;
    LiveData summaryLiveData;
    // Three cases pick the comparison range. A full-year period compares with the previous
    // calendar year, a filter period with the range that DateRangeUtils derives from it, and any
    // other period with BillRoomQueries.previousPeriodRange.
    if (currentPeriod.isFullYear) {
      // Compare with the whole previous year
      DateTime lastYear = new DateTime(currentPeriod.getStartDate()).minusYears(1);
      // Example: a period starting in year Y gives lastYear in Y-1. The comparison then runs from
      // DateUtils' start of Y-1 to its end of Y-1, with the full-year flag set.
      DateSelectEvent compareEvent = BillUtils.createBillPeriodForDate(lastYear);
      compareEvent.setFullYear(true);
      compareEvent.setStartDate(DateUtils.getYearStart(lastYear.getYear()));
      compareEvent.setEndDate(DateUtils.getYearEnd(lastYear.getYear()));
      summaryLiveData = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billDao()
          .getCurrentAndComparePeriodSum(userId, accountBookId, currentPeriod.getStartDate().getTime(), currentPeriod.getEndDate().getTime(),
              compareEvent.getStartDate().getTime(), compareEvent.getEndDate().getTime(), categoryId);
    } else if (currentPeriod.isFilter) {
      long startTime = currentPeriod.getStartDate().getTime();
      long endTime = currentPeriod.getEndDate().getTime();
      // The comparison range has as many days as the filter and ends where the filter starts.
      DateRange filterRange = DateRangeUtils.rangeBetween(new DateTime(startTime), new DateTime(endTime));
      long compareStart = ((DateTime) filterRange.previousStart).getMillis();
      // One millisecond is taken off the end, so the comparison stops just before previousEnd. For
      // example, a previousEnd at instant T gives a compareEnd of T minus 1 ms.
      long compareEnd = ((DateTime) filterRange.previousEnd).minusMillis(1).getMillis();
      summaryLiveData = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billDao()
          .getCurrentAndComparePeriodSum(userId, accountBookId, startTime, endTime, compareStart, compareEnd, categoryId);
    } else {
      // The end of the previous period range gets the same one-millisecond trim, while the current
      // range uses the period's own start and end unchanged.
      DateRange compareRange = BillRoomQueries.previousPeriodRange(currentPeriod);
      summaryLiveData = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billDao()
          .getCurrentAndComparePeriodSum(userId, accountBookId, currentPeriod.getStartDate().getTime(), currentPeriod.getEndDate().getTime(),
              ((DateTime) compareRange.start).getMillis(), ((DateTime) compareRange.end).minusMillis(1).getMillis(), categoryId);
    }
    // Each loadData call makes a new mapped LiveData and observer, tied to the view lifecycle.
    // ReportTransform receives the date cache, the constant 0 and the currency.
    Transformations.map(summaryLiveData, new ReportTransform(dateCache, 0, currencyCode))
        .observe(getViewLifecycleOwner(), new CategoryReportChartsObserver(this, 2));
  }
}
