/*
 * Shows the bills of the selected calendar day under an over-budget header, and loads the budget
 * total that goes with the current account book. The view models are fetched in initViewModel and
 * then used by getDataBindingConfig and observeData, so that method must run first. The observers
 * registered in observeData and onViewCreated are BillInfoCalendarTabTask or DispatchingObserver
 * instances, and each one's numeric code picks the reaction. reloadBills turns bill collections
 * into the adapter's row list. loadBudgetTotal swaps in a fresh budget LiveData each time it runs.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarTabViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import app.core.AppUtils;
import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.account.adapter.OverBudgetItem;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;
import app.data.query.ColorResolver;
import app.core.DateUtils;
import app.data.query.FingerprintDeviceHelper;

public class BillInfoListWitchCalendarTabFragment extends NavPageFragment implements
    SwipeRefreshLayout.OnRefreshListener {

  public static final int DEFAULT_POSITION = 0;
  public BillInfoListWitchCalendarTabViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public void initViewModel() {
    // The tab's state is scoped to this fragment, while SharedViewModel is scoped to the
    // application and is shared with other pages.
    viewModel = getFragmentScopeViewModel(BillInfoListWitchCalendarTabViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    // Besides the tab model bound as vm, the layout also gets the shared model, a click holder and
    // the fragment itself through the extra binding parameters.
    DataBindingConfig bindingConfig = new DataBindingConfig(
        R.layout.fragment_bill_info_list_witch_calender_tab,
        BR.vm, viewModel);
    bindingConfig.addBindingParam(BR.sm, sharedViewModel);
    bindingConfig.addBindingParam(BR.click,
        new BillInfoListCalendarTabHolder2(this));
    bindingConfig.addBindingParam(BR.fragment, this);
    return bindingConfig;
  }

  @Override
  public void observeData() {
    // Only dateLiveData is tied to the view lifecycle; the other observers use the fragment as
    // their owner.
    viewModel.dateLiveData.observe(getViewLifecycleOwner(),
        new BillInfoCalendarTabTask(this,3));
    sharedViewModel.projectLiveData.observe(this,
        new BillInfoCalendarTabTask(this,4));
    sharedViewModel.statisticsLiveData.observe(this,
        new BillInfoCalendarTabTask(this,5));
    sharedViewModel.fontSizeLiveData
        .observe(this, new BillInfoCalendarTabTask(this,6));
    viewModel.monthClickLiveData.observe(this,
        new BillInfoCalendarTabTask(this,7));
    viewModel.clickLiveData.observe(this,
        new BillInfoCalendarTabTask(this,8));
    sharedViewModel.budgetLiveData.observe(this,
        new BillInfoCalendarTabTask(this,9));
    sharedViewModel.transferLiveData.observe(this,
        new BillInfoCalendarTabTask(this,10));
    viewModel.refreshLiveData.observe(this,
        new BillInfoCalendarTabTask(this,0));
  }

  @Override
  public String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The over-budget colour must be in overBudgetColorLiveData before reloadBills runs, because
    // every OverBudgetItem it builds reads that LiveData.
    if (ColorResolver.isDarkMode(getContext())) {
      viewModel.overBudgetColorLiveData.setValue(ColorResolver
          .resolveColor(AppUtils.getApp(), R.color.color_over_budget_dark));
    } else {
      viewModel.overBudgetColorLiveData.setValue(ColorResolver
          .resolveColor(AppUtils.getApp(), R.color.color_over_budget));
    }
    // The period's bills load once the user is known (the tab's view is made before it is).
    sharedViewModel.getUserDetailsLiveData()
        .observe(getViewLifecycleOwner(), new BillInfoCalendarTabTask(this, 5));
    sharedViewModel.membershipModel.observe(this, new DispatchingObserver(this,8));
  }

  @Override
  public boolean isStatusBarDarkFont() {
    // A missing theme gives false, meaning a light status-bar font.
    return sharedViewModel.getThemeLiveData().getValue() != null &&
        sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  /**
   * Builds the flat row list: one OverBudgetItem header, then for each collection kept by the day
   * filter an AmountItem followed by its bills, where only the last bill is flagged true. For
   * example, two kept collections with 2 and 1 bills give header, amount, bill(false), bill(true),
   * amount, bill(true), which is 6 rows.
   */
  public void reloadBills(List<BillCollect> billCollectList, DateTime dateTime) {
    List<Object> items = new ArrayList<>();
    items.add(new OverBudgetItem(viewModel.consumeField.get(),viewModel.overBudgetColorLiveData));
    billCollectList = billCollectList.stream()
        .filter(new BillCollectDayPredicate(dateTime, 1))
        .collect(Collectors.toList());
    for (BillCollect billCollect : billCollectList) {
      items.add(new AmountItem(new MutableLiveData<>(billCollect)));
      // A collection with a null bill list still adds its AmountItem row, but no bill rows.
      if (billCollect.getBillInfoList() != null) {
        for (int i = 0; i < billCollect.getBillInfoList().size(); i++) {
          BillInfo billInfo = billCollect.getBillInfoList().get(i);
          items.add(new BillInfoItem(
              billInfo,
              i == billCollect.getBillInfoList().size() - 1
          ));
        }
      }
    }
    viewModel.reloadData(ListDataHelper.wrap(items));
  }

  public void loadBudgetTotal() {
    LogUtils.e("lgd", "loadBudgetTotal");
    // Nothing is queried until the user details, the current date, the account book and both the
    // income and consume values are present.
    if (sharedViewModel.getUserDetailsLiveData().getValue() == null ||
        sharedViewModel.getCurrentDateLiveData().getValue() == null ||
        sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook() == null ||
        viewModel.incomeLiveData.getValue() == null ||
        viewModel.consumeLiveData.getValue() == null
    ) {
      return;
    }
    // The observer on the previous query's LiveData is dropped before the field is replaced, so
    // the old query stops updating the page. getViewLifecycleOwner throws when there is no view,
    // which is why both steps check getView first.
    if (viewModel.budgetTotalLiveData != null && getView() != null) {
      viewModel.budgetTotalLiveData.removeObservers(getViewLifecycleOwner());
    }
    if (getView() != null) {
      // The income and consume values are converted with FingerprintDeviceHelper.toDateInt and
      // passed as the last two query arguments.
      viewModel.budgetTotalLiveData = viewModel.listState.observeBudgetAmount(
          sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
          sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId(),
          FingerprintDeviceHelper.toDateInt(viewModel.incomeLiveData.getValue()),
          FingerprintDeviceHelper.toDateInt(viewModel.consumeLiveData.getValue())
      );
      viewModel.budgetTotalLiveData
          .observe(getViewLifecycleOwner(),
              new BillInfoCalendarTabTask(this,2));
    }
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh only reloads the budget total; the bill list is updated through the
    // observers registered in observeData().
    loadBudgetTotal();
  }


  @Override
  public void onResult(int index, String source) {
    // The index is only logged; only the source string is kept, as the search keyword.
    LogUtils.d(StringUtils.withPrefix(index, "position="));
    if (sharedViewModel != null) {
      // The guard lets this run before initViewModel() has assigned the shared view model.
      sharedViewModel.searchKeywordLiveData.setValue(source);
    }
  }
}
