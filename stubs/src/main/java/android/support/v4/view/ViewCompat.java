// Stand-in for the old support library's ViewCompat (com.android.support:support-compat), not its
// code: Iconify 2.2.2 (served) was built against it and calls these two helpers, which androidx's
// ViewCompat does the work of.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
