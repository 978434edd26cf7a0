/*
 * Shows a per-tag summary of bills. The filter arrives as a BillInfoTagReportParam navigation
 * argument and is stored in viewModel.reportParam. queryTagReport then builds an SQL query from it
 * with sqlBuilder, runs it through the Room bill DAO and maps the rows with TagOverviewMapper. The
 * result goes to a listener on the main thread. The latest subscription is held in observer so
 * that onDestroy can dispose it.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.BillInfoTagReportParam;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.PagSegmentedEnum;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoTagReportViewModel;

import account.points.BillRoomQueries;
import account.points.TagOverviewMapper;
import app.data.query.ColorBindingAdapter;
import app.data.query.CurrencyFixCallback;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Tag statistics page, rebuilt from the filter in reportParam whenever a search, a budget search
 * or the rate changes.
 */
public class BillInfoTagReportFragment extends BaseFragment {

  public static final int DEFAULT_INT = 0;
  public BillInfoTagReportViewModel viewModel;
  /**
   * Application-scoped, so its live data is shared with other pages. This fragment both observes
   * it and sets pagSegmentedLiveData on it.
   */
  public SharedViewModel sharedViewModel;
  /**
   * 构造SQL语句对象
   */
  public final BillRoomQueries sqlBuilder = new BillRoomQueries( );

  /**
   * Replaced on every queryTagReport call, so onDestroy disposes only the most recent query. It is
   * null until the first query runs.
   */
  public MaybeCallbackObserver observer = null;

  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(BillInfoTagReportViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (observer != null) {
      observer.dispose();
    }
  }

  @Override
  public final void logPageTitle() {
    LogUtils.d("账单统计");
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // The theme value is checked for null first; with no theme set, the method returns false.
    return sharedViewModel.getThemeLiveData().getValue() != null
      && sharedViewModel
      .getThemeLiveData()
      .getValue()
      .isStatusBarDarkFont();
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The event is sent only if user details have already loaded when the view is created; it is
    // not sent later.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ColorBindingAdapter.onEvent(
        getContext(),
        "bill_report_event",
        sharedViewModel.getUserDetailsLiveData().getValue().getUser()
      );
    }
    //从 navigation 导航文件取出过滤数据
    viewModel.reportParam.setValue(
      BillInfoTagReportFragmentArgs
        .fromBundle(getArguments())
        .getBillInfoTagReportParam()
    );

    // Bound to the view lifecycle, so this observer is removed when the view is destroyed and does
    // not pile up when the view is re-created.
    sharedViewModel
      .getThemeLiveData()
      .observe(getViewLifecycleOwner(), theme -> setStatusBarDarkFont(theme.isStatusBarDarkFont()));

    // Must run after reportParam is set just above, because queryTagReport reads that value
    // without a null check.
    queryTagReport();

    // Observed with the fragment itself as owner, unlike the theme observer. A tag click switches
    // the shared page segment to the bills-by-tag page.
    viewModel.tagClickAction.observe(
      this,
      billInfoTagOverview ->
        sharedViewModel.pagSegmentedLiveData.setValue(PagSegmentedEnum.PAGE_BILL_INFO_BY_TAG_PAGE.ordinal())
    );

    sharedViewModel.billInfoSearch.observe(
      this,
      billInfoSearch -> {
        queryTagReport();
        // After a new search the shared segment is moved back to this report page.
        sharedViewModel.pagSegmentedLiveData.setValue(PagSegmentedEnum.PAGE_BILL_INFO_TAG_REPORT_PAGE.ordinal());
      }
    );

    sharedViewModel.getBudgetBillInfoSearch.observe(
      this,
      id -> {
        queryTagReport();
      }
    );

    // A tapped tag row opens the bills of that tag in the report's date range.
    viewModel.tagDetailAction.observe(this, new BillInfoTagReportListener(this, 4));

    // A rate change reruns the query with the unchanged filter.
    sharedViewModel.rateLiveData.observe(this, s -> queryTagReport());
  }

  /**
   * Reads the whole filter from reportParam; the tag list must not be null because stream() is
   * called on it.
   */
  public final void queryTagReport() {
    // reportParam must hold a value here; onViewCreated sets it before the first call.
    long userId = viewModel.reportParam.getValue().getUserId();
    List<Long> accountBookIds = viewModel.reportParam.getValue().getAccountBookIds();
    Date startDate = viewModel.reportParam.getValue().getStartDate();
    Date endDate = viewModel.reportParam.getValue().getEndDate();
    // Tag objects are reduced to their ids for the query.
    final List<Long> tags = viewModel.reportParam
      .getValue()
      .getTags()
      .stream()
      .map(tag -> tag.getId())
      .collect(Collectors.toList());
    Long tagCategoryId = viewModel.reportParam.getValue().getTagCategoryId();

    SimpleSQLiteQuery simpleSQLiteQuery = sqlBuilder.queryTagReport(
      userId,
      accountBookIds,
      startDate,
      endDate,
      tags,
      tagCategoryId
    );

    CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
    // The query runs on the io scheduler and its result arrives on the main thread. The
    // subscription is kept in observer so that it can be disposed.
    observer = (MaybeCallbackObserver) RoomDatabaseManager.Singleton.INSTANCE.getInstance()
      .billInfoDao()
      .queryTagReport(simpleSQLiteQuery)
      .map(new TagOverviewMapper(sqlBuilder, userId, accountBookIds))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doAfterSuccess(new MultiActionListener(this, 3))
      .subscribe();
  }

  @Override
  public final DataBindingConfig createDataBindingConfig() {
    // Binds the layout to the view model, a click holder, the fragment and the shared view model
    // under their BR ids.
    return new DataBindingConfig(
      R.layout.fragment_bill_info_tag_report,
      BR.vm,
      viewModel
    )
      .addBindingParam(BR.click, new BillInfoTagReportHolder(this))
      .addBindingParam(BR.fragment, this)
      .addBindingParam(BR.sm, sharedViewModel);
  }
}
