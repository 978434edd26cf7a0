/*
 * Only success changes stored state. A failed backup leaves the stored day as it was, so
 * scheduling may try again on the same day.
 */
package listener;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

import org.joda.time.DateTime;

import app.core.DateUtils;
import export.ExportResultListener;

/**
 * Result of the automatic WebDAV backup (DatabaseBackupsWork, kind 26): a successful upload
 * stores today under AUTO_DATA_BACKUP_DATE, so BillUtils.scheduleAutoDataBackup schedules no
 * second backup on the same day.
 */
public final class DatabaseBackupFileCallbackImpl implements ExportResultListener {
    public final int kind;

    public DatabaseBackupFileCallbackImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(String message) {
        // The transfer's message is added to the log line.
        LogUtils.dTag("DatabaseBackupsWork", "网盘自动备份成功", message);
        // Stores the start of today in millis rather than the current time, so the value is the
        // same for every moment of that day.
        MMKV.defaultMMKV().putLong("AUTO_DATA_BACKUP_DATE", DateUtils.getDayStartMillis(DateTime.now().getMillis()));
    }

    @Override
    public void onError(String message) {
        // Only logs, and AUTO_DATA_BACKUP_DATE is left untouched.
        LogUtils.eTag("DatabaseBackupsWork", "网盘自动备份失败", message);
    }
}
