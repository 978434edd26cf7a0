/*
 * Dialog page for choosing two bill flags. It binds its layout to a fragment-scoped view model
 * plus a click holder. On view creation it seeds the view model's two flag values from its
 * navigation arguments.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoFlagSelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInfoFlagSelectFragment extends BaseDialogFragment {

  public static final int DEFAULT_CODE = 0x00;

  public BillInfoFlagSelectViewModel viewModel;

  public SharedViewModel sharedViewModel;

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(R.layout.fragment_bill_info_flag_select, BR.vm, viewModel);
    BillInfoFlagSelectHolder holder = new BillInfoFlagSelectHolder(this);
    // binding variable 3 receives the click proxy unless one is already registered
    SparseArray params = (SparseArray) config.getBindingParams();
    if (params.get(BR.click) == null) {
      params.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    // getDataBindingConfig passes viewModel into the binding config, so it reads null unless this
    // assignment has already run.
    viewModel = getFragmentScopeViewModel(BillInfoFlagSelectViewModel.class);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // incomeFlagLiveData takes noIncludeBudgetFlag and expenseFlagLiveData takes
    // noIncludeIncomeConsume. Both are false when the argument is absent, and the arguments are
    // parsed from the Bundle separately for each value.
    viewModel.incomeFlagLiveData.setValue(
        BillInfoFlagSelectFragmentArgs.fromBundle(getArguments()).getNoIncludeBudgetFlag());
    viewModel.expenseFlagLiveData.setValue(
        BillInfoFlagSelectFragmentArgs.fromBundle(getArguments()).getNoIncludeIncomeConsume());
  }
}
