/*
 * Background worker that uploads the app's database file to the server named by the
 * webDavServerUrl input, using the account and password from the same input data. doWork
 * configures a fresh SyncManager and builds a timestamped backup name. It then finds the database
 * path through the cache directory's parent and starts the upload with a
 * DatabaseBackupFileCallbackImpl. It reports success whatever happens to the upload.
 */
package com.melnoro.account.work;

import com.blankj.utilcode.util.LogUtils;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.umeng.socialize.utils.ContextUtil;
import com.melnoro.account.R;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.SyncManager;

import listener.DatabaseBackupFileCallbackImpl;

import app.accountbook.util.BackupDatabaseUtils;
import app.core.AppUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class DatabaseBackupsWork extends Worker {

  public DatabaseBackupsWork(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);

  }

  /**
   * Replaced on every doWork run, so it only holds the config built from that run's input data.
   */
  public SyncManager syncManager;

  @NonNull
  @Override
  public final Result doWork() {
    // The pattern yields 17 digits, down to milliseconds, which gives each backup name its per-run
    // part.
    DateFormat dfA = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINESE);

    LogUtils.dTag("RecycleAddBillInfoWork", "网盘自动备份");

    syncManager = new SyncManager(ContextUtil.getContext());

    SyncConfig syncConfig = new SyncConfig();

    // A key absent from the work's input data yields null here.
    String webDavServerUrl = getInputData().getString("webDavServerUrl");
    String webDavAccount = getInputData().getString("webDavAccount");
    String webDavPassword = getInputData().getString("webDavPassword");

    syncConfig.setServerUrl(webDavServerUrl);
    syncConfig.setUserAccount(webDavAccount);
    syncConfig.setPassWord(webDavPassword);

    syncManager.config = syncConfig;

    // 保证文件名唯一性
    String dbFileName = BackupDatabaseUtils.joinWithUnderscore("1.22.6","" +
        ""+ dfA.format(DateTime.now().toDate()));
    File needsToBeBackedUpFile = null;
    File cacheDir = ContextUtil.getContext().getCacheDir();
    // mkdirs runs only when the directory is missing; if it cannot be created, no upload is
    // started.
    if (cacheDir != null && (cacheDir.exists() || cacheDir.mkdirs())) {
      // 获取 应用数据目录/databases/dbName
      File parentFile = cacheDir.getParentFile();
      if (parentFile != null) {
        needsToBeBackedUpFile = new File(parentFile.getAbsolutePath() + File.separator + "databases"
            + File.separator + "account_record.db");
        // The name is converted only once the database path is known, right before the upload
        // call.
        dbFileName = BackupDatabaseUtils.toDbFileName(dbFileName);
        syncManager.upload(dbFileName, AppUtils.getApplication().getString(R.string.app_name),
            needsToBeBackedUpFile,
            new DatabaseBackupFileCallbackImpl(26));
      }
    }

    // Success is returned even when no upload was started, so WorkManager does not retry this run.
    return Result.success();
  }
}
