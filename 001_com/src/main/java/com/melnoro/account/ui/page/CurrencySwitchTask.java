/*
 * Applies the currency chosen in the switch tip dialog to the signed-in user, then closes the
 * dialog. Action 0 sets the user's base currency code to the selected currency's enum name and
 * saves the user through UserQueries.updateUser. It then posts a new task with action 1 on
 * BaseDialogFragment.MAIN_HANDLER. That task navigates up and dismisses the dialog if it is still
 * showing.
 */
package com.melnoro.account.ui.page;

import android.app.Dialog;

import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import account.points.UserQueries;
import widget.DialogWrapper;

public final class CurrencySwitchTask implements Runnable {
  public final int action;
  public final CurrencySwitchTipRef owner;

  public CurrencySwitchTask(CurrencySwitchTipRef currencySwitchTipRef, int i) {
    this.action = i;
    this.owner = currencySwitchTipRef;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.action;
    CurrencySwitchTipRef currencySwitchTipRef = this.owner;
    switch (i) {
      case 0:
        CurrencySwitchTipDialogFragment currencySwitchTipDialogFragment = currencySwitchTipRef.fragment;
        // Both the shared user details and the switch tip data must hold values; a null from
        // either getValue() throws here before anything is saved.
        User user = currencySwitchTipDialogFragment.sharedViewModel.getUserDetails().getValue().getUser();
        user.setBaseCurrencyCode(currencySwitchTipDialogFragment.currencySwitchTipDialogViewModel.switchTipData.getValue().getCurrency().name());
        currencySwitchTipDialogFragment.dialogHelper.getClass();
        UserQueries.updateUser(user);
        BaseDialogFragment.MAIN_HANDLER.post(new CurrencySwitchTask(currencySwitchTipRef, 1));
        return;
      default:
        BaseDialogFragment baseDialogFragment = currencySwitchTipRef.fragment;
        NavHostFragment.findNavController(baseDialogFragment).navigateUp();
        DialogWrapper dialogWrapper = baseDialogFragment.dialogWrapper;
        if (dialogWrapper != null && ((Dialog) dialogWrapper.dialog).isShowing()) {
          Dialog dialog = (Dialog) baseDialogFragment.dialogWrapper.dialog;
          if (dialog != null) {
            dialog.dismiss();
          }
        }
        return;
    }
  }
}
