/*
 * Category-selection dialog for moving bills. It binds its fragment-scoped view model to
 * fragment_transfer_category_select, with a PlaceholderPage as the click value. It then stores the
 * category argument into selectedCategory, reloads the view model, and passes its confirm event to
 * a SwitchObserver.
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
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TransferCategorySelectViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Description：账单类别选择
 */
public class TransferCategorySelectFragment extends BaseDialogFragment {

  public TransferCategorySelectViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final void initViewModel() {
    this.viewModel = getFragmentScopeViewModel(TransferCategorySelectViewModel.class);
    this.sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config = new DataBindingConfig(R.layout.fragment_transfer_category_select, BR.vm, viewModel);
    // 绑定点击事件，已存在时不覆盖
    PlaceholderPage holder = new PlaceholderPage();
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The category argument is stored into selectedCategory before reload() is called, so the
    // reload runs after the passed category is in place.
    viewModel.selectedCategory.setValue(
        TransferCategorySelectFragmentArgs.fromBundle(getArguments())
            .getCategory()
    );
    viewModel.reload();

    // The confirm event is observed with the fragment as owner and handled by SwitchObserver
    // selector 25.
    viewModel.confirmEvent.observe(this, new SwitchObserver(this, 25));
  }
}
