/*
 * Picks the browser implementation by platform level and holds it in a: e_2 from API 26, d_2 below
 * that. b is true when the MediaBrowserCompat tag is loggable at DEBUG, level 3.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class f_2 {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", 3);
    public final d_2 a;

    public f_2(Context context, ComponentName serviceComponent, c callback) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 26) {
            this.a = new e_2(context, serviceComponent, callback);
            return;
        }
        this.a = new d_2(context, serviceComponent, callback);
    }
}
