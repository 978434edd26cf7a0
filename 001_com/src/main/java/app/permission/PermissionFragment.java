/*
 * Runs one permission request as a retained fragment with no view. launch adds it, and the first
 * onResume starts the flow. Missing special permissions go through one settings screen and come
 * back through onActivityResult, then the others go through requestPermissions.
 * onRequestPermissionsResult re-reads every permission's real state, removes the fragment and
 * calls back once.
 */
package app.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Headless page that asks for a set of permissions: special ones (such as all-files access) on
 * their settings screen, the others through the system dialog, then tells the callback which were
 * granted ({@link PermissionCallback#onSettingsResult}, true when all were) and which were denied
 * ({@link PermissionCallback#onPermissionsResult}, true when the system will not ask again).
 */
public final class PermissionFragment extends Fragment {

    /**
     * Used for both the settings screen and the permission dialog, and passed on the direct call,
     * so every path ends in the same result handler.
     */
    private static final int REQUEST_CODE = 0x4F50;

    private ArrayList permissions;
    private PermissionCallback callback;
    /**
     * Set on the first onResume; coming back from the settings screen or the dialog resumes the
     * fragment again, and this flag keeps the flow from restarting.
     */
    private boolean requested;

    public static void launch(Activity activity, ArrayList permissions, boolean unused, PermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // Retained so the fields survive a configuration change while system UI is showing.
        fragment.setRetainInstance(true);
        // The fragment is added with no view, tagged with its own toString;
        // commitAllowingStateLoss lets this run even after the activity has saved its state.
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null callback means the result was already delivered, since delivery clears it, or
        // that none was given; either way nothing runs.
        if (requested || callback == null) {
            return;
        }
        requested = true;
        ArrayList special = new ArrayList();
        for (Object permission : permissions) {
            // Only special permissions that are still missing go to settings; ones already granted
            // are skipped.
            if (PermissionUtils.isSpecialPermission((String) permission)
                    && !PermissionUtils.isPermissionGranted(getActivity(), (String) permission)) {
                special.add(permission);
            }
        }
        if (!special.isEmpty()) {
            // All missing special permissions share one settings intent; the rest are asked for
            // once the user returns.
            startActivityForResult(PermissionUtils.permissionSettingsIntent(getActivity(), special), REQUEST_CODE);
        } else {
            requestOthers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not read: whatever happened on the settings screen, the real state is
        // checked later.
        if (requestCode == REQUEST_CODE) {
            requestOthers();
        }
    }

    private void requestOthers() {
        ArrayList normal = new ArrayList();
        for (Object permission : permissions) {
            if (!PermissionUtils.isSpecialPermission((String) permission)) {
                normal.add(permission);
            }
        }
        // With no ordinary permissions the result handler is called at once with empty arrays,
        // since it reads neither names nor results.
        if (normal.isEmpty()) {
            onRequestPermissionsResult(REQUEST_CODE, new String[0], new int[0]);
        } else {
            requestPermissions((String[]) normal.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        // The callback is cleared before any call out, so a second result cannot reach it again.
        PermissionCallback target = callback;
        callback = null;
        Activity activity = getActivity();
        ArrayList granted = new ArrayList();
        ArrayList denied = new ArrayList();
        // Granted and denied are judged from the live state, so special permissions changed in
        // settings count too. Example: asking for A and B with only A granted calls
        // onSettingsResult(false), then onPermissionsResult([B], ...).
        for (Object permission : permissions) {
            if (PermissionUtils.isPermissionGranted(activity, (String) permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // The fragment is removed only while it is still attached to its manager.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        // Both callbacks can fire for one request; onSettingsResult fires only when at least one
        // permission was granted.
        if (!granted.isEmpty()) {
            target.onSettingsResult(denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            target.onPermissionsResult(denied, PermissionUtils.shouldShowRationale(activity, denied));
        }
    }
}
