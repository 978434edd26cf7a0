/*
 * Reports the result of a data restore. It may delete the source file, shows a toast chosen from
 * three cases and then hides the fragment's loading indicator. On success it also blanks the
 * stored tokens and sets the user id to 1 in MMKV, then posts DataBackupTask kind 1 one second
 * later. On failure it posts kind 2 after the same delay; otherwise only the supplied message is
 * shown.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Handler;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;

import app.core.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;

public final class DataRestoreRunnable implements Runnable {

    public final DataBackupFragment fragment;

    public final boolean clearCache;

    public final File file;

    public final boolean success;

    public final boolean failed;

    public final String message;

    public DataRestoreRunnable(DataBackupFragment dataBackupFragment, boolean clearCache, File file, boolean success, boolean failed, String message) {
        this.fragment = dataBackupFragment;
        this.clearCache = clearCache;
        this.file = file;
        this.success = success;
        this.failed = failed;
        this.message = message;
    }

    @Override
    public final void run() {
        SimpleDateFormat dateFormat = DataBackupFragment.BACKUP_NAME_FORMAT;
        Handler handler = BaseFragment.MAIN_HANDLER;
        // The file is deleted first, whatever the restore outcome.
        if(clearCache) {
            this.file.delete();
        }


        final DataBackupFragment fragment = this.fragment;
        // success is checked before failed, so if both are true only the success path runs.
        if (success) {
            ToastUtils.showLong(R.string.ui_restore_complete_the_app_will_cl_2ad20eb);
            fragment.dataBackupViewModel.getClass();
            MMKV.defaultMMKV().putString("token", "");
            MMKV.defaultMMKV().putString("refreshToken", "");
            MMKV.defaultMMKV().putLong("userId", 1);
            // Posted on the main handler 1000 ms later, after the login data in MMKV has been
            // reset.
            handler.postDelayed(new DataBackupTask(fragment, 1), 1000L);
        } else if (failed) {
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_restore_failed_the_app_will_clos_07af401));
            handler.postDelayed(new DataBackupTask(fragment, 2), 1000L);
        } else {
            ToastUtils.showLong(message);
        }
        // Runs on all three paths, so loading is hidden even when only the message toast appears.
        fragment.hideLoading();
    }
}
