/*
 * Reacts to several observed values on the bill import screen, with kind choosing which value this
 * observer handles: a theme recolors the screen, user details become the WebDAV sync settings, a
 * local file path opens the import-method dialog, a template file name exports the bundled
 * template, and a remote or local file choice starts an import. Each handler casts the incoming
 * object to the type its kind expects, so one instance must be registered only on a source of that
 * type. Slow work runs on the background executor or the sync manager, and results come back
 * through BillImportCallback, whose second argument tells it which step finished.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.dispatch.DispatchTask;
import app.main.CacheSingleton;
import app.sync.ExportImagesTask;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OnSelectDavDataEvent;
import com.melnoro.account.ui.event.OnSelectFileEvent;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.SyncManager;
import com.melnoro.account.wdsyncer.model.DavData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class BillImportObserver implements Observer {
    /**
     * 0 is theme, 1 user details, 2 file path, 3 template name pair, 4 WebDAV file choice; any
     * other value handles a local file choice.
     */
    public final int kind;
    public final BillImportFragment fragment;

    public BillImportObserver(BillImportFragment billImportFragment, int kind) {
        this.kind = kind;
        this.fragment = billImportFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Theme theme = (Theme) obj;
                // Each color is resolved from the theme together with a color resource, and both
                // are passed to the fragment in one call.
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int reverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                this.fragment.applyThemeColors(primaryColor, reverseColor);
                return;
            case 1:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                BillImportFragment billImportFragment = this.fragment;
                // The settings come from the shared view model's current value, not from the
                // received object, so nothing is set until that value exists; a hidden fragment
                // also skips the update.
                if (billImportFragment.isHidden() || billImportFragment.sharedViewModel.getUserDetails().getValue() == null) {
                    return;
                }
                SyncConfig syncConfig = new SyncConfig();
                syncConfig.setServerUrl(billImportFragment.sharedViewModel.getUserDetails().getValue().getUser().getWebDavServerUrl());
                syncConfig.setUserAccount(billImportFragment.sharedViewModel.getUserDetails().getValue().getUser().getWebDavAccount());
                syncConfig.setPassWord(billImportFragment.sharedViewModel.getUserDetails().getValue().getUser().getWebDavPassword());
                // The new config replaces the whole one on the sync manager, so later uploads and
                // downloads use these server, account and password values.
                billImportFragment.syncManager.config = syncConfig;
                return;
            case 2:
                String str = (String) obj;
                // Empty paths and paths to files that do not exist are ignored without any
                // message.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(str)) {
                    return;
                }
                File file = new File(str);
                if (file.exists()) {
                    this.fragment.showImportMethodDialog(file);
                    return;
                }
                return;
            case 3:
                StringPair stringPair = (StringPair) obj;
                BillImportFragment templateFragment = this.fragment;
                // Only the second part of the pair is read; it is the file name the template is
                // saved under.
                if (templateFragment.isHidden() || com.blankj.utilcode.util.ObjectUtils.isEmpty(stringPair.second)) {
                    return;
                }
                // The fragment's template get type decides the destination; any type other than
                // the two handled does nothing.
                switch (templateFragment.templateGetType) {
                    case NET_DISK: {
                        // Upload the bundled import template to the WebDAV server
                        String fileName = stringPair.second;
                        // Without a context the assets and strings below cannot be read, so no
                        // loading state is shown.
                        if (templateFragment.getContext() == null) {
                            break;
                        }
                        templateFragment.showLoading(templateFragment.getString(R.string.ui_loading_create));
                        try {
                            InputStream inputStream = templateFragment.getResources().getAssets().open("xls/账单导入模板.xlsx");
                            // The asset is copied into memory in 2048-byte chunks until read
                            // returns -1, giving one byte array for the upload.
                            byte[] buffer = new byte[2048];
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (-1 == read) {
                                    break;
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                            SyncManager syncManager = templateFragment.syncManager;
                            String appName = AppUtils.getApplication().getString(R.string.app_name);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            // Callback kind 6 reports the template upload result.
                            BillImportCallback billImportCallback = new BillImportCallback(templateFragment, 6);
                            // Without settings that allow login, no upload runs and the callback
                            // receives an error asking for the account and server address instead.
                            if (syncManager.config.canLogin()) {
                                // The upload runs on the background executor, receiving the app
                                // name, the target file name and the template bytes.
                                BackgroundExecutor.INSTANCE.execute(new ExportImagesTask(syncManager, appName, fileName, byteArray, billImportCallback, 1));
                                break;
                            }
                            billImportCallback.onError("请先配置账户和服务器地址！");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case LOCAL_DISK: {
                        String fileName = stringPair.second;
                        // Writing the template to local storage needs all-files access; when it is
                        // already granted the copy starts at once.
                        if (XXPermissions.isGranted(templateFragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            if (templateFragment.getContext() == null) {
                                break;
                            }
                            templateFragment.showLoading(templateFragment.getString(R.string.ui_loading_create));
                            BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(templateFragment, fileName, 25));
                            break;
                        }
                        // Otherwise access is requested first, and the callback, which holds the
                        // fragment and the file name, handles the result.
                        Context context = templateFragment.getContext();
                        XXPermissions permissions = XXPermissions.with(context);
                        permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                        permissions.request(new CacheSingleton(templateFragment, 2, fileName, false));
                        break;
                    }
                    default:
                        break;
                }
                return;
            case 4:
                OnSelectDavDataEvent onSelectDavDataEvent = (OnSelectDavDataEvent) obj;
                BillImportFragment davFragment = this.fragment;
                if (davFragment.isHidden()) {
                    return;
                }
                DavData davData = onSelectDavDataEvent.davData;
                String target = onSelectDavDataEvent.getTarget();
                // Without an activity nothing is imported and no loading state is shown.
                if (davFragment.getActivity() == null) {
                    return;
                }
                davFragment.showLoading(davFragment.getString(R.string.ui_loading_bill_import), false);
                // Each target picks a type string and a callback kind: XLS_SELECT xls 7,
                // AL_CSV_SELECT csv 8, WX_CSV_SELECT csv 9, WR_APP_XLS_SELECT xls 0,
                // TAKE_NOTES_APP_XLS_SELECT xls 1, CUSTOM_SCV_SELECT csv 4, CUSTOM_ZIP_SELECT zip
                // 5; a target matching none of them starts no download.
                if ("XLS_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "xls", new BillImportCallback(davFragment, 7));
                } else if ("AL_CSV_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "csv", new BillImportCallback(davFragment, 8));
                } else if ("WX_CSV_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "csv", new BillImportCallback(davFragment, 9));
                } else if ("WR_APP_XLS_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "xls", new BillImportCallback(davFragment, 0));
                } else if ("TAKE_NOTES_APP_XLS_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "xls", new BillImportCallback(davFragment, 1));
                } else if ("CUSTOM_XLS_SELECT".equals(target)) {
                    // The custom spreadsheet target accepts both formats, choosing by extension: a
                    // name ending in .csv downloads as csv with callback kind 2, anything else as
                    // xls with kind 3.
                    if (davData.getName().endsWith(".csv")) {
                        davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "csv", new BillImportCallback(davFragment, 2));
                    } else {
                        davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "xls", new BillImportCallback(davFragment, 3));
                    }
                } else if ("CUSTOM_SCV_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "csv", new BillImportCallback(davFragment, 4));
                } else if ("CUSTOM_ZIP_SELECT".equals(target)) {
                    davFragment.syncManager.downloadFile(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "zip", new BillImportCallback(davFragment, 5));
                }
                return;
            default:
                // A local file choice follows the WebDAV branch's checks but hands the target and
                // file to a background task instead of downloading.
                OnSelectFileEvent onSelectFileEvent = (OnSelectFileEvent) obj;
                BillImportFragment fileFragment = this.fragment;
                if (fileFragment.isHidden()) {
                    return;
                }
                FileVo fileVo = onSelectFileEvent.fileVo;
                String fileTarget = onSelectFileEvent.getTarget();
                if (fileFragment.getActivity() == null) {
                    return;
                }
                fileFragment.showLoading(fileFragment.getString(R.string.ui_loading_bill_import), false);
                // DispatchTask kind 6 receives the fragment, the target string and the chosen
                // file.
                BackgroundExecutor.INSTANCE.execute(new DispatchTask(6, fileFragment, fileTarget, fileVo));
                return;
        }
    }
}
