/*
 * Runs one of two actions on a bill details dialog, chosen by type: 0 re-lays out the dialog's
 * action buttons, and any other value posts a bill-info event through the shared view model, shows
 * a short copied toast and navigates up one destination.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;

import app.core.AppUtils;
import app.accountbook.util.BillUtils;

public final class BillInfoDetailsCopyTask implements Runnable {

    public final BillInfoDetailsDialogFragment fragment;
    
    public final int type;

    public BillInfoDetailsCopyTask(BillInfoDetailsDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BillInfoDetailsDialogFragment fragment = this.fragment;
                int[] ids = BillInfoDetailsDialogFragment.actionViewIds;
                fragment.layoutActionButtons();
                return;
            default:    
                BillInfoDetailsDialogFragment fragment2 = this.fragment;
                // Every type other than 0 takes this path, not only 1.
                BillUtils.notifyBillInfoEvent(fragment2.sharedViewModel);
                ToastUtils.showShort(AppUtils.getApplication().getString(R.string.ui_copied_c1ef062));
                NavHostFragment.findNavController(fragment2).navigateUp();
        }
    }
}
