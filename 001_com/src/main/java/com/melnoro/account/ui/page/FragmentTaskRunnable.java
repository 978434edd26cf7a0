/*
 * Runs one of three deferred UI actions on a holder, chosen by id, each driven by one boolean
 * fixed at construction. Id 0 writes the boolean to the details dialog's editing flag. Id 1
 * notifies bill listeners and navigates up, but only when the boolean is true. Any other id
 * finishes a backup by hiding loading and toasting completion or failure.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;

import app.core.AppUtils;
import app.accountbook.util.BillUtils;

import java.text.SimpleDateFormat;

public final class FragmentTaskRunnable implements Runnable {

    public final int id;

    public final Object holder;

    public final boolean value;

    public FragmentTaskRunnable(Object obj, int num, boolean z) {
        super();
        this.id = num;
        this.holder = obj;
        this.value = z;
    }

    @Override
    public final void run() {
        // id selects which deferred action runs on the holder
        if (this.id == 0) {
            BillInfoDetailsDialogFragment fragment = (BillInfoDetailsDialogFragment) this.holder;
            fragment.billInfoDetailsViewModel.isEditingLiveData.setValue(this.value);
        } else if (this.id == 1) {
            BillInfoDetailsActions holder = (BillInfoDetailsActions) this.holder;
            BillInfoDetailsDialogFragment fragment = holder.fragment;
            // When false nothing happens: no bill event is sent and the screen stays open.
            if (this.value) {
                // The event is sent first, then the fragment leaves the screen through its nav
                // controller.
                BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        } else {
            // Every id other than 0 or 1 lands here, so the holder must then be a
            // DataBackupFragment.
            BaseFragment dbf = (DataBackupFragment) this.holder;
            SimpleDateFormat dateFormat = DataBackupFragment.BACKUP_NAME_FORMAT;
            dbf.hideLoading();
            ToastUtils.showLong(this.value
                    ? AppUtils.getApplication().getString(R.string.ui_backup_completed_81b1d98)
                    : AppUtils.getApplication().getString(R.string.ui_backup_failed_cc8102a));
        }
    }
}
