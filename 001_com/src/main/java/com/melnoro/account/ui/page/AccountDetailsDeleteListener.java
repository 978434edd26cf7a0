/*
 * Answers a dialog button press by opening a second confirmation dialog that asks whether the
 * account should really be deleted.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.melnoro.account.R;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.core.AppUtils;

public final class AccountDetailsDeleteListener implements DialogInterface.OnClickListener {
    public final AccountDetailsFragment fragment;

    public AccountDetailsDeleteListener(AccountDetailsFragment accountDetailsFragment) {
        this.fragment = accountDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        new CustomAlertDialogBuilder(this.fragment.getContext()).setMessage(AppUtils.getApplication().getString(R.string.ui_are_you_sure_deleting_your_accou_d5f95b8)).setPositiveButton(R.string.sure, new MultiCaseClickListener(this, 0)).show();
    }
}
