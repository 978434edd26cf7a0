/*
 * Fluent request builder. with() binds a context, permission() collects names, and request()
 * either reports success at once or launches PermissionFragment on the activity behind the
 * context. The static helpers check grants and open the settings screen, both through
 * PermissionUtils.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionFragment;
import app.permission.PermissionUtils;

/**
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served), not its code. It
 * lives beside the app's code because the rest of that library (the callback, the checks, the
 * settings screens) is in the app's {@code app.permission} package: asks the system for the named
 * permissions and reports to the callback, or opens the settings screen for them.
 */
public final class XXPermissions {

    private final Context context;
    /**
     * Names collect across permission() calls in call order, duplicates included.
     */
    private final ArrayList<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /** Asks for the permissions; when all are granted already the callback hears it at once. */
    public void request(PermissionCallback callback) {
        if (PermissionUtils.isAllGranted(context, permissions)) {
            // When everything is already granted, the callback hears onSettingsResult(true) and no
            // fragment is launched.
            callback.onSettingsResult(true);
            return;
        }
        Activity activity = activityOf(context);
        if (activity == null) {
            // A context with no Activity in its wrapper chain, such as the application context,
            // cannot host the request fragment.
            throw new IllegalArgumentException("The context must be an activity to ask for permissions");
        }
        // A copy of the list is handed over, so later permission() calls on this builder cannot
        // alter a request already running.
        PermissionFragment.launch(activity, new ArrayList<>(permissions), false, callback);
    }

    public static boolean isGranted(Context context, String... names) {
        return PermissionUtils.isAllGranted(context, new ArrayList<>(Arrays.asList(names)));
    }

    /** Opens the settings screen where the permissions can be granted. */
    public static void startPermissionActivity(Context context, List permissions) {
        Intent intent = PermissionUtils.permissionSettingsIntent(context, permissions);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform refuses the start.
        if (activityOf(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until an
        // Activity turns up; a context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
