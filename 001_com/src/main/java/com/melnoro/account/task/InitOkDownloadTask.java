package com.melnoro.account.task;

import com.aice.appstartfaster.task.AppStartTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import app.core.AppUtils;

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
        OkDownload.Builder builder = new OkDownload.Builder(AppUtils.getContext());
        OkDownload downloadManager = builder.build();
        // Installing a singleton twice throws "OkDownload must be null.".
        OkDownload.setSingletonInstance(downloadManager);
        // Download work runs at most 10 tasks at a time (set on the installed singleton's dispatcher).
        DownloadDispatcher.setMaxParallelRunningCount(10);
    }

    @Override
    public boolean isRunOnMainThread() {
        // Runs on the main thread, so the singleton is installed during startup.
        return true;
    }
}
