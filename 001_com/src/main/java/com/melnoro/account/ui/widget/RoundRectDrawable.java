/*
 * Draws a rectangle with separately sized corner radii, with an optional fill and an optional
 * outline. setBounds builds the outline path from the current radii and stroke width, and draw
 * only paints that stored path. Changes to the radii or the stroke width therefore take effect at
 * the next setBounds.
 */
package com.melnoro.account.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectDrawable extends Drawable {
    public int bottom;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int fillColor;
    public final boolean insetStroke;
    public int left;
    public final Paint paint;
    public Path path;
    public int right;
    public int strokeColor = -16711681;
    /**
     * Zero means draw paints no outline; the inset in setBounds also reads this value.
     */
    public int strokeWidth = 0;
    public int top;
    public int topLeftRadius;
    public int topRightRadius;

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * One radius sets all four corners; the corner fields are public and can be set one by one
     * before setBounds.
     */
    public RoundRectDrawable(int radius, boolean insetStroke) {
        this.bottomRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.topRightRadius = radius;
        this.topLeftRadius = radius;
        // Anti-aliasing keeps corner arcs smooth.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.insetStroke = insetStroke;
    }

    @Override
    public final void draw(Canvas canvas) {
        // A fillColor of 0 skips the fill, leaving only the outline, if there is one.
        if (this.fillColor != 0) {
            this.paint.setColor(this.fillColor);
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(this.path, this.paint);
        }
        if (this.strokeWidth > 0) {
            this.paint.setColor(this.strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeJoin(Paint.Join.MITER);
            this.paint.setStrokeWidth((float) this.strokeWidth);
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Keep the stroke inside the bounds
        if (this.insetStroke) {
            // The stroke is centred on the path, so moving each edge in by half the width puts the
            // stroke's outer edge on the bounds. Width 4 moves each edge in 2 px, and width 5 also
            // moves it 2 px because of integer division.
            int halfStroke = this.strokeWidth / 2;
            left += halfStroke;
            top += halfStroke;
            right -= halfStroke;
            bottom -= halfStroke;
        }
        // A new path is built on every bounds change, so draw must not run before the first
        // setBounds.
        this.path = new Path();
        // The path starts where the top-left arc ends and runs clockwise. Each arc sits in a
        // square whose side is twice its radius; radius 10 on bounds 0,0,100,50 gives a top-right
        // square from 80,0 to 100,20.
        this.path.moveTo((float) (this.topLeftRadius + left), (float) top);
        this.path.lineTo((float) (right - this.topRightRadius), (float) top);
        this.path.arcTo(new RectF((float) (right - (this.topRightRadius * 2)), (float) top, (float) right, (float) (top + (this.topRightRadius * 2))), -90.0f, 90.0f);
        this.path.lineTo((float) right, (float) (bottom - this.bottomRightRadius));
        this.path.arcTo(new RectF((float) (right - (this.bottomRightRadius * 2)), (float) (bottom - (this.bottomRightRadius * 2)), (float) right, (float) bottom), 0.0f, 90.0f);
        this.path.lineTo((float) (this.bottomLeftRadius + left), (float) bottom);
        this.path.arcTo(new RectF((float) left, (float) (bottom - (this.bottomLeftRadius * 2)), (float) (left + (this.bottomLeftRadius * 2)), (float) bottom), 90.0f, 90.0f);
        this.path.lineTo((float) left, (float) (this.topLeftRadius + top));
        this.path.arcTo(new RectF((float) left, (float) top, (float) (left + (this.topLeftRadius * 2)), (float) (top + (this.topLeftRadius * 2))), 180.0f, 90.0f);
        this.path.close();
    }

    @Override
    public final int getOpacity() {
        // Translucent, since corners outside the path stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
