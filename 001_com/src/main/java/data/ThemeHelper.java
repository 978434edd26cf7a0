/*
 * A static lookup only: ColorResolver reads colorPrimary through the given context, so the result
 * depends on that context's configuration.
 */
package data;

import android.content.Context;

import com.melnoro.account.R;

import app.data.query.ColorResolver;

/**
 * The theme colour (the primary colour of the current skin and day or night mode).
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static int getThemeColor(Context context) {
        return ColorResolver.getColor(context, R.color.colorPrimary);
    }
}
