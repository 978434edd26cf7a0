/*
 * Holds the default night mode read once, when the class first loads; it changes only when code
 * assigns mode.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's night mode (an AppCompatDelegate MODE_NIGHT_* value) as themed dialogs read it.
 */
public final class ThemeState {
    public static int mode = AppCompatDelegate.getDefaultNightMode();
}
