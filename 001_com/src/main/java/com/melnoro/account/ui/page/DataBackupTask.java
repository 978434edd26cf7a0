package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;

import app.core.AppUtils;

/**
 * Runnable for the data backup screen, with type picking the action.
 */
public final class DataBackupTask implements Runnable {
    public final int type;
    public final DataBackupFragment fragment;

    public DataBackupTask(DataBackupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        DataBackupFragment dataBackupFragment = this.fragment;
        switch (type) {
            // Backup failed: the loading indicator is dismissed first so it does not cover the
            // failure message.
            case 0:
                dataBackupFragment.hideLoading();
                ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_backup_failed_the_database_could_b7ea0ad));
                return;
            // Types 1 and above follow a restore, which closes the app: the main activity finishes
            // and ends the process so the app starts fresh on the restored data.
            case 1:
                dataBackupFragment.sharedViewModel.ocrLiveData.setValue(Boolean.TRUE);
                return;
            default:
                dataBackupFragment.sharedViewModel.ocrLiveData.setValue(Boolean.TRUE);
                return;
        }
    }
}
