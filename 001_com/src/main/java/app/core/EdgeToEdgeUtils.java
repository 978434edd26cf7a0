/*
 * Installs window-insets listeners on views so content stays clear of system bars, gesture areas
 * and display cutouts. A view tag marks views already handled, so calling either apply method
 * again on the same view does nothing. The margins or padding captured on the first call are kept
 * as the base. getSystemInsets is the shared measure the listeners use.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnoro.account.R;

public abstract class EdgeToEdgeUtils {
    public static void applyMarginInsets(View view, boolean shouldResizeLeftMargin, boolean shouldResizeTopMargin, boolean shouldResizeRightMargin, boolean shouldResizeBottomMargin) {
        // The current margins become the fixed base that MarginInsetsListener adds insets to.
        // Views whose layout params have no margins are still tagged but get no listener.
        if (tryMarkInsetsApplied(view)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) layoutParams;
                ViewCompat.setOnApplyWindowInsetsListener(view, new MarginInsetsListener(marginLayout.leftMargin, marginLayout.topMargin, marginLayout.rightMargin, marginLayout.bottomMargin, shouldResizeLeftMargin, shouldResizeTopMargin, shouldResizeRightMargin, shouldResizeBottomMargin));
                // Asks for an insets pass now, so the margins update without waiting for the next
                // layout change.
                ViewCompat.requestApplyInsets(view);
            }
        }
    }

    public static void applyEdgeToEdgeInsets(View view) {
        if (tryMarkInsetsApplied(view)) {
            // The current padding is captured as the base for the listener.
            ViewCompat.setOnApplyWindowInsetsListener(view, new BillCollectComparator(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
            ViewCompat.requestApplyInsets(view);
        }
    }

    public static Insets getSystemInsets(WindowInsetsCompat windowInsets) {
        Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout());
        Insets tappableInsets = windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement());
        Insets systemGestureInsets = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        // 没有可点击的底部导航栏时，使用手势区域的高度，最多16dp
        int maxGestureBottom = Math.round(Resources.getSystem().getDisplayMetrics().density * 16.0F);
        // Each side inset takes the larger of the bars and the gesture zones. The top comes from
        // bars and cutouts only. The bottom uses a tappable navigation bar when one is present, or
        // else the capped gesture height.
        return Insets.of(Math.max(systemBarInsets.left, systemGestureInsets.left), systemBarInsets.top, Math.max(systemBarInsets.right, systemGestureInsets.right), tappableInsets.bottom <= 0 ? Math.min(systemGestureInsets.bottom, maxGestureBottom) : tappableInsets.bottom);
    }

    /**
     * Returns true only on the first call for a view, setting the tag as it goes.
     */
    public static boolean tryMarkInsetsApplied(View view) {
        if (Boolean.TRUE.equals(view.getTag(R.id.edge_to_edge_insets_applied))) {
            return false;
        }
        view.setTag(R.id.edge_to_edge_insets_applied, Boolean.TRUE);
        return true;
    }
}
