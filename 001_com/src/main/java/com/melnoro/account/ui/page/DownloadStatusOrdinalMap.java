/*
 * Lookup table from DownloadStatus ordinal to switch label: DOWNLOAD_SUCCESS gives 1,
 * DOWNLOAD_FAILED gives 2 and every other status gives 0.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.filemanager.DownloadStatus;

/**
 * Maps {@link DownloadStatus} ordinals to switch case indices.
 */
public abstract class DownloadStatusOrdinalMap {
    public static final int[] $SwitchMap$com$melnoro$account$filemanager$DownloadStatus = new int[DownloadStatus.values().length];

    static {
        // A constant absent at run time raises NoSuchFieldError, which is swallowed so that its
        // slot simply stays 0.
        try {
            $SwitchMap$com$melnoro$account$filemanager$DownloadStatus[DownloadStatus.DOWNLOAD_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$filemanager$DownloadStatus[DownloadStatus.DOWNLOAD_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
