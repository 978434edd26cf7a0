/*
 * Backs up and restores the account_record.db database. onViewCreated routes the theme, the user
 * details and five more shared LiveData sources to DataBackupObserver instances. It also loads the
 * stored local folder path and the WebDAV settings into the view model and a SyncManager.
 * exportDatabase builds a timestamped name and target path, then queues the copy on
 * BackgroundExecutor; restoreFromBackup likewise queues a BackgroundTaskRunnable.
 * replaceDatabaseFile swaps a backup into place in stages, closing the Room database before the
 * live file is touched and calling rollbackDatabaseFile when a rename fails.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DataBackupViewModel;
import com.melnoro.account.ui.state.UpLoadFileViewModel;
import com.melnoro.account.utils.DatabaseBackupUtils;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.SyncManager;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.accountbook.util.BackupDatabaseUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;

public class DataBackupFragment extends BaseFragment {

    /**
     * Seventeen-digit pattern, from year down to milliseconds, used as the suffix of generated
     * backup names. SimpleDateFormat is not thread-safe, so calls on this shared instance must not
     * overlap across threads.
     */
    public static final SimpleDateFormat BACKUP_NAME_FORMAT =
        new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINESE);

    public UpLoadFileViewModel upLoadFileViewModel;

    public DataBackupViewModel dataBackupViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public DataBackupViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public SyncManager syncManager;

    /**
     * 名称编辑页回传结果的目标标识
     */
    public String targetName = "";

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // BR.sm and BR.click are added only when absent, so a parameter already in the config is
        // never replaced. initViewModel must have run first, because dataBackupViewModel is passed
        // as the BR.vm variable.
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_data_backup),
                Integer.valueOf(BR.vm),
                dataBackupViewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        DataBackupHolder clickHolder = new DataBackupHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the theme LiveData holds no value yet.
        return sharedViewModel.getThemeLiveData().getValue() != null &&
            sharedViewModel
                .getThemeLiveData()
                .getValue()
                .isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        dataBackupViewModel = getFragmentScopeViewModel(DataBackupViewModel.class);
        // viewModel aliases the same instance, so both names must be reassigned together.
        viewModel = dataBackupViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        upLoadFileViewModel = getFragmentScopeViewModel(UpLoadFileViewModel.class);
    }

    @Override
    public final void onViewCreated(
        @NonNull
        View view,
        @Nullable
        Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApp().getString(R.string.data_back_up));

        // 监听主题
        sharedViewModel
            .getThemeLiveData()
            .observe(getViewLifecycleOwner(), new DataBackupObserver(this, 0));

        // 子页面埋点
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(
                getContext(),
                "data_backup_event",
                sharedViewModel
                    .getUserDetailsLiveData()
                    .getValue()
                    .getUser());
        }

        // 初始化备份路径
        dataBackupViewModel.localDirUrl.set(
            MMKV
                .defaultMMKV()
                .getString("LOCAL_DIR_URL", "")
        );

        // 初始化webdav数据
        syncManager = new SyncManager(getContext());
        // The WebDAV server URL, account and password come from the user record present when the
        // view is created. Without user details, the SyncManager keeps the config it was
        // constructed with.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            SyncConfig syncConfig = new SyncConfig();
            syncConfig.setServerUrl(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavServerUrl());
            syncConfig.setUserAccount(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavAccount());
            syncConfig.setPassWord(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavPassword());
            syncManager.config = syncConfig;
        }

        // 监听用户信息
        sharedViewModel
            .getUserDetailsLiveData()
            .observe(getViewLifecycleOwner(), new DataBackupObserver(this, 1));

        // These five sources use the fragment itself as lifecycle owner rather than the view
        // lifecycle; each gets its own DataBackupObserver index.
        sharedViewModel.galleryLiveData.observe(this, new DataBackupObserver(this, 2));
        sharedViewModel.sortLiveData.observe(this, new DataBackupObserver(this, 3));
        sharedViewModel.restoreBackup.observe(this, new DataBackupObserver(this, 4));
        sharedViewModel.restoreDavData.observe(this, new DataBackupObserver(this, 5));
        sharedViewModel.selectedBackupFile.observe(this, new DataBackupObserver(this, 6));
    }

    /**
     * 使用备份文件恢复数据
     * @param file 备份文件
     */
    public final void restoreFromBackup(@Nullable File file, boolean isExternalBackup) {
        // Without a file or an attached context the restore cannot start: a message is shown,
        // hideLoading() is called and no background work is queued.
        if (file == null || getContext() == null) {
            ToastUtils.showLong(AppUtils.getApp().getString(
                    R.string.ui_invalid_backup_file_unable_to_re_6ab8ad8
                ));
            hideLoading();
            return;
        }
        // 获取数据库路径
        File dbPath = getContext().getDatabasePath("account_record.db");
        // The restore runs off the main thread; BackgroundTaskRunnable receives the backup file,
        // the live database path and the external-backup flag.
        BackgroundExecutor.INSTANCE.execute(new BackgroundTaskRunnable(this, file, dbPath, isExternalBackup));
    }

    /**
     * 执行备份
     */
    public final void exportDatabase(String databaseTitle) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        showLoading(getString(R.string.ui_loading_create));
        File filesDir = context.getCacheDir();
        if (filesDir == null) {
            return;
        }
        if (!filesDir.exists() && !filesDir.mkdirs()) {
            return;
        }
        // The parent of the cache directory is the base for the database path built below; if it
        // is missing, the export stops.
        File parent = filesDir.getParentFile();
        if (parent == null) {
            return;
        }
        File dbPath = new File(
            androidx.documentfile.provider.a_2.appendPartsToString(
                new StringBuilder().append(parent.getAbsolutePath()),
                File.separator,
                "databases",
                File.separator,
                "account_record.db"
            )
        );
        String timestamp = BACKUP_NAME_FORMAT.format(DateTime.now().toDate());
        String preferredBackupName = databaseTitle;
        // 名称不符合备份名规则时，结合时间戳生成备份名
        if (preferredBackupName == null
            || !BackupDatabaseUtils.BACKUP_SUFFIX_PATTERN.matcher(preferredBackupName).find()) {
            // A null title is replaced by an empty string before it is combined with the
            // timestamp.
            if (preferredBackupName == null) {
                preferredBackupName = "";
            }
            preferredBackupName = BackupDatabaseUtils.joinWithUnderscore(
                preferredBackupName,
                timestamp
            );
        }
        // Exports go to a folder named after the app_name string at the root of external storage;
        // toDbFileName turns the chosen name into the file name inside it.
        File exportDirectory = new File(
            Environment.getExternalStorageDirectory().getPath() +
                File.separator +
                AppUtils.getApp().getString(R.string.app_name)
        );
        File exportFile = new File(
            exportDirectory,
            BackupDatabaseUtils.toDbFileName(preferredBackupName)
        );
        BackgroundExecutor.INSTANCE.execute(new androidx.room.e_2(9, this, exportFile, dbPath));
    }

    public final void navigateToNameEdit(String targetName, String name) {
        this.targetName = targetName;
        String hint = getString(R.string.ui_backup_note_prompt);
        String title = getString(R.string.data_back_up);
        HashMap arguments = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
        arguments.put("name", name);
        // inputType and target travel in the same argument map as name; the target sent is the
        // value just stored in this.targetName.
        arguments.put("inputType", 1);
        arguments.put("target", this.targetName);
        Bundle bundle = new NameEditFragmentArgs(arguments).toBundle();
        // getPageName() supplies the simple class name that is passed to navigate along with the
        // bundle.
        navigate(R.id.action_dataBackupFragment_to_nameEditFragment, getPageName(), bundle);
    }

    /**
     * Replaces targetFile in stages: copy the source to <name>.restore, check its version, close
     * Room, move the live file to <name>.restore_previous, then rename the copy into place. For
     * account_record.db the staging names are account_record.db.restore and
     * account_record.db.restore_previous. FAILED means the live database was not touched;
     * FAILED_AFTER_DATABASE_CLOSE means the Room instance was closed and a rollback may have run.
     */
    public static DatabaseBackupUtils.DatabaseReplacementResult replaceDatabaseFile(
        File sourceDir,
        File targetFile
    ) {
        File dbDir = targetFile.getParentFile();
        // The parent directory must exist or be creatable; otherwise FAILED is returned before any
        // file is touched.
        if (dbDir == null || !dbDir.exists() && !dbDir.mkdirs()) {
            return DatabaseBackupUtils.DatabaseReplacementResult.FAILED;
        }
        File restoreFile = new File(dbDir, targetFile.getName() + ".restore");
        File backupTarget = new File(
            dbDir,
            targetFile.getName() + ".restore_previous"
        );
        // Leftover staging files from an earlier run are removed first; if either cannot be
        // deleted, the method falls through to FAILED.
        if ((!restoreFile.exists() || restoreFile.delete()) &&
            (!backupTarget.exists() || backupTarget.delete())
        ) {
            boolean backupCreated = false;
            // A null source or a failed copy leaves nothing to restore, so the partial staging
            // file is deleted.
            if (sourceDir == null
                ? true
                : sourceDir.isDirectory()
                    ? !FileUtils.copy(sourceDir, restoreFile)
                    : !FileUtils.copy(sourceDir, restoreFile)
            ) {
                restoreFile.delete();
                return DatabaseBackupUtils.DatabaseReplacementResult.FAILED;
            }
            try {
                // 校验备份数据库版本号
                int remoteVersion = BackupDatabaseUtils.readBackupVersion(
                    restoreFile
                );
                // Only versions 1 through 55 pass. Both 0 and 56 are rejected here, before the
                // live database is closed.
                if (
                    remoteVersion <= 0 || remoteVersion > 55
                ) {
                    restoreFile.delete();
                    return DatabaseBackupUtils.DatabaseReplacementResult.FAILED;
                }
            } catch (IOException exception) {
                restoreFile.delete();
                return DatabaseBackupUtils.DatabaseReplacementResult.FAILED;
            }
            try {
                // Room must be closed before its file is renamed. If close throws, the live file
                // is untouched, but the result already reports the post-close failure.
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().close();
            } catch (RuntimeException exception) {
                LogUtils.e("关闭当前数据库失败", exception);
                deleteQuietly(restoreFile);
                return DatabaseBackupUtils.DatabaseReplacementResult.FAILED_AFTER_DATABASE_CLOSE;
            }
            try {
                if (targetFile.exists()) {
                    // backupCreated records whether the live file now sits under the
                    // restore_previous name; rollbackDatabaseFile relies on it.
                    backupCreated = targetFile.renameTo(backupTarget);
                }
                // A live file that could not be moved aside stays where it is, and the staging
                // copy is discarded.
                if (targetFile.exists() && !backupCreated) {
                    deleteQuietly(restoreFile);
                    return DatabaseBackupUtils.DatabaseReplacementResult.FAILED_AFTER_DATABASE_CLOSE;
                }
                // If the copy cannot take the live name, the previous file is moved back before
                // the staging copy is removed.
                if (!restoreFile.renameTo(targetFile)) {
                    rollbackDatabaseFile(targetFile, backupTarget, backupCreated);
                    deleteQuietly(restoreFile);
                    return DatabaseBackupUtils.DatabaseReplacementResult.FAILED_AFTER_DATABASE_CLOSE;
                }
            } catch (RuntimeException exception) {
                LogUtils.e("替换数据库文件失败", exception);
                rollbackDatabaseFile(targetFile, backupTarget, backupCreated);
                deleteQuietly(restoreFile);
                return DatabaseBackupUtils.DatabaseReplacementResult.FAILED_AFTER_DATABASE_CLOSE;
            }
            // After a successful swap, the old copy and the previous database's -journal, -wal and
            // -shm files are removed, so no leftover of the old database sits beside the restored
            // one.
            deleteQuietly(backupTarget);
            deleteQuietly(
                new File(targetFile.getAbsolutePath() + "-journal"));
            deleteQuietly(new File(targetFile.getAbsolutePath() + "-wal"));
            deleteQuietly(new File(targetFile.getAbsolutePath() + "-shm"));
            return DatabaseBackupUtils.DatabaseReplacementResult.SUCCESS;
        }
        return DatabaseBackupUtils.DatabaseReplacementResult.FAILED;
    }

    /**
     * Puts backupTarget back as targetFile when the live file was moved aside, or when the target
     * is missing but a previous copy exists. A rename is tried first, with a copy as the fallback.
     * RuntimeExceptions are logged rather than thrown.
     */
    public static void rollbackDatabaseFile(
        File targetFile,
        File backupTarget,
        boolean backupCreated
    ) {
        try {
            if (
                backupCreated ||
                    (!targetFile.exists() &&
                        backupTarget.exists())
            ) {
                // 回滚前删除可能残留的目标文件
                deleteQuietly(targetFile);
                if (!backupTarget.renameTo(targetFile) && backupTarget.exists()) {
                    if (backupTarget.isDirectory()) {
                        FileUtils.copy(backupTarget, targetFile);
                        return;
                    }
                    FileUtils.copy(backupTarget, targetFile);
                }
            }
        } catch (RuntimeException exception) {
            LogUtils.e("恢复原数据库文件失败", exception);
        }
    }

    /**
     * Deletes the file if it exists and logs any RuntimeException instead of throwing. The boolean
     * from delete() is ignored, so a file that cannot be removed stays without notice.
     */
    public static void deleteQuietly(File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (RuntimeException exception) {
            LogUtils.e("删除文件失败", exception);
        }
    }

    @Override
    public final String getPageName() {
        // The simple class name, which navigateToNameEdit also passes to navigate.
        return getClass().getSimpleName();
    }
}
