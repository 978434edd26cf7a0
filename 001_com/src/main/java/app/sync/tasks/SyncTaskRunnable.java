/*
 * Runs one remote-storage or navigation job chosen by type, reusing the same four fields with
 * different meanings per type. Type 0 sends an HTTP DELETE through the SyncManager's client for
 * each file name under the server URL and the name directory, reporting to a MultiActionCallback.
 * Type 1 creates that directory if it is absent and uploads each file's bytes, reporting to a
 * BillImgExportCallback. Any other type packs the sheet info, sheet list and current file into a
 * bundle and navigates the owning BillImportFragment to the sheet edit page.
 */
package app.sync.tasks;

import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.ui.page.BillImgExportCallback;
import com.melnoro.account.ui.page.BillImportFragment;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.page.SheetInfoEditFragmentArgs;
import com.melnoro.account.ui.vo.SheetInfoVO;
import com.melnoro.account.wdsyncer.SyncManager;

import app.currency.CurrencyRates;
import app.data.query.ActivityHelper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 同步任务
 * <p>
 * 按类型执行：删除远端文件、上传文件，或跳转到表格信息编辑页
 */

public final class SyncTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 deletes, 1 uploads, and any other value navigates.
     */
    public final int type;
    public final Object owner;
    public final Object data;
    public final Serializable name;
    public final Object callback;

    /**
     * 上传文件
     *
     * @param owner      同步管理器
     * @param name       远端目录
     * @param filesToUse 要上传的文件
     * @param callback   上传的回调
     */
    public SyncTaskRunnable(SyncManager owner, String name, List filesToUse, BillImgExportCallback callback) {
        this.type = 1;
        this.owner = owner;
        this.name = name;
        this.data = filesToUse;
        this.callback = callback;
    }

    /**
     * For type 0, owner is a SyncManager, name the remote directory, data a List of file names and
     * callback a MultiActionCallback. For navigation types, data is a SheetInfoVO, name an
     * ArrayList, owner a BillImportFragment and callback a File. Wrong types fail with
     * ClassCastException only when run() executes.
     */
    public SyncTaskRunnable(int type, Serializable name, Object owner, Object data, Object callback) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:

                MultiActionCallback deleteCallback = (MultiActionCallback) callback;
                SyncManager syncManager = (SyncManager) owner;
                // Credentials are read from the config on every run, so account changes take
                // effect on the next job.
                syncManager.webDavClient.setCredentials(syncManager.config.getUserAccount(), syncManager.config.getPassWord());

                for (final String dataName : (List<String>) data) {
                    try {
                        // With server URL S, name "bills" and dataName "a.xls", and "/" as the
                        // separator, the URL becomes S/bills/a.xls.
                        String url =
                                syncManager.config.getServerUrl()
                                        + File.separator
                                        + (String) name
                                        + File.separator + dataName;
                        syncManager.webDavClient.getClass();
                        Request request =
                                new Request.Builder().url(url).delete().build();
                        // execute() blocks until the response arrives, and Android refuses network
                        // I/O on the main thread, so this runnable has to run on a worker thread.
                        ActivityHelper.handleResponse(syncManager.webDavClient.client.newCall(request).execute());
                    } catch (IOException e) {
                        e.printStackTrace();
                        deleteCallback.onError("出错了," + e);
                    }
                }
                deleteCallback.onSuccess("删除成功");

                break;
            case 1:

                BillImgExportCallback billExportCallback = (BillImgExportCallback) callback;
                String folder = (String) name;
                SyncManager manager = (SyncManager) owner;
                manager.webDavClient.setCredentials(manager.config.getUserAccount(), manager.config.getPassWord());

                try {
                    // The directory path ends with a separator, and the directory is created only
                    // when exists() reports it missing.
                    if (!manager.webDavClient.exists(manager.config.getServerUrl() + File.separator + folder + File.separator)) {
                        manager.webDavClient.createDirectory(manager.config.getServerUrl() + File.separator + folder + File.separator);
                    }

                    // Each file is read fully into memory before its PUT. The first IOException
                    // stops the remaining uploads and goes to onError, while files already sent
                    // stay on the server.
                    for (final File file : (List<File>) data) {
                        byte[] contentByte = CurrencyRates.readFileBytes(file);
                        manager.webDavClient.put(manager.config.getServerUrl() + File.separator + folder + File.separator + file.getName(), contentByte);
                    }
                    billExportCallback.onSuccess("上传成功");
                } catch (IOException e2) {
                    e2.printStackTrace();
                    billExportCallback.onError("出错了," + e2);
                }

                break;
            default:

                SheetInfoVO sheetInfo = (SheetInfoVO) data;
                ArrayList parcelableArrayList = (ArrayList) name;
                File currentFile = (File) callback;
                HashMap hashMap = new HashMap();
                hashMap.put("sheetInfo", sheetInfo);
                hashMap.put("sheetInfoList", parcelableArrayList);
                // Only currentFile is null-checked; a null value throws before any navigation
                // happens.
                if (currentFile == null) {
                    throw new IllegalArgumentException("Argument \"currentFile\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("currentFile", currentFile);
                // The three map keys are the arguments that SheetInfoEditFragmentArgs packs into
                // the bundle.
                Bundle bundle = new SheetInfoEditFragmentArgs(hashMap).toBundle();
                final BillImportFragment fragment = (BillImportFragment) owner;
                // The fragment passes its own page name along with the destination action and the
                // bundle.
                fragment.navigate(R.id.action_billImportFragment_to_sheetInfoEditFragment, fragment.getPageName(), bundle);

                break;
        }
    }

}
