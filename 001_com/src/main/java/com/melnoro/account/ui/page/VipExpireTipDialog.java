/*
 * Shows a dialog that cannot be cancelled and displays the string passed as the navigation
 * argument "target" through the view model's expireDate. Its own view model and a
 * VipExpireTipHolder wrapping this dialog are bound to the layout. onViewCreated reads the
 * arguments with VipExpireTipDialogArgs.fromBundle, so a missing or null target makes view
 * creation throw.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.VipExpireTipViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class VipExpireTipDialog extends BaseDialogFragment {

  public VipExpireTipViewModel viewModel;
  public SharedViewModel sharedViewModel;
  public final static int DEFAULT_ID = 0;

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(VipExpireTipViewModel.class);
    sharedViewModel = getActivityViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.dialog_vip_expire_tip, 17,
        viewModel)
        .addBindingParam(3, new VipExpireTipHolder(this));
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With this set, a back press or a tap outside does not dismiss the dialog.
    setCancelable(false);

    VipExpireTipDialogArgs
        vipExpireTipDialogArgs = VipExpireTipDialogArgs.fromBundle(getArguments());
    // setValue is used on LiveData here, so this runs on the main thread during view creation.
    viewModel.expireDate.setValue(vipExpireTipDialogArgs.getTarget());

  }
}
