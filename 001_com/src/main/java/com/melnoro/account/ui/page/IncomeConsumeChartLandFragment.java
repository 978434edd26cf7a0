/*
 * Shows a landscape chart page with no top bar. On view creation it applies window insets as
 * margins to the fl_back view and registers the shared ActivityRequestedOrientationHelper with
 * this fragment's lifecycle. It then sets the view model's chartData to a string resource and
 * copies the optional "dataList" argument into the view model's billList. A click holder built
 * around this fragment is bound under BR.click, and the status bar font follows the current theme.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.ActivityRequestedOrientationHelper;
import com.melnoro.account.ui.state.IncomeConsumeChartLandViewModel;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.EdgeToEdgeUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class IncomeConsumeChartLandFragment extends BaseFragment {

  public static final int INITIAL_INDEX = 0;

  public SharedViewModel sharedViewModel;

  public IncomeConsumeChartLandViewModel viewModel;

  @NonNull
  @Override
  public DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config = new DataBindingConfig(
        R.layout.fragment_income_consume_chart_land,
        BR.vm,
        viewModel
    );
    IncomeConsumeChartLandHolder holder = new IncomeConsumeChartLandHolder(this);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    // binding variable 3 receives the click holder unless already set
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public void initViewModel() {
    sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
    viewModel = getFragmentScopeViewModel(IncomeConsumeChartLandViewModel.class);
  }

  @Override
  public TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EdgeToEdgeUtils.applyMarginInsets(view.findViewById(R.id.fl_back),
        false, false, true, false);
    // One static helper instance is added, so it receives this fragment's lifecycle events as well
    // as those of any other owner that registers it.
    getLifecycle().addObserver(ActivityRequestedOrientationHelper.instance);
    // chartData is set again on every view creation, to the same string resource text.
    viewModel.chartData.setValue(AppUtils.getApplication().getString(R.string.delegate_index_add_consume));
    // The list is null when the argument was not passed, and nothing is added then.
    ArrayList dataList = IncomeConsumeChartLandFragmentArgs.fromBundle(getArguments()).getDataList();
    // Items replace any kept from an earlier view, so a second call to onViewCreated does not
    // repeat the entries.
    if (dataList != null) {
      viewModel.billList.clear();
      viewModel.billList.addAll(dataList);
    }
  }

  @Override
  public boolean isStatusBarDarkFont() {
    // False until the shared model has posted a theme.
    return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

}
