/*
 * Shows the user's asset accounts in a bottom sheet. initViewModel fetches the view model and the
 * application-wide shared view model, and getDataBindingConfig binds them into the layout along
 * with a click holder. onViewCreated picks a span lookup from viewType and seeds assetsAccount and
 * target from the navigation arguments. It then hooks three observers, and changes to
 * showAssetsType or widgetLiveData rerun loadAssetsAccounts. loadAssetsAccounts queries the
 * accounts for the current user and account book and refills viewModel.items with those not marked
 * hidden.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.LiveData;
import account.points.BillRoomQueries;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.AssetsAccountListBottomSheetDialogViewModel;

import java.util.List;
import java.util.stream.Collectors;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AssetsAccountListBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
  public static final int DEFAULT_INDEX = 0;

  public SharedViewModel sharedViewModel;

  public AssetsAccountListBottomSheetDialogViewModel viewModel;

  @Override
  public final void initViewModel() {
    // getDataBindingConfig reads both fields, so they need to be assigned before it runs.
    viewModel = getFragmentScopeViewModel(AssetsAccountListBottomSheetDialogViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig dataBindingConfig = new DataBindingConfig(
        Integer.valueOf(R.layout.fragment_assets_account_list_bottom_sheet_dialog), Integer.valueOf(BR.vm), viewModel);
    AssetsAccountListHolder clickHolder = new AssetsAccountListHolder(this);
    SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
    // 只在该变量尚未绑定时添加
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, clickHolder);
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    return dataBindingConfig;
  }

  @Override
  public final void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A viewType of 1 selects the grid lookup. A null or any other value selects
    // AssetsAccountSpanSizeLookup.
    if (viewModel.viewType.getValue() != null && viewModel.viewType.getValue().intValue() == 1) {
      viewModel.setSpan(new GridSpanSizeLookup());
    } else {
      viewModel.setSpan(new AssetsAccountSpanSizeLookup(this));
    }

    getLifecycle().addObserver(DrawerCoordinateHelper.instance);

    // 设置默认值，传递参数包裹
    AssetsAccountEvent assetsAccountEvent = AssetsAccountListBottomSheetDialogFragmentArgs.fromBundle(getArguments()).getAssetsAccountEvent();

    if (assetsAccountEvent != null) {
      // Only a non-null event overwrites these two values. With no event, the view model keeps
      // whatever it already holds.
      viewModel.assetsAccount.setValue(assetsAccountEvent.assetsAccount);
      viewModel.target.setValue(assetsAccountEvent.target);
    }

    // A change of the display type reloads the list.
    viewModel.showAssetsType.observe(this, type -> {
      // 刷新显示
      loadAssetsAccounts();
    });

    // Any emission of widgetLiveData reloads the list, and the emitted value itself is ignored.
    sharedViewModel.widgetLiveData.observe(this, value -> loadAssetsAccounts());
    // A tapped account goes back to the page that asked, under its target.
    viewModel.clickEvent.observe(this, new DispatchingObserver(this, 2));

    // Makes the first load explicitly. It returns without querying while user details are not yet
    // available.
    loadAssetsAccounts();
  }

  /**
   * 加载资产账户列表
   */
  public final void loadAssetsAccounts() {
    // Needs a view, because the view lifecycle owner is used below, and loaded user details, whose
    // user supplies the query ids. Otherwise nothing changes.
    if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
      return;
    }

    if (viewModel.assetsAccounts != null) {
      // 防止堆积
      viewModel.assetsAccounts.removeObservers(getViewLifecycleOwner());
    }

    // Each call makes a new query LiveData for the current user id and account book id and
    // replaces the previous one.
    viewModel.assetsAccounts = (LiveData) BillRoomQueries.loadAssetsAccounts(
      sharedViewModel.getUserDetailsLiveData().getValue().user.getId(),
      sharedViewModel.getUserDetailsLiveData().getValue().user.getAccountBookId()
    );

    // Observed with the view lifecycle owner, so the observer is dropped when the view is
    // destroyed.
    viewModel.assetsAccounts.observe(getViewLifecycleOwner(), assetsAccounts -> {
      // 排除掉隐藏的资产账户
      final List<AssetsAccount> collect = assetsAccounts.stream()
        .filter(assetsAccount -> !assetsAccount.isAccountHidden())
        .collect(Collectors.toList());

      // Clearing and then adding keeps the same items list object rather than assigning a new one.
      // For example, an emission of three accounts with one hidden leaves two items.
      viewModel.items.clear();
      viewModel.items.addAll(collect);
  });
  }
}
