/*
 * Keeps the process-wide Application in a static field and offers a few helpers around it.
 * getApplication and its aliases return the stored instance. On first use they fetch it from
 * ActivityThread by reflection and store it with setApplication, which also hooks the shared
 * lifecycleTracker into the Application's activity callbacks. The remaining methods format byte
 * counts, trim a ".00" ending and toggle whether the first app task shows in recents.
 */
package app.core;

import text.StringUtils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class AppUtils {
    /**
     * Registered as activity lifecycle callbacks on whichever Application is current; its callback
     * list is cleared when the Application is swapped.
     */
    public static final AppSettings lifecycleTracker = new AppSettings();
    public static Application application;

    public static String formatSize(long bytes) {
        // Thresholds are powers of 1024. GB always keeps one decimal, while MB and KB drop the
        // decimal above 100: 157286400 bytes gives "150 MB" and 5242880 gives "5.0 MB". Negative
        // values reach the plain byte branch.
        if (bytes >= 1073741824) {
            return String.format("%.1f GB", 1.0F * (float) bytes / 1073741824);
        }
        String format;
        float size;
        if (bytes >= 1048576) {
            size = (float) bytes / 1048576;
            format = "%.1f MB";
            if (size > 100) {
                format = "%.0f MB";
            }
            return String.format(format, size);
        }

        if (bytes >= 1024) {
            size = (float) bytes / 1024;
            format = "%.1f KB";
            if (size > 100) {
                format = "%.0f KB";
            }
            return String.format(format, size);
        }

        return String.format("%d B", bytes);
    }

    public static Application getApplication() {
        if (application != null) {
            return application;
        }

        // loadApplication throws NullPointerException when no Application can be found, so this
        // call either stores one or fails.
        setApplication(loadApplication());
        return application;
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    // Obtains the running Application from ActivityThread via reflection.
    public static Application loadApplication() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            Object activityThread = method.invoke((Object) null);
            method = activityThreadClass.getMethod("getApplication");
            Object app = method.invoke(activityThread);

            // This NullPointerException is not among the caught types, so it leaves the method
            // directly.
            if (app == null) {
                throw new NullPointerException("u should init first");
            }

            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Reached only after a reflective failure has been printed; callers see the same exception
        // as in the null case.
        throw new NullPointerException("u should init first");

    }

    public static String trimTrailingZeros(String value) {
        // Only an exact ".00" ending changes the value; "12.5" and "12.50" come back as given. A
        // null value throws.
        if (value.endsWith(".00")) {
            value = StringUtils.dropLast(value, 3, 0);
        }
        return value;
    }

    public static void setApplication(Application app) {
        // On the first call a null argument falls back to reflection, and the tracker is
        // registered once.
        if (application == null) {
            if (app == null) {
                application = loadApplication();
            } else {
                application = app;
            }

            application.registerActivityLifecycleCallbacks(lifecycleTracker);
        } else if (app != null && app.getClass() != application.getClass()) {
            application.unregisterActivityLifecycleCallbacks(lifecycleTracker);
            lifecycleTracker.callbacks.clear();
            application = app;
            app.registerActivityLifecycleCallbacks(lifecycleTracker);
        }

    }

    public static void setExcludeFromRecents(Context context, boolean exclude) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                // Only the app's first task is changed; a null context, a null manager or an empty
                // task list leaves everything as it is.
                if (appTasks != null && appTasks.size() > 0) {
                    ActivityManager.AppTask appTask = appTasks.get(0);
                    appTask.setExcludeFromRecents(exclude);
                }

            }
        }
    }

}
