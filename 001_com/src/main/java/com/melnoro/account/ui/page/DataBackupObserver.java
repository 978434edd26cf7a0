/*
 * Reacts to LiveData updates on the data backup page, with kind choosing how the value is read and
 * handled. The kinds cover these tasks: applying theme colours, rebuilding the WebDAV sync config
 * from the signed-in user, storing the local backup directory, starting a backup, restoring from a
 * server download, restoring from a WebDAV file, and restoring from a local file. The fragment's
 * targetName decides whether a backup goes to the server, WebDAV or local disk. Several branches
 * show a loading indicator before handing the work to a background executor, the sync manager or
 * the download manager, whose callbacks report back to the same fragment.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.filemanager.FileDownloadManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.model.DavData;

import java.io.File;
import java.util.List;

import org.joda.time.DateTime;

import app.accountbook.util.BackupDatabaseUtils;
import app.backup.PermissionRequestCallback;
import app.core.AppUtils;
import app.core.BackgroundExecutor;

public final class DataBackupObserver implements Observer {
    /**
     * Selects the branch in onChanged and so the type obj is cast to: 0 Theme, 1 any value, 2
     * String, 3 StringPair, 4 BackupInfoEntity, 5 DavData, anything else FileVo.
     */
    public final int kind;
    public final DataBackupFragment fragment;

    public DataBackupObserver(DataBackupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DataBackupFragment dataBackupFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Theme theme = (Theme) obj;
                // Both colours are derived from the new theme, one for the primary colour resource
                // and one for the reversed primary.
                dataBackupFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 1:
                // The changed value is ignored and the config is rebuilt from the current user
                // details. These must be non-null and hold a user, or the getter chain throws
                // NullPointerException. A hidden fragment keeps its previous config.
                if (!dataBackupFragment.isHidden()) {
                    SyncConfig syncConfig = new SyncConfig();
                    syncConfig.setServerUrl(dataBackupFragment.sharedViewModel.getUserDetails().getValue().getUser().getWebDavServerUrl());
                    syncConfig.setUserAccount(dataBackupFragment.sharedViewModel.getUserDetails().getValue().getUser().getWebDavAccount());
                    syncConfig.setPassWord(dataBackupFragment.sharedViewModel.getUserDetails().getValue().getUser().getWebDavPassword());
                    dataBackupFragment.syncManager.config = syncConfig;
                    return;
                }
                return;
            case 2:
                dataBackupFragment.dataBackupViewModel.localDirUrl.set((String) obj);
                return;
            case 3: {
                StringPair pair = (StringPair) obj;
                // targetName picks the destination, and the pair's second value is the backup name
                // used by every branch.
                if (dataBackupFragment.targetName.equals("server")) {
                    String name = pair.second;
                    if (dataBackupFragment.getContext() != null) {
                        dataBackupFragment.showLoading(dataBackupFragment.getString(R.string.ui_loading_create));
                        // The database file account_record.db and the chosen name are handed to a
                        // task on the background executor.
                        File databasePath = dataBackupFragment.getContext().getDatabasePath("account_record.db");
                        BackgroundExecutor.EXECUTOR.execute(new androidx.room.e_2(dataBackupFragment, databasePath, name));
                        return;
                    }
                    return;
                } else if (dataBackupFragment.targetName.equals("netDisk")) {
                    String name = pair.second;
                    if (dataBackupFragment.getContext() != null) {
                        dataBackupFragment.showLoading(dataBackupFragment.getString(R.string.ui_loading_create));
                        File cacheDir = dataBackupFragment.getContext().getCacheDir();
                        // The cache dir must exist or be creatable; otherwise the branch returns
                        // without uploading.
                        if (cacheDir == null || !(cacheDir.exists() || cacheDir.mkdirs())) {
                            return;
                        }
                        // The database path is built beside the cache dir as
                        // <parent>/databases/account_record.db.
                        File parentFile = cacheDir.getParentFile();
                        if (parentFile != null) {
                            String separator;
                            File file = new File(androidx.documentfile.provider.a_2.appendPartsToString(new StringBuilder().append(parentFile.getAbsolutePath()),
                                    separator = File.separator, "databases", separator, "account_record.db"));
                            String format = DataBackupFragment.BACKUP_NAME_FORMAT.format(DateTime.now().toDate());
                            // Read only so that BackupDatabaseUtils is initialised
                            List list = BackupDatabaseUtils.REQUIRED_TABLES;
                            // A name that does not match the backup suffix pattern gets the
                            // current timestamp joined on, and a null name becomes empty first.
                            // Example: "home" becomes joinWithUnderscore("home", timestamp), while
                            // a name that already matches is used unchanged.
                            if (name == null || !BackupDatabaseUtils.BACKUP_SUFFIX_PATTERN.matcher(name).find()) {
                                if (name == null) {
                                    name = "";
                                }
                                name = BackupDatabaseUtils.joinWithUnderscore(name, format);
                            }
                            // The app name is passed next to the database file name, as in the
                            // WebDAV download branch, and DataBackupCallback kind 1 receives the
                            // result.
                            dataBackupFragment.syncManager.upload(BackupDatabaseUtils.toDbFileName(name), AppUtils.getApplication().getString(R.string.app_name), file, new DataBackupCallback(dataBackupFragment, 1));
                            return;
                        }
                        return;
                    }
                    return;
                } else if (dataBackupFragment.targetName.equals("localDisk")) {
                    String name = pair.second;
                    // The export runs at once when all-files access is already granted. Otherwise
                    // access is requested, and PermissionRequestCallback carries the name on.
                    if (XXPermissions.isGranted(dataBackupFragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        dataBackupFragment.exportDatabase(name);
                        return;
                    }
                    Context context = dataBackupFragment.getContext();
                    XXPermissions permissionRequest = XXPermissions.with(context);
                    permissionRequest.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    permissionRequest.request(new PermissionRequestCallback(dataBackupFragment, name));
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) obj;
                if (!dataBackupFragment.isHidden() && dataBackupFragment.getContext() != null) {
                    dataBackupFragment.showLoading(dataBackupFragment.getString(R.string.ui_loading_restore));
                    // Example: a backup named "b1" is downloaded to <cacheDir>/backup/b1.db.
                    File file = new File(dataBackupFragment.getContext().getCacheDir(), "backup" + File.separator + backupInfoEntity.getName() + ".db");
                    FileDownloadManager.getInstance().download(file, backupInfoEntity.getUrl());
                    // The listener is assigned right after the download starts and holds the same
                    // target file.
                    FileDownloadManager.getInstance().multiProcessClient = new BackupDownloadListener(dataBackupFragment, file);
                    return;
                }
                return;
            }
            case 5: {
                DavData davData = (DavData) obj;
                if (!dataBackupFragment.isHidden() && dataBackupFragment.getContext() != null) {
                    dataBackupFragment.showLoading(dataBackupFragment.getString(R.string.ui_loading_restore));
                    // Fetches the named file over WebDAV with the app name and "backup" as the
                    // other arguments, and DataBackupCallback kind 0 handles the result.
                    dataBackupFragment.syncManager.download(davData.getName(), AppUtils.getApplication().getString(R.string.app_name), "backup", new DataBackupCallback(dataBackupFragment, 0));
                    return;
                }
                return;
            }
            default: {
                FileVo fileVo = (FileVo) obj;
                // A null FileVo passes a null file on to restoreFromBackup.
                if (!dataBackupFragment.isHidden()) {
                    // Unlike kinds 4 and 5, this branch does not check getContext() before showing
                    // the loading text.
                    dataBackupFragment.showLoading(dataBackupFragment.getString(R.string.ui_loading_restore));
                    dataBackupFragment.restoreFromBackup(fileVo == null ? null : fileVo.getFile(), false);
                    return;
                }
                return;
            }
        }
    }
}
