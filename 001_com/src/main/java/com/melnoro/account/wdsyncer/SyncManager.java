/*
 * Runs WebDAV transfers for the app. Each public method first checks the config with canLogin and,
 * if the login is missing, reports it at once on the caller's thread. Otherwise it queues work on
 * the shared background executor. That work sets the credentials on the one shared client, builds
 * the folder address with folderUrl, and uploads, downloads or lists. Downloads stream through
 * fetch into local folders. An IOException reaches onError with a message, and results and errors
 * both arrive on the executor thread.
 */
package com.melnoro.account.wdsyncer;

import android.content.Context;

import app.core.BackgroundExecutor;
import app.dispatch.DispatchTask;
import app.webdav.DavResource;

import com.thegrizzlylabs.sardineandroid.model.Allprop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import export.ExportRequestListener;
import export.ExportResultListener;

import net.brimeza.WebDavClient;

import okhttp3.OkHttpClient;

/**
 * Backs files up to the user's WebDAV server and fetches them back. Every transfer runs on the
 * background executor, and its result goes to the listener on that thread. Remote paths are
 * serverUrl/folder/name.
 */
public class SyncManager {
    /**
     * Message given to onError, before any work is queued, when the config cannot log in.
     */
    private static final String NOT_CONFIGURED = "请先配置账户和服务器地址！";

    public final Context context;
    public SyncConfig config = new SyncConfig();
    /**
     * Shared by every task; each task sets the credentials again from the current config when it
     * starts.
     */
    public final WebDavClient webDavClient = new WebDavClient();

    public SyncManager(Context context) {
        this.context = context;
        webDavClient.client = new OkHttpClient();
    }

    /**
     * Joins server address, folder and a trailing separator; serverUrl S and folder F give S/F/,
     * so a file name can be appended directly.
     */
    private String folderUrl(String folder) {
        return config.getServerUrl() + File.separator + folder + File.separator;
    }

    /**
     * Uploads file as folder/fileName, creating the folder when it is missing; onSuccess gets the
     * remote path.
     */
    public void upload(String fileName, String folder, File file, ExportResultListener listener) {
        if (!config.canLogin()) {
            listener.onError(NOT_CONFIGURED);
            return;
        }
        BackgroundExecutor.INSTANCE.execute(() -> {
            webDavClient.setCredentials(config.getUserAccount(), config.getPassWord());
            try {
                String dir = folderUrl(folder);
                // The folder is created only when missing, so the put below has a parent to write
                // into.
                if (!webDavClient.exists(dir)) {
                    webDavClient.createDirectory(dir);
                }
                // The whole file is read into memory and sent in one put to dir plus fileName.
                webDavClient.put(dir + fileName, Files.readAllBytes(file.toPath()));
                listener.onSuccess(dir + fileName);
            } catch (IOException e) {
                listener.onError("出错了，" + e);
            }
        });
    }

    /**
     * Another name for upload, with the same arguments and behaviour.
     */
    public void uploadFile(String fileName, String folder, File file, ExportResultListener listener) {
        upload(fileName, folder, file, listener);
    }

    /**
     * Downloads folder/name into the cache folder localDir; onSuccess gets the local path.
     */
    public void downloadFile(String name, String folder, String localDir, ExportResultListener listener) {
        if (!config.canLogin()) {
            listener.onError(NOT_CONFIGURED);
            return;
        }
        BackgroundExecutor.INSTANCE.execute(() -> {
            webDavClient.setCredentials(config.getUserAccount(), config.getPassWord());
            try {
                // The cache subfolder is created when missing, and the file keeps its remote name,
                // overwriting any local copy.
                File target = fetch(folderUrl(folder) + name, new File(context.getCacheDir(), localDir), name);
                listener.onSuccess(target.getAbsolutePath());
            } catch (IOException e) {
                listener.onError("出错了，" + e);
            }
        });
    }

    public void download(String name, String folder, String localDir, ExportResultListener listener) {
        downloadFile(name, folder, localDir, listener);
    }

    /**
     * Downloads every file of folder into the app's files/img folder (the bill pictures).
     */
    public void download(String folder, ExportResultListener listener) {
        if (!config.canLogin()) {
            listener.onError(NOT_CONFIGURED);
            return;
        }
        BackgroundExecutor.INSTANCE.execute(() -> {
            webDavClient.setCredentials(config.getUserAccount(), config.getPassWord());
            try {
                String dir = folderUrl(folder);
                Propfind propfind = new Propfind();
                // The listing asks for all properties, so the content type is there to tell
                // folders from files.
                propfind.setAllprop(new Allprop());
                File imgDir = new File(context.getFilesDir(), "img");
                for (DavResource resource : (List<DavResource>) webDavClient.list(dir, propfind)) {
                    // Entries typed as directories are skipped; only files are fetched.
                    if ("httpd/unix-directory".equals(resource.properties.contentType)) {
                        continue;
                    }
                    String path = resource.href.getPath();
                    // The local name is the last segment of the href path.
                    String name = path.substring(path.lastIndexOf('/') + 1);
                    // A failure on any file ends the loop and goes to onError; files fetched
                    // before it stay in files/img.
                    fetch(dir + name, imgDir, name);
                }
                // Here onSuccess gets a fixed message rather than a path.
                listener.onSuccess("下载成功");
            } catch (IOException e) {
                listener.onError("出错了，" + e);
            }
        });
    }

    /**
     * Lists folder; the listener gets one DavData per entry.
     */
    public void listFiles(String folder, ExportRequestListener listener) {
        if (!config.canLogin()) {
            listener.onError(NOT_CONFIGURED);
            return;
        }
        // The listing itself runs in DispatchTask on the executor, which is given this manager,
        // the folder and the listener.
        BackgroundExecutor.INSTANCE.execute(new DispatchTask(2, this, folder, listener));
    }

    private File fetch(String url, File dir, String name) throws IOException {
        // The folder must already be a directory or be creatable; otherwise the transfer fails
        // before any request is made.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, name);
        // Both streams close when the copy ends or fails; the body is copied in 8 KB chunks, so a
        // large file is never held in memory whole.
        try (InputStream in = webDavClient.get(url); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}
