/*
 * The static open builds a settings intent from page and starts it, falling back to the general
 * settings screen when no activity handles it. instance and kind are plain fields.
 */
package helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings pages that the automatic bill entry needs: page 1 is the
 * accessibility settings (where the bill reading service is switched on), page 3 the overlay
 * permission of this app (for the float view). One shared instance is created on first use.
 */
public final class PageLauncher {

    public static PageLauncher instance;

    public final int kind;

    public PageLauncher(int kind) {
        this.kind = kind;
    }

    public static void open(Context context, int page) {
        Intent intent;
        // Only page 3 is handled apart. Page 1 and any other value open the accessibility
        // settings.
        if (page == 3) {
            // The package: URI makes the overlay screen open at this app's own entry.
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        }
        // NEW_TASK lets a context that is not an activity, such as a service, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback also needs NEW_TASK for the same reason, and it is not wrapped in a
            // catch.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
