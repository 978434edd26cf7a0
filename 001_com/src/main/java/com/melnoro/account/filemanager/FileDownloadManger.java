package com.melnoro.account.filemanager;

import android.net.Uri;

import callback.DownloadCallback;

import dispatch.DownloadDispatcher;

import download.DownloadManagerProvider;
import download.DownloadTask;

import java.io.File;
import java.util.Collections;
import java.util.Objects;

/**
 * Holds at most one current task; a new call to download replaces it, and the callback is wired
 * back to this manager on construction.
 */
public final class FileDownloadManger {
    public DownloadTask task;

    public androidx.work.multiprocess.b workHelper;

    public float progress;

    public boolean downloading;

    public final DownloadCallback callback;

    public FileDownloadManger(DownloadCallback callback) {
        this.callback = callback;
        callback.manager = this;
    }

    public static FileDownloadManger getInstance() {
        return FileDownloadManger$Singleton.INSTANCE.getValue();
    }

    // Queues a download of url into file, unless that url is already being downloaded.
    public final void download(File file, String url) {
        DownloadTask downloadTask = this.task;
        if (downloadTask == null || !downloadTask.url.equals(url) || !this.downloading) {
            Uri fromFile = Uri.fromFile(file);
            DownloadTask downloadTask2 = new DownloadTask(url, fromFile);
            this.task = downloadTask2;
            downloadTask2.url = url;
            downloadTask2.manager = this;
            DownloadDispatcher downloadDispatcher = DownloadManagerProvider.getInstance().dispatcher;
            // skipCount is raised before taking the dispatcher lock and lowered after, so it
            // counts callers inside this section.
            downloadDispatcher.skipCount.incrementAndGet();
            synchronized (downloadDispatcher) {
                Objects.toString(downloadTask2);
                // The task is enqueued only if it is not already completed and clashes with
                // nothing ready, running async or running sync.
                if (!downloadDispatcher.isCompleted(downloadTask2) && !downloadDispatcher.hasConflict(downloadTask2, downloadDispatcher.readyTasks) && !downloadDispatcher.hasConflict(downloadTask2, downloadDispatcher.runningAsyncTasks) && !downloadDispatcher.hasConflict(downloadTask2, downloadDispatcher.runningSyncTasks)) {
                    int size = downloadDispatcher.readyTasks.size();
                    downloadDispatcher.enqueue(downloadTask2);
                    // Sorting runs only when enqueue actually grew the ready list, so a rejected
                    // enqueue leaves the order untouched.
                    if (size != downloadDispatcher.readyTasks.size()) {
                        Collections.sort(downloadDispatcher.readyTasks);
                    }
                }
            }
            downloadDispatcher.skipCount.decrementAndGet();
        }
    }
}
