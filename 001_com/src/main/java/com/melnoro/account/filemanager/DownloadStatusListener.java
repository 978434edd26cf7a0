/*
 * One callback carries both the status and the progress percentage of the current download.
 */
package com.melnoro.account.filemanager;

/**
 * Listener of the current download of FileDownloadManager: receives its status and progress
 * (0 to 100).
 */
public interface DownloadStatusListener {
    void onStatusChanged(DownloadStatus status, int progress);
}
