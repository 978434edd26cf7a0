/*
 * Handles both permission callbacks for DataBackupFragment, with kind choosing the action that
 * follows a settings result. onPermissionsResult acts the same for every kind: when its flag is
 * true it opens the system permission page for the listed permissions through XXPermissions, and
 * when false it shows the file-management permission toast. onSettingsResult does nothing on
 * false. On true, kind 0 opens the backup file picker, kind 1 turns automatic local backup on or
 * off, and any other kind opens the backup file list.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import app.core.AppUtils;
import app.permission.PermissionCallback;
import app.accountbook.util.BillUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class DataBackupPermissionCallback implements PermissionCallback {
    public final int kind;
    public final DataBackupHolder owner;

    public DataBackupPermissionCallback(DataBackupHolder dataBackupHolder, int i) {
        this.kind = i;
        this.owner = dataBackupHolder;
    }

    @Override
    public final void onPermissionsResult(ArrayList arrayList, boolean z) {
        int i = this.kind;
        DataBackupHolder dataBackupHolder = this.owner;
        switch (i) {
            case 0:
                if (z) {
                    XXPermissions.startPermissionActivity(dataBackupHolder.fragment.getContext(), arrayList);
                    return;
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                    return;
                }
            case 1:
                if (z) {
                    XXPermissions.startPermissionActivity(dataBackupHolder.fragment.getContext(), arrayList);
                    return;
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                    return;
                }
            default:
                if (z) {
                    XXPermissions.startPermissionActivity(dataBackupHolder.fragment.getContext(), arrayList);
                    return;
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                    return;
                }
        }
    }

    @Override
    public final void onSettingsResult(boolean z) {
        int i = this.kind;
        DataBackupHolder dataBackupHolder = this.owner;
        switch (i) {
            case 0:
                if (z) {
                    // The picker arguments ask for .db files in DB_SELECT mode, under the
                    // select-a-backup-file title.
                    HashMap args = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                    String string = AppUtils.getApplication().getString(R.string.ui_select_a_backup_file_4df3e94);
                    // A null title throws IllegalArgumentException instead of navigating without
                    // one.
                    if (string != null) {
                        args.put("title", string);
                        args.put("filter", ".db");
                        args.put("type", "DB_SELECT");
                        Bundle bundle = new DavDataListSelectFragmentArgs(args).toBundle();
                        DataBackupFragment dataBackupFragment = dataBackupHolder.fragment;
                        dataBackupFragment.navigate(R.id.action_dataBackupFragment_to_localFileListSelectFragment, dataBackupFragment.getPageName(), bundle);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                return;
            case 1:
                if (z) {
                    DataBackupFragment dataBackupFragment2 = dataBackupHolder.fragment;
                    // Inverts the current flag, so true becomes false. setValue updates the
                    // LiveData at once, so the reads below get the new value; it must be called on
                    // the main thread.
                    boolean booleanValue = !dataBackupFragment2.dataBackupViewModel.autoLocalBackupEnabled.getValue().booleanValue();
                    MutableLiveData<Boolean> mutableLiveData = dataBackupFragment2.dataBackupViewModel.autoLocalBackupEnabled;
                    mutableLiveData.setValue(Boolean.valueOf(booleanValue));
                    // Saves the new state under IS_AUTO_LOCAL_DATA_BACKUP and then passes the same
                    // value to the backup scheduler, so the saved flag and the schedule agree.
                    MMKV.defaultMMKV().putBoolean("IS_AUTO_LOCAL_DATA_BACKUP", dataBackupFragment2.dataBackupViewModel.autoLocalBackupEnabled.getValue().booleanValue());
                    BillUtils.scheduleAutoLocalBackup(dataBackupFragment2.dataBackupViewModel.autoLocalBackupEnabled.getValue(), false);
                    return;
                }
                return;
            default:
                if (z) {
                    // The list page gets the compatibility warning as its tip, the backup
                    // management title and a .db filter, but no type entry, unlike the picker.
                    HashMap hashMap = androidx.documentfile.provider.a_2.mapOfPairs("tip", dataBackupHolder.fragment.getString(R.string.ui_backup_compatibility_warning), "title", dataBackupHolder.fragment.getString(R.string.ui_backup_management_798e285));
                    hashMap.put("filter", ".db");
                    Bundle bundle2 = new DavDataListFragmentArgs(hashMap).toBundle();
                    DataBackupFragment dataBackupFragment3 = dataBackupHolder.fragment;
                    dataBackupFragment3.navigate(R.id.action_dataBackupFragment_to_localFileListFragment, dataBackupFragment3.getPageName(), bundle2);
                    return;
                }
                return;
        }
    }
}
