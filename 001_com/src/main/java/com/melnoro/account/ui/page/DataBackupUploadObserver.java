/*
 * Handles the response of a backup file upload for the data backup fragment, using the remark and
 * version code captured at construction. A null or failed response shows a toast and hides the
 * loading indicator, and an expired sign-in sends the user to the login dialog. A success records
 * the backup through a second request, addBackupInfo, whose result goes to ResultObserver with
 * scheme 23.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import app.accountbook.util.BackupDatabaseUtils;
import app.core.AppUtils;
import app.core.DateUtils;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.dto.FileEntity;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public final class DataBackupUploadObserver implements Observer {
    public final /* synthetic */ DataBackupFragment fragment;
    public final /* synthetic */ String remark;
    public final /* synthetic */ int versionCode;

    public /* synthetic */ DataBackupUploadObserver(DataBackupFragment dataBackupFragment, String str, int i) {
        this.fragment = dataBackupFragment;
        this.remark = str;
        this.versionCode = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DataBackupFragment dataBackupFragment = this.fragment;
        String str = this.remark;
        int i = this.versionCode;
        ApiResponse apiResponse = (ApiResponse) obj;
        // A null response is treated as an upload failure with a localized message.
        if (apiResponse == null) {
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_upload_failed_a6f8056));
            dataBackupFragment.hideLoading();
            return;
        } else if (apiResponse.isExpired()) {
            SimpleDateFormat simpleDateFormat = DataBackupFragment.BACKUP_NAME_FORMAT;
            dataBackupFragment.hideLoading();
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_your_sign_in_has_expired_please_597b795));
            dataBackupFragment.navigate(R.id.action_dataBackupFragment_to_userSelectLoginDialogFragment, dataBackupFragment.getPageName());
            return;
        } else if (!apiResponse.isSuccess()) {
            // The server's own message is shown as is.
            ToastUtils.showLong(apiResponse.getMsg());
            dataBackupFragment.hideLoading();
            return;
        } else {
            // The backup name joins the literal "1.22.6" and today's ISO date with an underscore.
            String joinWithUnderscore = BackupDatabaseUtils.joinWithUnderscore("1.22.6", DateUtils.formatIsoDate(DateTime.now().toDate()));
            BackupInfoEntity backupInfoEntity = new BackupInfoEntity();
            backupInfoEntity.setName(joinWithUnderscore);
            backupInfoEntity.setRemark(str);
            backupInfoEntity.setVersionCode(i);
            backupInfoEntity.setStatus("2");
            backupInfoEntity.setType(1);
            // File size and URL come from the FileEntity payload; the size is narrowed to int with
            // intValue().
            backupInfoEntity.setFileSize(((FileEntity) apiResponse.getData()).getSize().intValue());
            backupInfoEntity.setUrl(((FileEntity) apiResponse.getData()).getFullPath());
            // The remote user id is set only when user details are loaded; otherwise the field
            // stays unset.
            if (dataBackupFragment.sharedViewModel.getUserDetails().getValue() != null) {
                backupInfoEntity.setUserId(dataBackupFragment.sharedViewModel.getUserDetails().getValue().getUser().getRemoteUserId());
            }
            // The loading indicator stays up on this path; the follow-up result is observed on the
            // view lifecycle owner, so it stops being delivered once the view is destroyed.
            ApiClient.getApi().addBackupInfo(backupInfoEntity).observe(dataBackupFragment.getViewLifecycleOwner(), new ResultObserver(this, 23));
            return;
        }
    }
}
