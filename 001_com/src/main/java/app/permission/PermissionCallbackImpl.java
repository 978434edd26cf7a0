/*
 * Routes the outcome of a pending permission request back to its fragment: a permission outcome
 * goes to the fragment's standard result method, and a granted settings outcome can start a
 * follow-up request for background location. The fragment, activity, permission list and request
 * code are fixed at construction.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.CallbackDispatcher;

public final class PermissionCallbackImpl implements PermissionCallback {
    public final PermissionFragment fragment;
    public final Activity activity;
    public final ArrayList permissions;
    public final int requestCode;

    public PermissionCallbackImpl(PermissionFragment permissionFragment, Activity activity, ArrayList permissions, int requestCode) {
        this.fragment = permissionFragment;
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onPermissionsResult(ArrayList permissions, boolean result) {
        PermissionFragment permissionFragment = this.fragment;
        // Nothing is delivered once the fragment is detached from its activity.
        if (!permissionFragment.isAdded()) {
            return;
        }
        // Reports every requested permission as denied.
        ArrayList requested = this.permissions;
        int[] grantResults = new int[requested.size()];
        Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
        // The stored list and request code are used, not the arguments, so the array lengths match
        // the original request.
        String[] permissionArray = (String[]) requested.toArray(new String[0]);
        permissionFragment.onRequestPermissionsResult(this.requestCode, permissionArray, grantResults);
    }

    @Override
    public final void onSettingsResult(boolean granted) {
        // Only a granted result while still attached builds a one-item list and launches a new
        // request from the same activity, with this object wrapped as its callback.
        if (granted && this.fragment.isAdded()) {
            ArrayList backgroundLocation = PermissionUtils.newArrayList(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
            CallbackDispatcher callback = new CallbackDispatcher(this, 16);
            PermissionFragment.launch(this.activity, backgroundLocation, false, callback);
        }
    }
}
