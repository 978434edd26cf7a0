/*
 * Thin static wrappers: logError writes at error level with the throwable's stack trace, and
 * logMessage writes at info level.
 */
package logging;

import android.util.Log;

/**
 * Log lines of the web view and sign-in helpers.
 */
public final class AmountTextWatcher {

    private AmountTextWatcher() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
