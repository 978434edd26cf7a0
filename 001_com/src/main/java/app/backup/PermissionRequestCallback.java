package app.backup;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.DataBackupFragment;

import java.util.ArrayList;

import app.permission.PermissionCallback;

/**
 * Backs the database up to local storage under the given name once all-files access is granted.
 */
public final class PermissionRequestCallback implements PermissionCallback {
    public final DataBackupFragment fragment;
    public final String name;

    public PermissionRequestCallback(DataBackupFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void onPermissionsResult(ArrayList permissions, boolean result) {
        // A lasting refusal sends the user to the settings screen; any other refusal is reported.
        if (result) {
            XXPermissions.startPermissionActivity(fragment.getContext(), permissions);
        } else {
            ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
        }
    }

    @Override
    public void onSettingsResult(boolean granted) {
        if (granted) {
            fragment.exportDatabase(name);
        }
    }
}
