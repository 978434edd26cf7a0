/*
 * Dialog page listing every bill field so the user can pick some. On view creation it turns the
 * comma-separated displayText argument into the view model's selected-field list. It then builds
 * one list entry per value of BillInfoItemFieldsEnums through BillInfoItemFieldsMapper and hands
 * the wrapped list to the view model. The binding receives the view model, a click proxy and the
 * application-scope shared view model.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoItemFieldsMapper;
import com.melnoro.account.ui.state.BillInfoItemFieldsViewModel;

import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BillInfoItemFieldsFragment extends BaseDialogFragment {

  public static final int DEFAULT_CODE = 0x00;

  public BillInfoItemFieldsViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(BillInfoItemFieldsViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String displayText =
        BillInfoItemFieldsFragmentArgs.fromBundle(getArguments()).getDisplayText();
    // A null or empty displayText leaves selectedField unchanged. Otherwise "x,y" splits into two
    // parts, and each is looked up with getBillInfoFieldsEnums in the given order.
    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(displayText)) {
      viewModel.selectedField.set(
          (List) Arrays.stream(displayText.split(",")).map(BillInfoItemFieldsEnums::getBillInfoFieldsEnums).collect(
              Collectors.toList()));
    }
    Theme theme = sharedViewModel.getThemeLiveData().getValue();
    // selectedField is set before this step, and the mapper holds the same viewModel. Entries
    // follow the declaration order of BillInfoItemFieldsEnums.values().
    viewModel.reloadData(ListDataHelper.wrap(
        (List) Arrays.stream(BillInfoItemFieldsEnums.values())
            .map(new BillInfoItemFieldsMapper(viewModel, 1))
            .collect(Collectors.toList())
    ));
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(R.layout.fragment_bill_info_fields, BR.vm, viewModel);
    BillInfoItemFieldsRef clickProxy = new BillInfoItemFieldsRef(this);
    // binding variables: 3 = click proxy, 14 = shared view model; existing entries are kept
    SparseArray params = (SparseArray) config.getBindingParams();
    if (params.get(BR.click) == null) {
      params.put(BR.click, clickProxy);
    }
    // Reads the same params array again, and adds the shared view model only if no entry is there
    // yet.
    SparseArray sharedParams = (SparseArray) config.getBindingParams();
    if (sharedParams.get(BR.sm) == null) {
      sharedParams.put(BR.sm, sharedViewModel);
    }
    return config;
  }
}
