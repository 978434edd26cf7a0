/*
 * Three download states, each tagged with an integer code, 0 to 2.
 */
package com.melnoro.account.filemanager;

public enum DownloadStatus {
    DOWNLOADING(0),
    DOWNLOAD_SUCCESS(1),
    DOWNLOAD_FAILED(2);

    private int value;

    DownloadStatus(int value) {
        this.value = value;
    }
}
