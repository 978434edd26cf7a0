/*
 * Shows the VIP agreement dialog layout, binding its own view model, a
 * UserVipAgreementDialogHolder wrapping this dialog and the activity-wide shared view model into
 * it. getDataBindingConfig reads the two fields that initViewModel sets, so they are null if it
 * runs first. Once the view exists, the dialog observes the view model's agree event through a
 * VipAgreementObserver that receives this dialog.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UserVipAgreementViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class UserVipAgreementDialog extends BaseDialogFragment {

  public UserVipAgreementViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(UserVipAgreementViewModel.class);
    sharedViewModel = getActivityViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.dialog_fragment_user_vip_agreement, 17, viewModel)
        .addBindingParam(3,
            new UserVipAgreementDialogHolder(this))
        .addBindingParam(14, sharedViewModel);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The dialog itself is the lifecycle owner here, not getViewLifecycleOwner(), so the observer
    // follows the dialog's lifecycle rather than its view's.
    viewModel.agreeEvent.observe(this, new VipAgreementObserver(this));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Debug log only, under the tag "lgd"; resuming does nothing else beyond the base class.
    LogUtils.dTag("lgd", "onResume");

  }
}
