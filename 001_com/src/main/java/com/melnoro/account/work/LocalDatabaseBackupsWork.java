/*
 * Worker that copies the app's database file into a folder named after the app under external
 * storage, using a timestamped file name. It then records in MMKV the start of the day the copy
 * happened. The path is derived from the cache directory's parent, and the copy and the record
 * both happen only when that path can be found.
 */
package com.melnoro.account.work;

import com.blankj.utilcode.util.LogUtils;
import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tencent.mmkv.MMKV;
import com.umeng.socialize.utils.ContextUtil;
import com.melnoro.account.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

import app.core.DateUtils;
import app.core.FileUtils;
import app.core.AppUtils;

import app.accountbook.util.BackupDatabaseUtils;

public class LocalDatabaseBackupsWork extends Worker {

  public LocalDatabaseBackupsWork(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);

  }

  @NonNull
  @Override
  public final Result doWork() {
    // Same 17-digit pattern as the network backup, down to milliseconds.
    DateFormat dfA = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINESE);

    LogUtils.dTag("LocalDatabaseBackupsWork", "本地自动备份");

    // 保证文件名唯一性
    String dbFileName = BackupDatabaseUtils.joinWithUnderscore("1.22.6","" +
        ""+ dfA.format(DateTime.now().toDate()));
    File currentDbFile = null;
    File cacheDir = ContextUtil.getContext().getCacheDir();
    if (cacheDir != null && (cacheDir.exists() || cacheDir.mkdirs())) {
      // 获取 应用数据目录/databases/dbName
      File parentFile = cacheDir.getParentFile();
      if (parentFile != null) {
        currentDbFile = new File(parentFile.getAbsolutePath() + File.separator + "databases"
            + File.separator + "account_record.db");
        dbFileName = BackupDatabaseUtils.toDbFileName(dbFileName);
        // The destination is the external storage root, then the app-name folder, then the
        // converted name; ensureFile prepares it before copyFile writes the current database into
        // it.
        File file = new File(Environment.getExternalStorageDirectory().getPath()
            + File.separator + AppUtils.getApplication().getString(R.string.app_name), dbFileName);
        FileUtils.ensureFile(file);
        FileUtils.copyFile(currentDbFile, file);
        // Written only after the copy and reduced to the start of the day, so the stored value
        // marks the backup day rather than the exact moment.
        MMKV.defaultMMKV().putLong("AUTO_DATA_LOCAL_BACKUP_DATE", DateUtils.getStartOfDayMillis(DateTime.now().getMillis()));
      }
    }

    // Success is returned even when the path could not be found and nothing was copied.
    return Result.success();
  }
}
