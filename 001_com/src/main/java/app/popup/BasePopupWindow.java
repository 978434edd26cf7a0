package app.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Defines the arrow to be positioned on the top.
     */
    public static final int TOP = 0x0002;

    /**
     * Defines the arrow to be positioned above of the top.
     */
    public static final int ABOVE = 0x0001;

    /**
     * Defines the arrow to be positioned on the bottom.
     */
    public static final int BOTTOM = 0x0008;

    /**
     * Defines the arrow to be positioned below of the bottom.
     */
    public static final int BELOW = 0x0010;

    /**
     * Defines the arrow to be positioned on the left.
     */
    public static final int LEFT = 0x0020;

    /**
     * Defines the arrow to be positioned at the start of the popup.
     */
    public static final int START = 0x0040;

    /**
     * Defines the arrow to be positioned at the middle of the popup.
     */
    public static final int CENTER_HORIZONTAL = 0x0080;

    /**
     * Defines the arrow to be positioned at the end of the popup.
     */
    public static final int END = 0x0100;

    /**
     * Defines the arrow to be positioned on the right.
     */
    public static final int RIGHT = 0x0200;

    /**
     * Defines the arrow to be positioned at the vertical middle.
     */
    public static final int CENTER_VERTICAL = 0x0004;

    /**
     * True only when every bit of flag is set. The vertical bits 0x1 to 0x10 and the horizontal
     * bits 0x20 to 0x200 are disjoint, so one of each can be combined.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public View anchorView;
    public int positionFlags;
    public int offsetX;
    public int offsetY;
    public PopupBackgroundDrawable arrowBackground;

    // dismiss() only takes effect when this is set
    public boolean dismissEnabled;

    public BasePopupWindow(Context context) {
        super(context);
    }

    @Override
    public final void onDismiss() {

    }

    /**
     * Skips the dismissEnabled check.
     */
    public final void forceDismiss() {
        super.dismiss();
    }

    /**
     * Offsets are relative to the anchor's bottom edge. The content view must already be measured,
     * because its measured size is read.
     */
    public final void showOnAnchor() {
        int anchorX;
        // With no vertical flag, or BELOW, y stays 0 and the popup opens directly under the
        // anchor.
        int anchorY = 0;

        // y-axis
        if (hasFlag(this.positionFlags, ABOVE)) {
            // Content 300 and anchor 48 give -348, which puts the popup's bottom at the anchor's
            // top.
            anchorY = -this.getContentView().getMeasuredHeight() - anchorView.getHeight();
        } else if (hasFlag(this.positionFlags, TOP)) {
            anchorY = -anchorView.getHeight();
        } else if (hasFlag(this.positionFlags, CENTER_VERTICAL)) {
            // (300 + 48) / 2 gives -174, so the popup and the anchor share a vertical centre.
            anchorY = -(this.getContentView().getMeasuredHeight() + anchorView.getHeight()) / 2;
        } else if (hasFlag(this.positionFlags, BOTTOM)) {
            anchorY = -this.getContentView().getMeasuredHeight();
        }

        // x-axis
        anchorX = (anchorView.getWidth() - this.getContentView().getMeasuredWidth()) / 2;
        int gravity = Gravity.START;
        if (hasFlag(this.positionFlags, LEFT)) {
            anchorX = -this.getContentView().getMeasuredWidth();
        } else if (hasFlag(this.positionFlags, START)) {
            anchorX = 0;
        } else if (hasFlag(positionFlags, CENTER_HORIZONTAL)) {
            anchorX = (anchorView.getWidth() - this.getContentView().getMeasuredWidth()) / 2;
        } else if (hasFlag(positionFlags, END)) {
            anchorX = anchorView.getWidth() - this.getContentView().getMeasuredWidth();
        } else if (hasFlag(positionFlags, RIGHT)) {
            anchorX = anchorView.getWidth();
            // With START gravity, x is measured from the anchor's left edge, so the popup starts
            // at the anchor's right edge.
            gravity = Gravity.START;
        }

        Point screen = new Point();
        anchorView.getDisplay().getSize(screen);

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);

        int anchorPosX = location[0];
        if (gravity == Gravity.END) {
            anchorPosX += anchorView.getWidth();
        }

        int basePosX = anchorPosX + anchorX + this.offsetX;
        // Right overflow: with screen 1080, content 400, anchorPosX 800 and anchorX 0, the sum
        // 1200 exceeds 1080, so anchorX becomes -120. Clamping drops offsetX.
        if (basePosX + this.getContentView().getMeasuredWidth() > screen.x) {
            anchorX = screen.x - this.getContentView().getMeasuredWidth() - anchorPosX;
        } else if (basePosX < 0) {
            anchorX = 0;
        } else {
            anchorX = this.offsetX + anchorX;
        }

        // Bottom overflow: at y 1800, anchor 48, content 300 and screen 2000, the sum 2148 is too
        // far, so anchorY becomes -148 and the popup ends at 2000.
        int anchorPosY = location[1] + anchorView.getHeight() + anchorY + this.offsetY;
        if (anchorPosY + this.getContentView().getMeasuredHeight() > screen.y) {
            anchorY = screen.y - this.getContentView().getMeasuredHeight() - location[1] - anchorView.getHeight();
        } else if (anchorPosY < 0) {
            // This pins the popup's top to y 0 in the window.
            anchorY = -location[1] - anchorView.getHeight();
        } else {
            anchorY = anchorY + this.offsetY;
        }
        // The compat call is used to pass the gravity argument.
        PopupWindowCompat.showAsDropDown(this, this.anchorView, anchorX, anchorY, gravity);

    }

    @Override
    public final void dismiss() {
        // Ignored unless dismissEnabled is set, including dismiss calls made by PopupWindow
        // itself.
        if (this.dismissEnabled) {
            super.dismiss();
        }
    }
}
