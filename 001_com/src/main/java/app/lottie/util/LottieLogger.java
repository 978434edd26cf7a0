/*
 * Logs warnings under the "LOTTIE" tag, each distinct message at most once. Both public warn
 * methods route to one private method, and warnOnce(message) passes a null throwable. That method
 * checks the shared warnings set before logging and adds the message afterwards.
 */
package app.lottie.util;

import android.util.Log;

import com.airbnb.lottie.AsyncUpdates;

import java.util.HashSet;

public abstract class LottieLogger {

    private static final String TAG = "LOTTIE";
    public static final WarningCache warningCache = new WarningCache();

    public static void initAsyncUpdates() {
        LottieLogger.warningCache.getClass();
        AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
    }

    public static void warnOnce(String message) {
        warnOnce(message, null);
    }

    public static void warnOnceWithError(String message, Throwable throwable) {
        warnOnce(message, throwable);
    }

    private static void warnOnce(String message, Throwable exception) {
        WarningCache warningCache = LottieLogger.warningCache;
        warningCache.getClass();
        HashSet<String> warnings = WarningCache.warnings;
        // Duplicates are matched by string equality alone, so a repeat message with a different
        // throwable is still suppressed.
        if (warnings.contains(message)) {
            return;
        }
        Log.w(TAG, message, exception);
        warnings.add(message);
    }
}
