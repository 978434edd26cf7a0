/*
 * Draws a popup background shaped as a rounded rectangle joined by a diamond-shaped arrow, with an
 * optional blurred shadow behind it. Style attributes or the defaults set in initPaint fill the
 * size, color and position fields. Whenever the bounds change, onBoundsChange rebuilds the single
 * path from those fields, and draw paints that path. applyPadding grows a root view's padding by
 * the shadow radius and the arrow so the content stays clear of them. arrowPosition holds the same
 * bit flags as BasePopupWindow, one horizontal and one vertical.
 */
package app.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws the background drawable for a {@link BasePopupWindow}
 * .
 */
public final class PopupBackgroundDrawable extends Drawable {

    /**
     * Shared by the shadow and fill passes in draw; alpha and color filter set through the
     * Drawable API go onto it.
     */
    public Paint paint;
    /**
     * Stays null until the first onBoundsChange, and until then draw paints nothing.
     */
    public Path path;

    public int fillColor;
    public int shadowColor;
    public int arrowWidth;
    /**
     * Also used as the corner radius of the rectangle and as an extra margin that keeps a START,
     * END, TOP, BOTTOM or center arrow off the rounded corners.
     */
    public int arrowHeight; // arrow height is for the roundedRect, not the arrowHead
    public int shadowRadius;
    public int offsetX;
    public int offsetY;
    /**
     * Combined BasePopupWindow flags, for example BELOW | CENTER_HORIZONTAL, which is the default.
     */
    public int arrowPosition;

    /**
     * Set on the first applyPadding so repeat calls don't keep adding the shadow and arrow to the
     * padding.
     */
    public boolean paddingApplied;

