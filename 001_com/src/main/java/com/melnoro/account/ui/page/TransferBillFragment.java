/*
 * Page for moving bills out of a category. onViewCreated copies the delete flag, the category name
 * and a BillCategory from TransferBillFragmentArgs into the field and the fragment-scoped view
 * model. loadData then queries viewModel.billRequest for bill categories by that name in the
 * user's account book and observes the result. It reads selectedCategory, so it depends on
 * onViewCreated having set it, and it makes no query while user details are null.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TransferBillViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Description：移动账单
 */
public class TransferBillFragment extends BaseFragment {

  public TransferBillViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Starts false and is overwritten from the isDelBill argument, which itself is false when
   * absent.
   */
  public boolean delBill = false;

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    // viewModel is passed as the layout's vm variable, so initViewModel must already have set it.
    DataBindingConfig config = new DataBindingConfig(R.layout.fragment_transfer_bill, BR.vm, viewModel);
    // 绑定点击事件，已存在时不覆盖
    TransferBillHolder holder = new TransferBillHolder(this);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    this.viewModel = getFragmentScopeViewModel(TransferBillViewModel.class);
    this.sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null &&
        sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // fromBundle is run again for each value and throws IllegalArgumentException if "category" is
    // missing, so the page can't open without it.
    delBill = TransferBillFragmentArgs.fromBundle(getArguments())
        .isDelBill();
    setTitle(com.blankj.utilcode.util.Utils.getApp()
        .getString(R.string.ui_move_bills_under_this_category_1296e58));

    sharedViewModel.getThemeLiveData()
        .observe(getViewLifecycleOwner(), new TransferBillObserver(this, 0));

    viewModel.selectedCategory.setValue(
        TransferBillFragmentArgs.fromBundle(getArguments())
            .getCategory()
    );
    viewModel.amount.setValue(
        TransferBillFragmentArgs.fromBundle(getArguments())
            .getBillCategory());
  }

  @Override
  public final void loadData() {
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      // Runs only with user details present; the account book id comes from the user, and the cast
      // expects selectedCategory to hold a String.
      viewModel.billRequest.observeBillCategoriesByName(
              sharedViewModel
                  .getUserDetailsLiveData()
                  .getValue()
                  .getUser()
                  .getAccountBookId(),
              (String) viewModel.selectedCategory.getValue()
          )
          .observe(getViewLifecycleOwner(), new TransferBillObserver(this, 1));
    }
  }
}
