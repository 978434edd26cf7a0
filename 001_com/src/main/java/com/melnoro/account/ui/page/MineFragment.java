/*
 * The "mine" page. onViewCreated builds its entry list from MineItemEnums and observes theme, user
 * details, click and navigate events through MineObserver variants 0 to 3. observeData builds a
 * Room LiveData of bill count and totals for the loaded user, handled by MineObserver variant 4.
 * Each call detaches the previous summary LiveData before creating a new one, so only one query
 * per fragment feeds the view. Pull-to-refresh posts a CategoryRuleHolder task instead of
 * reloading directly.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.MineItemEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.MineViewModel;
import helper.ListDataHelper;
import account.points.BillRoomQueries;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import app.data.query.DisplayBillInfoQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MineFragment extends NavPageFragment
    implements SwipeRefreshLayout.OnRefreshListener {

  public static final int DEFAULT_VALUE = 0;
  public MineViewModel mineViewModel;
  /** The same view model, under the name the observers and the layout use. */
  public MineViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Holds the current summary source so observeData can remove its observers before replacing it.
   */
  private LiveData billSummaryLiveData;

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  /**
   * Binds fragment_mine with mineViewModel as vm and a MineCapture click presenter. Each extra
   * parameter is set only if absent.
   */
  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_mine), Integer.valueOf(BR.vm), mineViewModel);
    MineCapture presenter = new MineCapture(this);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, presenter);
    }
    if (bindingParams.get(BR.fragment) == null) {
      bindingParams.put(BR.fragment, this);
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    mineViewModel = getFragmentScopeViewModel(MineViewModel.class);
    viewModel = mineViewModel;
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onRefresh() {
    if (getView() == null) {
      return;
    }
    CategoryRuleHolder runnable = new CategoryRuleHolder(MineFragment.this, 25);
    BaseFragment.MAIN_HANDLER.post(runnable);
  }

  @Override
  public final void onResult(int position, String text) {
    LogUtils.d(StringUtils.withPrefix(position, "position="));
    if (sharedViewModel != null) {
      sharedViewModel.searchKeywordLiveData.setValue(text);
    }
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.tab_mine));
    // With a Toolbar top bar the bar view is hidden; getTopBarType() returns None here, so this
    // branch does not run for this class.
    switch (getTopBarType()) {
      case Toolbar:
        {
          View view1 = this.topBar;
          if (view1 != null) {
            view1.setVisibility(View.GONE);
          }
          break;
        }
      default:
        break;
    }
    sharedViewModel
        .getThemeLiveData()
        .observe(getViewLifecycleOwner(), new MineObserver(this, 0));

    // clickEvent and navigateEvent use the fragment as owner, so they outlive the view. Theme and
    // user details use the view lifecycle.
    mineViewModel
        .clickEvent
        .observe(this, new MineObserver(this, 1));

    sharedViewModel
        .getUserDetailsLiveData()
        .observe(getViewLifecycleOwner(), new MineObserver(this, 2));

    // Each MineItemEnums value becomes one list entry through DataMappingFunction(this, 10), in
    // enum order.
    List listData =
        (List) Arrays.stream(MineItemEnums.values())
            .map(
                new DataMappingFunction(this, 10))
            .collect(Collectors.toList());

    mineViewModel.reloadData(ListDataHelper.wrap(listData));

    mineViewModel
        .navigateEvent
        .observe(this, new MineObserver(this, 3));
  }

  /** Reloads the bill totals of the user; the observers call it when the user changes. */
  public final void loadBillSummary() {
    observeData();
  }

  @Override
  public final void observeData() {
    // Does nothing until user details are loaded; the user observer calls loadBillSummary, which
    // comes back here.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      // The getClass() calls on this and later lines only dereference their targets, so a null
      // there throws before the query is built.
      BillRoomQueries queries = mineViewModel.entranceState;
      long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
      queries.getClass();
      CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
      BillInfoDaoImpl billInfoDao =
          RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
      billInfoDao.getClass();
      // One bind parameter, the user id. Example: bills with consume 10 and 20 give total 2 and
      // consumeTotal 30. A user with no bills gets total 0, and the SQL SUMs come back NULL.
      RoomSQLiteQuery query =
          RoomSQLiteQuery.acquire(
              "select count(user_id) as total,sum(consume) as consumeTotal, sum(income) as incomeTotal from bill_info where user_id=?",
              1);
      query.bindLong(1, userId);
      // Without this, a query for an earlier user would keep pushing results into the same view
      // next to the new one.
      if (billSummaryLiveData != null) {
        billSummaryLiveData.removeObservers(getViewLifecycleOwner());
      }
      // Room re-runs the query whenever the bill_info table changes, so the totals update after
      // bills are added or edited.
      billSummaryLiveData =
          billInfoDao.database
              .getInvalidationTracker()
              .createLiveData(
                  new String[] {"bill_info"}, false, new DisplayBillInfoQuery(billInfoDao, query, 19));
      billSummaryLiveData.observe(getViewLifecycleOwner(), new MineObserver(this, 4));
    }
  }
}
