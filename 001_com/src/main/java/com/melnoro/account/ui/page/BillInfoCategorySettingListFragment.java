/*
 * Shows the bill categories of one account book for a single category name, both taken from the
 * fragment arguments. onViewCreated stores those arguments and wires the click observer, and
 * loadData observes the shared user details. reloadBills swaps the view model's category query for
 * a fresh one bound to the view lifecycle. The layout receives the view model, a click holder and
 * the shared view model through data binding.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.BillInfoCategorySettingListViewModel;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInfoCategorySettingListFragment
    extends BaseFragment {

  public static final int DEFAULT_VALUE = 0;

  public BillInfoCategorySettingListViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Category name read from the "category" argument; reloadBills passes it as the query name.
   */
  public final ObservableField<String> category = new ObservableField<>();
  /**
   * Set from the "accountBookId" argument; reloadBills uses its own parameter, not this field.
   */
  public long accountBookId = 0L;

  public BillInfoCategorySettingListFragment() {
  }

  public final void reloadBills(long accountBookId) {
    // getViewLifecycleOwner throws when there is no view, so calls made before the view exists or
    // after it is destroyed do nothing.
    if (getView() == null) {
      return;
    }
    // Detaching the previous query's observers first keeps a single live query feeding the list,
    // so results from an earlier book or name stop arriving.
    if (viewModel.dataLiveData != null) {
      viewModel.dataLiveData.removeObservers(getViewLifecycleOwner());
    }
    viewModel.dataLiveData = viewModel.categoryState.observeBillCategoriesByName(
        accountBookId, category.get());
    viewModel.dataLiveData.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 5));
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig dataBindingConfig = new DataBindingConfig(
        R.layout.fragment_bill_info_category_setting_list,
        BR.vm, viewModel);
    // The holder and the shared view model go in as the layout variables action and sm.
    BillInfoCategorySettingListHolder holder = new BillInfoCategorySettingListHolder(this);
    // only the first value bound to a variable id is kept
    SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
    if (bindingParams.get(BR.action) == null) {
      bindingParams.put(BR.action, holder);
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    return dataBindingConfig;
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(
        BillInfoCategorySettingListViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(
        SharedViewModel.class);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both keys are set by BillInfoCategorySettingTabFragment when it builds the consume and
    // income tabs.
    category.set(getArguments().getString("category"));
    accountBookId = getArguments().getLong("accountBookId");

    // The event is sent only once user details have loaded; if they are still null at this point,
    // nothing is sent.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ColorBindingAdapter.onEvent(getContext(),
          "bill_category_management_event",
          sharedViewModel.getUserDetailsLiveData().getValue().getUser());
    }

    getLifecycle().addObserver(DrawerCoordinateHelper.instance);

    // Observed with the fragment's own lifecycle rather than the view's, unlike the user details
    // observer in loadData.
    viewModel.clickLiveData.observe(this, new BillInfoCategorySettingObserver(this, 0));
  }

  @Override
  public final void loadData() {
    sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
        new BillInfoCategorySettingObserver(this, 1));
  }

}