    /**
     * initPaint runs first because the values it sets are the fallbacks passed to each getter, so
     * any attribute the style leaves out keeps its default.
     */
    public PopupBackgroundDrawable(Context context, AttributeSet attrs) {
        initPaint(context);

        // getIndex below returns a position in PopupAttrs.attrs, so the numbers compared in this
        // loop depend on the order of that array.
        TypedArray array = context.obtainStyledAttributes(attrs, PopupAttrs.attrs);
        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            if (attr == 4) {
                fillColor = array.getColor(attr, fillColor);
            } else if (attr == 6) {
                shadowColor = array.getColor(attr, shadowColor);
            } else if (attr == 3) {
                arrowWidth = array.getDimensionPixelSize(attr, arrowWidth);
            } else if (attr == 7) {
                shadowRadius = array.getDimensionPixelSize(attr, shadowRadius);
            } else if (attr == 5) {
                arrowHeight = array.getDimensionPixelSize(attr, arrowHeight);
            } else if (attr == 0) {
                offsetX = array.getDimensionPixelSize(attr, offsetX);
            } else if (attr == 1) {
                offsetY = array.getDimensionPixelSize(attr, offsetY);
            } else if (attr == 2) {
                arrowPosition = array.getInt(attr, arrowPosition);
            }
        }
        // Returns the TypedArray to the framework's pool; it must not be read after this.
        array.recycle();
    }

    /**
     * Leaves paint null and every size and color zero, so initPaint has to run before draw,
     * setAlpha or setColorFilter are used.
     */
    public PopupBackgroundDrawable() {
    }

    /**
     * Convert a dimension in dp to its value in px.
     *
     * @return integer based on <code>TypedValue.COMPLEX_UNIT_DIP</code>.
     */
    public static int dpToPx(Context context, float dp) {
        // The cast truncates, for example 4dp at density 2.625 gives 10.5 and ends up as 10 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Applies padding according to the background and arrow rendering properties.
     */
    public final void applyPadding(View rootView) {
        // only apply once
        if (paddingApplied) {
            return;
        }
        paddingApplied = true;
        Rect padding = new Rect();
        // The shadow radius goes on every side, matching the inset that onBoundsChange applies to
        // the rectangle.
        padding.left = rootView.getPaddingStart() + shadowRadius;
        padding.top = rootView.getPaddingTop() + shadowRadius;
        padding.right = rootView.getPaddingEnd() + shadowRadius;
        padding.bottom = rootView.getPaddingBottom() + shadowRadius;

        // Only the first matching outer side gets room for the arrow, since the arrow sits outside
        // the rectangle only for LEFT, ABOVE, RIGHT and BELOW; START, END and the center flags put
        // it inside the rectangle, so they add nothing.
        if (hasPosition(BasePopupWindow.LEFT)) {
            padding.left += arrowWidth;
        } else if (hasPosition(BasePopupWindow.ABOVE)) {
            padding.top += arrowWidth;
        } else if (hasPosition(BasePopupWindow.RIGHT)) {
            padding.right += arrowWidth;
        } else if (hasPosition(BasePopupWindow.BELOW)) {
            padding.bottom += arrowWidth;
        }

        // Uses relative padding, so left and right here are start and end in a right-to-left
        // layout.
        rootView.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom);
    }

    public final void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);

        fillColor = Color.BLACK;
        shadowColor = Color.parseColor("#33000000");
        arrowWidth = dpToPx(context, 6);
        arrowHeight = dpToPx(context, 4);
        shadowRadius = 0;
        offsetX = 0;
        offsetY = 0;
        // With this default, applyPadding adds arrowWidth to the bottom and the arrow is centered
        // under the rectangle.
        arrowPosition = BasePopupWindow.BELOW | BasePopupWindow.CENTER_HORIZONTAL;
    }

    public final boolean hasPosition(int position) {
        // True only if all bits of position are set; every constant passed in is a single bit.
        return (arrowPosition & position) == position;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (path != null) {
            // The shadow is painted first with an OUTER blur, so only the glow outside the shape
            // shows and the fill then covers the shape itself.
            if (shadowRadius > 0) {
                // only draw the shadow if the shadow radius is set
                paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER));
                paint.setColor(shadowColor);
                canvas.drawPath(path, paint);
            }

            // The mask filter is cleared so the fill pass is not blurred by the filter left from
            // the shadow pass.
            paint.setMaskFilter(null);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(@NonNull Rect bounds) {
        // The path consists of a rounded rect and the arrow head.
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }

        RectF rect = new RectF(bounds);
        // The shadow space is taken off every side first, and the arrow's space is taken from the
        // rectangle below for outer positions only.
        rect.inset(shadowRadius, shadowRadius);

        PointF arrowHead = new PointF();

        // Adjust the rect and the point on the rect where the arrow will be drawn at
        if (hasPosition(BasePopupWindow.LEFT)) {
            rect.left += arrowWidth;
            arrowHead.x = rect.left;
        } else if (hasPosition(BasePopupWindow.START)) {
            arrowHead.x = rect.left + arrowWidth;
        } else if (hasPosition(BasePopupWindow.CENTER_HORIZONTAL)) {
            // Worked case with bounds 200x100, shadowRadius 0, arrowWidth 12, arrowHeight 8 and
            // the default flags: x is 100 here, BELOW moves the rectangle bottom to 88 and y
            // becomes 88.
            arrowHead.x = bounds.width() / 2;
        } else if (hasPosition(BasePopupWindow.END)) {
            arrowHead.x = rect.right - arrowWidth;
        } else if (hasPosition(BasePopupWindow.RIGHT)) {
            rect.right -= arrowWidth;
            arrowHead.x = rect.right;
        }

        if (hasPosition(BasePopupWindow.ABOVE)) {
            rect.top += arrowWidth;
            arrowHead.y = rect.top;
        } else if (hasPosition(BasePopupWindow.TOP)) {
            arrowHead.y = rect.top + arrowWidth;
        } else if (hasPosition(BasePopupWindow.CENTER_VERTICAL)) {
            arrowHead.y = bounds.height() / 2;
        } else if (hasPosition(BasePopupWindow.BOTTOM)) {
            arrowHead.y = rect.bottom - arrowWidth;
        } else if (hasPosition(BasePopupWindow.BELOW)) {
            rect.bottom -= arrowWidth;
            arrowHead.y = rect.bottom;
        }

        // Offsets are applied before clamping, so a large offset still cannot push the arrow past
        // the limits set below.
        arrowHead.x += offsetX;
        arrowHead.y += offsetY;

        // Adjust offsets
        if (hasPosition(BasePopupWindow.START)
                || hasPosition(BasePopupWindow.CENTER_HORIZONTAL)
                || hasPosition(BasePopupWindow.END)) {
            // start/end/center are in the given padding space
            arrowHead.x = Math.max(
                    arrowHead.x,
                    rect.left + arrowHeight + arrowWidth);
            // In the worked case x is held within 20 to 180, so 100 is kept; y for BELOW is held
            // within 0 to 88, so it stays 88.
            arrowHead.x = Math.min(
                    arrowHead.x,
                    rect.right - arrowHeight - arrowWidth);
        }
        if (hasPosition(BasePopupWindow.LEFT) || hasPosition(BasePopupWindow.RIGHT)) {
            // left/right are in the given rect space
            arrowHead.x = Math.max(arrowHead.x, rect.left);
            arrowHead.x = Math.min(arrowHead.x, rect.right);
        }

        if (hasPosition(BasePopupWindow.TOP)
                || hasPosition(BasePopupWindow.CENTER_VERTICAL)
                || hasPosition(BasePopupWindow.BOTTOM)) {
            // top/bottom/center are in the given padding space
            arrowHead.y = Math.max(
                    arrowHead.y,
                    rect.top + arrowHeight + arrowWidth);
            arrowHead.y = Math.min(
                    arrowHead.y,
                    rect.bottom - arrowHeight - arrowWidth);
        }
        if (hasPosition(BasePopupWindow.ABOVE) || hasPosition(BasePopupWindow.BELOW)) {
            // above/below are in the given rect space
            arrowHead.y = Math.max(arrowHead.y, rect.top);
            arrowHead.y = Math.min(arrowHead.y, rect.bottom);
        }

        // Generate the arrow head path
        Path arrow = new Path();
        // The arrow is a diamond with half-diagonal arrowWidth centered on arrowHead; in the
        // worked case its points are (88,88), (100,76), (112,88) and (100,100), so the lower half
        // sticks out below the rectangle.
        arrow.moveTo(arrowHead.x - arrowWidth, arrowHead.y);
        arrow.lineTo(arrowHead.x, arrowHead.y - arrowWidth);
        arrow.lineTo(arrowHead.x + arrowWidth, arrowHead.y);
        arrow.lineTo(arrowHead.x, arrowHead.y + arrowWidth);
        arrow.close();

        // Add the arrow head path and the rounded rect path to the final path
        path.addRoundRect(rect, arrowHeight, arrowHeight, Path.Direction.CW);
        // The rectangle and arrow are filled as one path, so the shadow blur follows the outline
        // of both shapes.
        path.addPath(arrow);

        // Requests a redraw, since the path has changed and the old drawing no longer matches it.
        invalidateSelf();
    }
}
