/*
 * A process-wide download manager: getInstance returns the one instance built at class load. Its
 * DownloadCallback gets a back reference to it, through which it can reach the task, listener,
 * progress and downloading fields, all of them public and mutable. download reads downloading but
 * never sets it.
 */
package com.melnoro.account.filemanager;

import callback.DownloadCallback;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * Holds at most one current task; a new call to download replaces it, and the callback is wired
 * back to this manager on construction.
 */
public final class FileDownloadManager {
    public DownloadTask task;

    public DownloadStatusListener multiProcessClient;

    public float progress;

    public boolean downloading;

    public final DownloadCallback callback;

    private static final FileDownloadManager INSTANCE = new FileDownloadManager(new DownloadCallback());

    public FileDownloadManager(DownloadCallback callback) {
        this.callback = callback;
        callback.manager = this;
    }

    public static FileDownloadManager getInstance() {
        return INSTANCE;
    }

    // Queues a download of url into file, unless that url is already being downloaded.
    public final void download(File file, String url) {
        DownloadTask downloadTask = this.task;
        // This skips only when the same url is current and downloading is true. Example: while A
        // is downloading, download(f, A) does nothing and download(f, B) replaces the task; once
        // downloading is false, A is queued again.
        if (downloadTask == null || !downloadTask.getUrl().equals(url) || !this.downloading) {
            // The task saves into the parent directory of file under file's own name, so file must
            // have a parent directory.
            DownloadTask downloadTask2 = new DownloadTask.Builder(url, file.getParentFile())
                    .setFilename(file.getName())
                    .build();
            this.task = downloadTask2;
            // OkDownload's dispatcher skips a task that is already completed or clashes with one
            // that is ready or running.
            downloadTask2.enqueue(callback);
        }
    }
}
