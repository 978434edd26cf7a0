/*
 * A download listener that writes into a shared FileDownloadManager: taskStart and taskEnd flip
 * its downloading flag, and progress keeps a 0 to 100 percentage. Only progress and taskEnd reach
 * the optional multiProcessClient. manager must be set before the download starts.
 */
package callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.melnoro.account.filemanager.DownloadStatus;
import com.melnoro.account.filemanager.FileDownloadManager;

/**
 * Follows the download of FileDownloadManager and reports its status and progress (0 to 100) to
 * the manager's listener.
 */
public class DownloadCallback extends DownloadListener1 {
    public FileDownloadManager manager;

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        manager.downloading = true;
        // Reset so that a new download never starts from the last one's percentage.
        manager.progress = 0;
    }

    /**
     * Retries and connection events are not reported.
     */
    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        // An unknown or zero total length skips the update, which also avoids dividing by zero.
        if (totalLength <= 0) {
            return;
        }
        // Float division: 512 of 2048 bytes gives 25.0, which is sent as the int 25, with any
        // fraction truncated.
        manager.progress = currentOffset * 100f / totalLength;
        if (manager.multiProcessClient != null) {
            manager.multiProcessClient.onStatusChanged(DownloadStatus.DOWNLOADING, (int) manager.progress);
        }
    }

    /**
     * Every cause but COMPLETED, a cancel included, is reported as DOWNLOAD_FAILED.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                        @NonNull Listener1Assist.Listener1Model model) {
        // Cleared for every cause before the status is reported.
        manager.downloading = false;
        if (manager.multiProcessClient != null) {
            // The end report always carries 100 as its progress, failures included.
            manager.multiProcessClient.onStatusChanged(cause == EndCause.COMPLETED
                    ? DownloadStatus.DOWNLOAD_SUCCESS : DownloadStatus.DOWNLOAD_FAILED, 100);
        }
    }
}
