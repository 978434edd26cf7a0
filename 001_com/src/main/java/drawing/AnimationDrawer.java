/*
 * Implementations draw with the caller's canvas and paint. validRect bounds the usable area and
 * indexRect is the selected index's cell.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the mark of a selected index inside its rect, and tells whether the mark is clipped to
 * the valid area.
 */
public interface AnimationDrawer {
    boolean isClipped();

    void drawStyle(Canvas canvas, Paint paint, RectF validRect, RectF indexRect);
}
