/*
 * Bound to the backup page and the target file: the completed case restores from that file, and
 * the failed case shows a toast and hides the progress.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;

import com.melnoro.account.R;
import com.melnoro.account.filemanager.DownloadStatus;
import com.melnoro.account.filemanager.DownloadStatusListener;

import java.io.File;

/**
 * Follows the download of a backup from the app's server on the backup page: restores the
 * downloaded file when the download completes, and tells the user when it fails.
 */
public final class BackupDownloadListener implements DownloadStatusListener {
    public final DataBackupFragment fragment;
    public final File file;

    public BackupDownloadListener(DataBackupFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onStatusChanged(DownloadStatus status, int progress) {
        // The lookup table turns the status into case 1 for a completed download or case 2 for a
        // failed one.
        switch (DownloadStatusOrdinalMap.$SwitchMap$com$melnoro$account$filemanager$DownloadStatus[status.ordinal()]) {
            case 1:
                // The file sits in the cache, so the restore deletes it afterwards.
                fragment.restoreFromBackup(file, true);
                return;
            case 2:
                ToastUtils.showLong(R.string.ui_download_failed_e0dab22);
                fragment.dismissProgress();
                return;
            // Every other status is ignored, and the progress value is never read here.
            default:
                return;
        }
    }
}
