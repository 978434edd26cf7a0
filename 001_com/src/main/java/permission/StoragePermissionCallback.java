/*
 * Copies a shared file out once storage permission is confirmed on return from the settings page.
 */
package permission;

import com.melnoro.account.BiometricPromptCheckActivity;

import java.io.File;
import java.util.ArrayList;

import app.permission.PermissionCallback;

/**
 * Waits for the storage permission of a shared file: once it is granted the file is copied out;
 * while it is refused nothing is copied.
 */
public final class StoragePermissionCallback implements PermissionCallback {
    public BiometricPromptCheckActivity activity;
    public File file;

    /**
     * The direct permission result starts no copy; only onSettingsResult does.
     */
    @Override
    public void onPermissionsResult(ArrayList permissions, boolean result) {
    }

    @Override
    public void onSettingsResult(boolean granted) {
        // activity and file must both be set before a granted result arrives, or this throws
        // NullPointerException.
        if (granted) {
            activity.copyToExternalStorage(file);
        }
    }
}
