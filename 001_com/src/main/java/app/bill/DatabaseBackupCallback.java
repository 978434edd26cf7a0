/*
 * Handles the server reply to a database backup upload. On success it builds a backup record for
 * the uploaded file and posts it in a second request. Transport failures are only logged, and a
 * reply the server marks unsuccessful shows its message to the user instead.
 */
package app.bill;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.dto.FileEntity;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.work.DatabaseServerBackupsWork;

import app.accountbook.util.BackupDatabaseUtils;
import app.core.DateUtils;
import app.data.query.AmountTextWatcher;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DatabaseBackupCallback implements Callback {
    public final DatabaseServerBackupsWork work;
    public final int versionCode;
    public final long userId;

    public DatabaseBackupCallback(DatabaseServerBackupsWork work, int versionCode, long userId) {
        this.work = work;
        this.versionCode = versionCode;
        this.userId = userId;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        LogUtils.e(th.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A missing body stops here with a log entry, so no backup record is created.
        if (response.body() == null) {
            LogUtils.e("DatabaseServerBackupsWork", "DatabaseServerBackupsWork 数据备份请求为空");
            return;
        }
        if (!((ApiResponse) response.body()).isSuccess()) {
            ToastUtils.showLong(((ApiResponse) response.body()).getMsg());
            return;
        }
        // The backup name joins a fixed version string with today's date formatted by
        // DateUtils.formatIsoDate.
        String joinWithUnderscore = BackupDatabaseUtils.joinWithUnderscore("1.22.6", DateUtils.formatIsoDate(DateTime.now().toDate()));
        BackupInfoEntity backupInfoEntity = new BackupInfoEntity();
        backupInfoEntity.setName(joinWithUnderscore);
        // Remark, status and type are the same fixed values for every record this callback writes.
        backupInfoEntity.setRemark("自动备份");
        backupInfoEntity.setVersionCode(this.versionCode);
        backupInfoEntity.setStatus("2");
        backupInfoEntity.setType(2);
        // Size and URL come from the FileEntity carried in the upload reply's data.
        backupInfoEntity.setFileSize(((FileEntity) ((ApiResponse) response.body()).getData()).getSize().intValue());
        backupInfoEntity.setUrl(((FileEntity) ((ApiResponse) response.body()).getData()).getFullPath());
        backupInfoEntity.setUserId(this.userId);
        // The second request uses an AmountTextWatcher, built with this reply and kind 7, as its
        // callback.
        ApiClient.getApi().callAddBackupInfo(backupInfoEntity).enqueue(new AmountTextWatcher(response, 7));
    }
}
