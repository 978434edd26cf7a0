/*
 * Resolves colours and drawables against a context whose configuration is forced to the app's
 * chosen day or night mode, so that resource qualifiers follow the in-app setting instead of the
 * system's. `wrap` builds and caches one configuration context per base context, and every colour
 * and drawable getter goes through it. The cache is dropped whenever the forced mode flips. The
 * amount, name and file helpers beside these keep no state.
 */
package app.data.query;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.WeakHashMap;

import app.core.AppUtils;

/**
 * Colours and drawables in the app's day or night mode (the mode set with
 * {@link AppCompatDelegate#setDefaultNightMode}), contexts that carry that mode, and small helpers
 * beside them: amounts in a base currency, a name suffix, writing a stream to a file.
 */
public final class ColorResolver {

    /** Contexts made for each base context in the current mode. */
    private static final Map<Context, Context> THEMED = new WeakHashMap<>();
    /**
     * The mode the cached contexts in THEMED were made for; it is read and written only while
     * holding THEMED's lock, so the map is never mixed between modes.
     */
    private static boolean themedNight;

    private ColorResolver() {
    }

    // ---- day and night mode -------------------------------------------------------------------

    /** Whether the app shows its night mode: set so, or following a system in night mode. */
    public static boolean isNightMode() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        // Any other mode (follow system, auto battery, unspecified) falls back to the
        // application's own configuration.
        return isDarkMode(AppUtils.getApplication());
    }

    public static boolean isNightMode(Context context) {
        return isDarkMode(context);
    }

    /** Whether the context's configuration is in night mode. */
    public static boolean isDarkMode(Context context) {
        if (context == null) {
            // With no context, the answer comes from the app-wide setting instead of a
            // configuration.
            return isNightMode();
        }
        // The mask keeps only the night bits: a uiMode of 0x21 (normal screen, night) masks to
        // 0x20, which equals UI_MODE_NIGHT_YES.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The context in the app's day or night mode, for a page's or the application's base context. */
    public static Context wrap(Context base) {
        int mode = AppCompatDelegate.getDefaultNightMode();
        // Only an explicit YES or NO forces a mode; when following the system, the base context
        // already carries the right configuration and is returned unchanged.
        if (base == null || (mode != AppCompatDelegate.MODE_NIGHT_YES && mode != AppCompatDelegate.MODE_NIGHT_NO)) {
            return base;
        }
        boolean night = mode == AppCompatDelegate.MODE_NIGHT_YES;
        // The lock covers both the mode check and the map, so a flip and a lookup cannot
        // interleave.
        synchronized (THEMED) {
            // Contexts made for the other mode would give wrong colours, so the whole cache is
            // discarded on a flip.
            if (night != themedNight) {
                THEMED.clear();
                themedNight = night;
            }
            Context themed = THEMED.get(base);
            if (themed == null) {
                // The copy keeps every other setting of the base and replaces only the night bits:
                // forcing day on 0x21 gives 0x11.
                Configuration configuration = new Configuration(base.getResources().getConfiguration());
                configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                        | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
                themed = base.createConfigurationContext(configuration);
                THEMED.put(base, themed);
            }
            return themed;
        }
    }

    public static Context wrapContext(Context base) {
        return wrap(base);
    }

    public static Context themedContext(Context context) {
        return wrap(context);
    }

    public static Context resolve(Context context) {
        return wrap(context);
    }

    // ---- colours and drawables ----------------------------------------------------------------

    public static int getColor(Context context, int colorRes) {
        // Resolving through the wrapped context makes night-qualified colour resources apply
        // whenever night mode is forced.
        return ContextCompat.getColor(wrap(context), colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(wrap(context), drawableRes);
    }

    public static Drawable resolveDrawable(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    /** Binding adapter: the currency symbol as the view's text. */
    public static void setSymbolText(TextView view, String symbol, Object unused) {
        // The third argument is ignored; a null view is a no-op.
        if (view != null) {
            view.setText(symbol);
        }
    }

    // ---- amounts and text ---------------------------------------------------------------------

    /** An amount to two decimal places, rounded half up; null stays null. */
    public static BigDecimal roundAmount(BigDecimal amount) {
        // For example, 2.345 becomes 2.35 and 2.344 becomes 2.34.
        return amount == null ? null : amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** Adds an amount, converted to the base currency by its rate, to a total. */
    public static BigDecimal addConverted(BigDecimal total, BigDecimal amount, BigDecimal rate) {
        // A null total counts as zero, so the first call of a summation can pass null.
        BigDecimal base = total == null ? BigDecimal.ZERO : total;
        if (amount == null) {
            return base;
        }
        // A null rate adds the amount as it stands; otherwise total 10, amount 5 and rate 2 give
        // 20.
        return base.add(rate == null ? amount : amount.multiply(rate));
    }

    public static String appendSuffix(String name, String suffix) {
        // Plain string concatenation, so a null name or suffix appears as the text "null".
        return name + suffix;
    }

    /** Writes the stream to the file, making its folder first. */
    public static void writeStream(File file, InputStream stream) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder still does not exist, the
            // FileOutputStream below throws a FileNotFoundException.
            parent.mkdirs();
        }
        // Only the output is closed here; the input stream stays open for the caller to close.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
