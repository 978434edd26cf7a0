/*
 * Shows the membership features tip as a bottom-sheet dialog. Its layout is bound to a
 * fragment-scoped VipFeaturesTipViewModel and to a VipFeaturesTipFragmentRef that wraps this
 * fragment. Apart from binding, it adds no behaviour of its own.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.VipFeaturesTipViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class VipFeaturesTipFragment extends BaseBottomSheetDialogFragment {

  public VipFeaturesTipViewModel viewModel;

  public static final int DEFAULT_ID = 0;

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(VipFeaturesTipViewModel.class);
    SharedViewModel sharedViewModel = getActivityViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_vip_features_tip,
        17, viewModel)
        .addBindingParam(3,
            new VipFeaturesTipFragmentRef(this));
  }
}
