/*
 * Maps each DownloadStatus ordinal to a fixed case number (success 1, downloading 2, failed 3), so
 * a switch over the status keeps working if the enum's constants are reordered.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.filemanager.DownloadStatus;

// Lookup table from DownloadStatus ordinals to switch case labels
public abstract class DownloadStatusSwitchMap {
    /**
     * Sized by the enum's constant count, and any status not assigned below keeps 0; each
     * NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
     * breaking class setup.
     */
    public static final int[] $SwitchMap$com$melnoro$account$filemanager$DownloadStatus = new int[DownloadStatus.values().length];

    static {
        try {
            $SwitchMap$com$melnoro$account$filemanager$DownloadStatus[DownloadStatus.DOWNLOAD_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$filemanager$DownloadStatus[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$filemanager$DownloadStatus[DownloadStatus.DOWNLOAD_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
