/*
 * Receives status callbacks of the update download and mirrors the progress into the update
 * dialog's view model. On the final states it acts: it installs the downloaded file on success and
 * shows a long toast on failure.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.melnoro.account.R;
import com.melnoro.account.filemanager.DownloadStatus;
import com.melnoro.account.filemanager.DownloadStatusListener;

import java.io.File;

/**
 * Follows the download of a new version from the update dialog: shows its progress, installs the
 * downloaded apk when it completes and tells the user when it fails.
 */
public final class UpdateDownloadListener implements DownloadStatusListener {
    public final UpdateDialogFragmentHolder holder;
    public final File file;
    public final int kind;

    public UpdateDownloadListener(UpdateDialogFragmentHolder holder, File file, int kind) {
        this.holder = holder;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void onStatusChanged(DownloadStatus status, int progress) {
        // Progress is written on every callback, the final ones included, so the bar shows the
        // last value reported.
        holder.fragment.viewModel.progress.set((float) progress);
        if (status == DownloadStatus.DOWNLOAD_SUCCESS) {
            // Installs the File given at construction, so that File must be the download's target
            // path.
            AppUtils.installApp(file);
        } else if (status == DownloadStatus.DOWNLOAD_FAILED) {
            ToastUtils.showLong(R.string.ui_download_failed_e0dab22);
        }
    }
}
