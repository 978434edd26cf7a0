/*
 * Worker that uploads the app's database file through the app's own upload API for the user given
 * by remoteUserId. doWork exits early without a user id or a context. It finds the database path
 * through the cache directory's parent and reads the backup version from that file. It then
 * enqueues the upload with a DatabaseBackupCallback that receives this worker, the version and the
 * user id. Every path ends in success, so WorkManager never retries a failed run.
 */
package com.melnoro.account.work;

import com.blankj.utilcode.util.LogUtils;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.umeng.socialize.utils.ContextUtil;
import com.melnoro.account.enums.UploadType;
import com.melnoro.account.net.UploadFileRequestBody;
import com.melnoro.account.net.api.ApiClient;

import java.io.File;
import java.io.IOException;

import app.bill.DatabaseBackupCallback;

import account.points.BillRoomQueries;
import account.points.UserQueries;

import app.accountbook.util.BackupDatabaseUtils;

public class DatabaseServerBackupsWork extends Worker {

  public final UserQueries userService = new UserQueries();
  public final BillRoomQueries billInfoService = new BillRoomQueries();

  public DatabaseServerBackupsWork(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);

  }

  @NonNull
  @Override
  public final Result doWork() {
    long remoteUserId = getInputData().getLong("remoteUserId", 0L);
    // 0 is the default when the key is absent, so a missing id and an id of 0 both skip the
    // backup.
    if (remoteUserId == 0 || ContextUtil.getContext() == null) {
      return Result.success();
    }
    File databaseFile = null;
    File cacheDir = ContextUtil.getContext().getCacheDir();
    if (cacheDir != null && (cacheDir.exists() || cacheDir.mkdirs())) {
      // 获取 应用数据目录/databases/dbName
      File parentFile = cacheDir.getParentFile();
      if (parentFile != null) {
        databaseFile = new File(parentFile.getAbsolutePath() + File.separator + "databases"
            + File.separator + "account_record.db");
      }
    }
    // Null when the cache directory cannot be made or has no parent.
    if (databaseFile == null) {
      return Result.success();
    }

    int backupVersion;

    try {
      // The version is read before the upload starts; a read failure is logged and the run ends
      // without uploading.
      backupVersion = BackupDatabaseUtils.readBackupVersion(databaseFile);
    } catch (IOException e) {
      LogUtils.e("DatabaseServerBackupsWork", "读取数据库版本失败", e);
      return Result.success();
    }

    UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(
        databaseFile,
        String.valueOf(UploadType.MINIO_OSS.getValue()), "db"
    );

    // doWork returns right after enqueue without looking at the outcome; only the callback sees
    // the server's response.
    ApiClient.getUpLoadFileApi()
        .callUploadFile(uploadFileRequestBody)
        .enqueue(new DatabaseBackupCallback(this, backupVersion, remoteUserId));

    return Result.success();
  }
}
