/*
 * Receives outcomes of permission requests and of visits to settings.
 */
package app.permission;

import java.util.ArrayList;

public interface PermissionCallback {
    void onPermissionsResult(ArrayList permissions, boolean result);

    void onSettingsResult(boolean granted);
}
