/*
 * Starts an export of bill images to the configured sync server and reports the result to the
 * user. exportImages builds a remote folder path under the app name and a local "img" path in the
 * app's files directory. It checks that the sync config can log in, then passes the upload to
 * BackgroundExecutor with a MultiActionCallback that wraps this object. onSuccess logs the
 * message, shows a toast and hides the fragment's loading view. What onError does depends on the
 * mode fixed at construction.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.os.Handler;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.wdsyncer.SyncManager;

import app.callback.ExportRequestListener;
import export.ExportResultListener;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.sync.ExportImagesTask;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;

public final class BillImgExportCallback implements ExportRequestListener, ExportResultListener {
    /**
     * In onError, 0 shows the toast in place and leaves loading visible; any other value posts the
     * toast to the main handler and also hides loading.
     */
    public final int mode;
    public final BillImgManageFragment fragment;

    public BillImgExportCallback(BillImgManageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void exportImages(ArrayList list) {
        SyncManager syncManager = fragment.syncManager;
        StringBuilder builder = new StringBuilder().append(AppUtils.getApplication().getString(R.string.app_name));
        String remoteExportDir = StringUtils.concat(builder, File.separator, "账单图片");
        // Local scratch path inside the app's internal files directory, handed to the task beside
        // the remote folder.
        String tempZipPath = AppUtils.getApplication().getFilesDir() + File.separator + "img";
        MultiActionCallback localCallback = new MultiActionCallback(this, 1);
        // Checked before any background work starts, so a missing account or server fails at once
        // through the same MultiActionCallback path that task errors take.
        if (!syncManager.config.canLogin()) {
            localCallback.onError("请先配置账户和服务器地址！");
            return;
        }
        // The upload runs off the main thread; results come back through the MultiActionCallback
        // wrapper around this object.
        BackgroundExecutor.INSTANCE.execute(new ExportImagesTask(syncManager, list, remoteExportDir, tempZipPath, localCallback));
    }

    @Override
    public void onSuccess(String s) {
        LogUtils.log(4, s);
        ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_exported_successfully_c893536));
        fragment.hideLoading();
    }

    @Override
    public final void onError(String string) {
            switch (mode) {
                case 0:
                    ToastUtils.showLong(string);
                    break;
                default:
                    int fragmentId = BillImgManageFragment.DEFAULT_VALUE;
                    Handler mainHandler = BaseFragment.MAIN_HANDLER;
                    Runnable toastRunnable = new ToastRunnable(string, 0);
                    // The toast is queued on the main handler rather than shown in place, so this
                    // branch does not depend on the thread that calls onError.
                    mainHandler.post(toastRunnable);
                    fragment.hideLoading();
                    break;
            }
    }
}
