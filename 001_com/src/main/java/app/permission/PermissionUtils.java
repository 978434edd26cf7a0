/*
 * Static helpers that decide whether permissions are held, whether a denied permission can still
 * show the system dialog, and which settings screen to open for permissions handled there.
 * isPermissionGranted is the core check; isAllGranted and shouldShowRationale call it for each
 * item, and it maps permissions absent on older releases to the ones they replaced. Each settings
 * builder tries a specific screen addressed by the app's package and falls back to the app details
 * page when that screen is unavailable or the release is too old.
 */
package app.permission;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionUtils {
    /**
     * The two legacy storage permissions; below Android R they stand in for all-files access in
     * isPermissionGranted.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Returns true when at least one activity can handle the intent, which the settings builders
     * use to decide whether to fall back to the app details page.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Only activities that accept implicit default intents count.
        List list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    /**
     * Copies the varargs into a new list sized to fit; a null or zero-length argument yields null
     * rather than an empty list, so callers must pass at least one item or handle null.
     */
    public static ArrayList newArrayList(Object... items) {
        if (items == null || items.length == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList(items.length);
        for (Object item : items) {
            arrayList.add(item);
        }
        return arrayList;
    }

    /**
     * Builds the all-files access screen for this package on Android R and later; on older
     * releases the intent stays null and the app details page is returned instead.
     */
    public static Intent allFilesAccessIntent(Context context) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(PermissionUtils.packageUri(context));
        }
        if (intent != null && PermissionUtils.canResolveIntent(context, intent)) {
            return intent;
        }
        return PermissionUtils.appDetailsSettingsIntent(context);
    }

    /**
     * Fallback target for every settings builder here: the system page for this app, addressed by
     * its package URI.
     */
    public static Intent appDetailsSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(PermissionUtils.packageUri(context));
        return intent;
    }

    /**
     * Scans until the first special permission and returns true there; a null or empty list, or
     * one with no special entry, gives false.
     */
    public static boolean hasSpecialPermission(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            String permission;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                permission = (String) iterator.next();
            } while (!PermissionUtils.isSpecialPermission(permission));
            return true;
        }
        return false;
    }

    /**
     * Stops at the first permission not granted and returns false, returning true only after every
     * entry passed. A null or empty list gives false, so an empty request never counts as fully
     * granted.
     */
    public static boolean isAllGranted(Context context, ArrayList permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            Iterator iterator = permissions.iterator();
            String permission;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                permission = (String) iterator.next();
            } while (PermissionUtils.isPermissionGranted(context, permission));
            return false;
        }
        return false;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Special permissions are answered by their own platform queries instead of
        // checkSelfPermission, and are handled before any release-based mapping.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            // Below R, all-files access counts as held only when both legacy storage permissions
            // are granted.
            return PermissionUtils.isAllGranted(context, PermissionUtils.newArrayList(STORAGE_PERMISSIONS));
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            // Before Android O the install permission is treated as held without any query.
            if (PermissionUtils.isAndroidOOrLater()) {
                return context.getPackageManager().canRequestPackageInstalls();
            }
            return true;
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return Settings.System.canWrite(context);
        }
        // Permissions that older releases did not have fall back to their predecessors.
        if (!PermissionUtils.isAndroid10OrLater()) {
            // Below Android 10, background location follows fine location, activity recognition
            // follows body sensors, and media location is treated as held.
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_GRANTED;
            }
            if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
        }
        // Handover acceptance is treated as held before Android P.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return true;
        }
        // Before Android O, answering calls counts as held and reading phone numbers follows the
        // phone state permission.
        if (!PermissionUtils.isAndroidOOrLater()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Every other name, and each of the mapped names on newer releases, falls through to the
        // normal runtime check.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSpecialPermission(String permission) {
        // Exactly five names count as special; they are matched by string equality, so a null
        // argument gives false.
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) || "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) || "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) || "android.permission.NOTIFICATION_SERVICE".equals(permission) || "android.permission.WRITE_SETTINGS".equals(permission);
    }

    public static boolean isAndroid10OrLater() {
        // True from Android 10 (Q) on; below it, isPermissionGranted and shouldShowRationale map
        // several newer permissions to older ones.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidOOrLater() {
        // True from Android O on; gates the unknown-sources and per-app notification screens and
        // the phone-call permission mappings.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * On Android O and later, targets this app's notification settings through a package-name
     * extra rather than a data URI; otherwise, or when nothing handles it, the app details page is
     * returned.
     */
    public static Intent notificationSettingsIntent(Context context) {
        Intent intent = null;
        if (PermissionUtils.isAndroidOOrLater()) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        if (intent != null && PermissionUtils.canResolveIntent(context, intent)) {
            return intent;
        }
        return PermissionUtils.appDetailsSettingsIntent(context);
    }

    /**
     * Only lists holding at least one special permission get a targeted screen. For example, on R
     * a list of exactly all-files, read and write storage opens all-files access, a single overlay
     * permission opens the overlay screen, and two entries such as overlay plus camera go to the
     * app details page.
     */
    public static Intent permissionSettingsIntent(Context context, List list) {
        if (list != null && !list.isEmpty() && PermissionUtils.hasSpecialPermission(list)) {
            // Size 3 together with the three contains checks means each storage name appears
            // exactly once and nothing else is present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && list.size() == 3
                    && list.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                    && list.contains("android.permission.READ_EXTERNAL_STORAGE")
                    && list.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                return PermissionUtils.allFilesAccessIntent(context);
            }
            // Past the storage case, a targeted screen is chosen only for a single-entry list.
            if (list.size() == 1) {
                String permission = (String) list.get(0);
                if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                    return PermissionUtils.allFilesAccessIntent(context);
                }
                if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
                    return PermissionUtils.unknownSourcesIntent(context);
                }
                if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                    // The overlay and write-settings screens are tried directly and fall back to
                    // app details when no activity can open them.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent.setData(PermissionUtils.packageUri(context));
                    if (!PermissionUtils.canResolveIntent(context, intent)) {
                        return PermissionUtils.appDetailsSettingsIntent(context);
                    }
                    return intent;
                }
                if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                    return PermissionUtils.notificationSettingsIntent(context);
                }
                if ("android.permission.WRITE_SETTINGS".equals(permission)) {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(PermissionUtils.packageUri(context));
                    if (!PermissionUtils.canResolveIntent(context, intent)) {
                        return PermissionUtils.appDetailsSettingsIntent(context);
                    }
                    return intent;
                }
            }
            // Reached for any multi-entry list other than the storage trio on R and later.
            return PermissionUtils.appDetailsSettingsIntent(context);
        }
        // Lists that are null, empty or hold no special permission also land on the app details
        // page.
        return PermissionUtils.appDetailsSettingsIntent(context);
    }

    public static Uri packageUri(Context context) {
        // The package URI is the intent data for every per-app settings screen here.
        return Uri.parse("package:" + context.getPackageName());
    }

    /**
     * Returns true if a non-special permission in the list is denied and the system would no longer
     * show a rationale for it.
     */
    public static boolean shouldShowRationale(Activity activity, ArrayList permissions) {
        // Returns true at the first match and false once the list is exhausted; special
        // permissions are skipped.
        Iterator iterator = permissions.iterator();
        while (iterator.hasNext()) {
            String permission = (String) iterator.next();
            if (PermissionUtils.isSpecialPermission(permission)) {
                continue;
            }
            // On Android 10 and later, when neither background nor fine location is held, the
            // rationale is checked for fine location instead, so with fine location denied and no
            // rationale allowed the method returns true.
            if (PermissionUtils.isAndroid10OrLater() && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission) && !PermissionUtils.isPermissionGranted(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") && !PermissionUtils.isPermissionGranted(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                if (!activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    return true;
                }
                continue;
            }
            // Below Android 10 the newer permissions are checked through the ones
            // isPermissionGranted maps them to, and media location is skipped.
            if (!PermissionUtils.isAndroid10OrLater()) {
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    if (!PermissionUtils.isPermissionGranted(activity, "android.permission.ACCESS_FINE_LOCATION") && !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        return true;
                    }
                    continue;
                }
                if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                    if (!PermissionUtils.isPermissionGranted(activity, "android.permission.BODY_SENSORS") && !activity.shouldShowRequestPermissionRationale("android.permission.BODY_SENSORS")) {
                        return true;
                    }
                    continue;
                }
                if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                    continue;
                }
            }
            // Handover acceptance below Android P is skipped, in line with isPermissionGranted
            // treating it as held.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
                continue;
            }
            if (!PermissionUtils.isAndroidOOrLater()) {
                // Before Android O, answering calls returns true at once without any check.
                if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                    return true;
                }
                if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                    if (!PermissionUtils.isPermissionGranted(activity, "android.permission.READ_PHONE_STATE") && !activity.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                        return true;
                    }
                    continue;
                }
            }
            // shouldShowRequestPermissionRationale also returns false before the first request, so
            // a denied permission that was never requested returns true here as well.
            if (!PermissionUtils.isPermissionGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On Android O and later opens this app's entry on the install-unknown-apps screen; earlier,
     * or when no activity handles it, the app details page is returned.
     */
    public static Intent unknownSourcesIntent(Context context) {
        Intent intent = null;
        if (PermissionUtils.isAndroidOOrLater()) {
            intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            intent.setData(PermissionUtils.packageUri(context));
        }
        if (intent != null && PermissionUtils.canResolveIntent(context, intent)) {
            return intent;
        }
        return PermissionUtils.appDetailsSettingsIntent(context);
    }
}
