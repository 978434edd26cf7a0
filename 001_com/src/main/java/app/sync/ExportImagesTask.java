/*
 * Runs a blocking upload on whatever thread calls run. It sets the manager client's credentials
 * from its config, builds the folder address, creates the folder when it is absent, puts each file
 * or the byte array, and reports once to the listener. The two constructors fill disjoint fields:
 * kind 0 reads files, which the second constructor leaves null, so that constructor is for other
 * kinds.
 */
package app.sync;

import com.melnoro.account.wdsyncer.SyncManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import export.ExportResultListener;

/**
 * Uploads to a folder of the user's WebDAV server, on the thread that runs it: kind 0 uploads
 * files (each a File, or a name in localDir), kind 1 uploads bytes under one file name. The
 * folder is created when it is missing.
 */
public final class ExportImagesTask implements Runnable {
    private final int kind;
    private final SyncManager syncManager;
    private final String folder;
    private final List files;
    private final String localDir;
    private final String fileName;
    private final byte[] bytes;
    private final ExportResultListener listener;

    public ExportImagesTask(SyncManager syncManager, List files, String folder, String localDir,
                            ExportResultListener listener) {
        this.kind = 0;
        this.syncManager = syncManager;
        this.files = files;
        this.folder = folder;
        this.localDir = localDir;
        this.fileName = null;
        this.bytes = null;
        this.listener = listener;
    }

    public ExportImagesTask(SyncManager syncManager, String folder, String fileName, byte[] bytes,
                            ExportResultListener listener, int kind) {
        this.kind = kind;
        this.syncManager = syncManager;
        this.folder = folder;
        this.fileName = fileName;
        this.bytes = bytes;
        this.files = null;
        this.localDir = null;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Credentials are set on the shared client at every run, so a change in the config applies
        // to the next upload.
        syncManager.webDavClient.setCredentials(syncManager.config.getUserAccount(),
                syncManager.config.getPassWord());
        // Example: server URL S and folder img give S/img/ on Android, where File.separator is a
        // slash.
        String dir = syncManager.config.getServerUrl() + File.separator + folder + File.separator;
        try {
            if (!syncManager.webDavClient.exists(dir)) {
                syncManager.webDavClient.createDirectory(dir);
            }
            if (kind == 0) {
                for (Object item : files) {
                    // Entries that are not File are turned into names with String.valueOf and
                    // resolved under localDir; the server gets only the last name segment, so
                    // "a/b.jpg" uploads as b.jpg.
                    File file = item instanceof File ? (File) item : new File(localDir, String.valueOf(item));
                    // Each file is read fully into memory before its put; a read or put failure
                    // stops the loop and leaves the earlier files uploaded.
                    syncManager.webDavClient.put(dir + file.getName(), Files.readAllBytes(file.toPath()));
                }
            } else {
                syncManager.webDavClient.put(dir + fileName, bytes);
            }
            // Success is reported only after every put. An IOException reports onError with its
            // text instead; any other exception reaches the calling thread with no report.
            listener.onSuccess("上传成功");
        } catch (IOException e) {
            listener.onError("出错了，" + e);
        }
    }
}
