/*
 * Dialog that lists every BillSummaryTypeEnums value for selection. The binding config ties the
 * layout to the fragment-scoped view model and a click proxy, onViewCreated loads the enum values
 * into the view model, and selection events are observed through a DispatchingObserver.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillSummaryTypeSelectViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;

/**
 * 选择合计类型界面
 */
public class BillSummaryTypeSelectFragment extends BaseDialogFragment {

  public BillSummaryTypeSelectViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @NonNull
  @Override
  public final com.kunminx.architecture.ui.page.DataBindingConfig getDataBindingConfig() {
    // viewModel is passed here, so initViewModel must already have set it when this runs.
    com.kunminx.architecture.ui.page.DataBindingConfig config = new com.kunminx.architecture.ui.page.DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_summary_type_select),
        Integer.valueOf(17), viewModel);
    PageStub clickProxy = new PageStub();
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    // Added only if absent, so a click handler already bound under BR.click is kept.
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, clickProxy);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(BillSummaryTypeSelectViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The values go in enum declaration order, wrapped for the view model.
    viewModel.loadData(ListDataHelper.wrap(
        (List) Arrays.stream(BillSummaryTypeEnums.values()).collect(Collectors.toList())));

    // Observed with the fragment itself as lifecycle owner rather than its view.
    viewModel.selectAction.observe(this, new DispatchingObserver(this, 9));
  }



}
