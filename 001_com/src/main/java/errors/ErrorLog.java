/*
 * The file has two independent halves. The three log methods all end in Log.e with the throwable's
 * toString, and getString and putString read and write text in a private SharedPreferences file.
 */
package errors;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Logs the errors that the callers catch and go on from (log, logError and report are one job),
 * and keeps small text records in shared preferences (file null means the default file).
 */
public final class ErrorLog {
    public static final String TAG = "ErrorLog";
    public static final String DEFAULT_FILE = "app_records";

    private ErrorLog() {
    }

    public static void log(Throwable t) {
        // A null throwable is skipped, so callers can pass a possibly null cause.
        if (t != null) {
            Log.e(TAG, t.toString(), t);
        }
    }

    public static void logError(Throwable t) {
        log(t);
    }

    public static void report(Throwable t) {
        log(t);
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        // With no context there is no file to read, so the caller's default is returned.
        if (context == null) {
            return defaultValue;
        }
        return prefs(context, file).getString(key, defaultValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        if (context != null) {
            // apply writes to disk later, but a following getString in the same process already
            // sees the new value. A null context makes the call do nothing.
            prefs(context, file).edit().putString(key, value).apply();
        }
    }

    private static SharedPreferences prefs(Context context, String file) {
        // MODE_PRIVATE keeps the file to this app. For example, getString(ctx, null, k, d) and
        // getString(ctx, "app_records", k, d) read the same entry.
        return context.getSharedPreferences(file == null ? DEFAULT_FILE : file, Context.MODE_PRIVATE);
    }
}
