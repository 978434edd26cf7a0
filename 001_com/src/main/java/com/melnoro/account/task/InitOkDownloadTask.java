package com.melnoro.account.task;

import com.aice.appstartfaster.task.AppStartTask;
import com.liulishuo.okdownload.OkDownload$Builder;

import core.AppUtils;

import download.DownloadThreadFactory;

import manager.DownloadManagerProvider;

/**
 * <h3>init-okdownload</h3>
 * <p>
 * okdownload初始化
 * </p>
 *
 */
public class InitOkDownloadTask extends AppStartTask {
    @Override
    public void run() {
        OkDownload$Builder builder = new OkDownload$Builder(AppUtils.getContext());
        // Download work uses the thread factory with an argument of 10.
        builder.e = new DownloadThreadFactory(10);
        DownloadManagerProvider downloadManager = builder.build();
        // Installing a singleton twice throws. The check is repeated inside the class lock so that
        // two concurrent callers cannot both install one.
        if (DownloadManagerProvider.singleton != null) {
            throw new IllegalArgumentException("OkDownload must be null.");
        }
        synchronized (DownloadManagerProvider.class) {
            if (DownloadManagerProvider.singleton != null) {
                throw new IllegalArgumentException("OkDownload must be null.");
            }
            DownloadManagerProvider.singleton = downloadManager;
        }
    }

    @Override
    public boolean isRunOnMainThread() {
        // Runs on the main thread, so the singleton is installed during startup.
        return true;
    }
}
