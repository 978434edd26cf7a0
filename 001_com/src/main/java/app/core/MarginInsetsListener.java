/*
 * Window-insets listener that sets a view's margins to fixed base values. On each side chosen at
 * construction, it adds the matching system inset from EdgeToEdgeUtils.getSystemInsets.
 * Recomputing from the base on every pass keeps the margins from growing when insets are sent
 * again, such as after rotation.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean shouldResizeLeftMargin;
    public final int leftMargin;
    public final boolean shouldResizeTopMargin;
    public final int topMargin;
    public final boolean shouldResizeRightMargin;
    public final int rightMargin;
    public final boolean shouldResizeBottomMargin;
    public final int bottomMargin;

    public MarginInsetsListener(int leftMargin, int topMargin, int rightMargin, int bottomMargin, boolean shouldResizeLeftMargin, boolean shouldResizeTopMargin, boolean shouldResizeRightMargin, boolean shouldResizeBottomMargin) {
        this.shouldResizeLeftMargin = shouldResizeLeftMargin;
        this.leftMargin = leftMargin;
        this.shouldResizeTopMargin = shouldResizeTopMargin;
        this.topMargin = topMargin;
        this.shouldResizeRightMargin = shouldResizeRightMargin;
        this.rightMargin = rightMargin;
        this.shouldResizeBottomMargin = shouldResizeBottomMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = EdgeToEdgeUtils.getSystemInsets(windowInsetsCompat);
        // The cast assumes margin layout params; applyMarginInsets only installs this listener
        // after checking that.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = shouldResizeLeftMargin ? leftMargin + insets.left : leftMargin;
        // Example: a base topMargin of 16 with a 72 px status bar inset gives 88; with the flag
        // off it stays 16.
        layoutParams.topMargin = shouldResizeTopMargin ? topMargin + insets.top : topMargin;
        layoutParams.rightMargin = shouldResizeRightMargin ? rightMargin + insets.right : rightMargin;
        layoutParams.bottomMargin = shouldResizeBottomMargin ? bottomMargin + insets.bottom : bottomMargin;
        // Reassigning the params makes the view request a new layout with the changed margins.
        view.setLayoutParams(layoutParams);
        // Insets are passed on unconsumed, so children and siblings still see them.
        return windowInsetsCompat;
    }
}
