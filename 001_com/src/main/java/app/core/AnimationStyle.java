/*
 * Serves one style number in several roles at once: a BaseAnimation that pulses a view's scale, a
 * drawer that marks a region on a Canvas, a clip flag, and a function that compresses an image
 * File. The int chosen at construction picks the branch in isClipped and drawStyle, while apply
 * and animators ignore it. Styles 2, 3 and 4 each draw their own shape, and any other number falls
 * to the underline.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

import java.io.File;
import java.util.ArrayList;

import helper.ListDataHelper;

public final class AnimationStyle implements functions.BillReportQueryFunction, drawing.AnimationDrawer, BaseAnimation {

    /**
     * Fixed once built: 2 draws a middle line, 3 a circle, 4 a square, and any other value an
     * underline.
     */
    public final int style;

    public AnimationStyle(int style) {
        this.style = style;
    }

    @Override
    public boolean isClipped() {
        // Only style 2 reports true; every other value, including 3 and 4, gives false.
        switch (style) {
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return false;
            default:
                return false;
        }
    }

    @Override
    public Object apply(Object input) {
        // The input must be a File, or the cast throws ClassCastException. The file is compressed
        // into the app cache directory, and the first result is returned.
        File file = (File) input;
        // Goes through AppUtils, so the Application is loaded by reflection if none has been set
        // yet.
        Application app = AppUtils.getApplication();
        top.zibin.luban.a_2 luban = new top.zibin.luban.a_2();
        luban.a = app;
        luban.c = new ArrayList<>();
        luban.b = AppUtils.getApplication().getCacheDir().getAbsolutePath();
        luban.c.add(file);
        // Only one file was added to the list, so the first element of the result is the one
        // returned.
        return luban.a().get(0);
    }

    @Override
    public void drawStyle(Canvas canvas, Paint paint, RectF validRect, RectF indexRect) {
        switch (style) {
            default:
                // underline along the bottom edge
                float lineStartX = indexRect.left - (indexRect.width() / 2);
                float lineStartY = validRect.bottom;
                float lineEndX = indexRect.right + (indexRect.width() / 2);
                float lineEndY = validRect.bottom;
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                break;
            case 2:
                // line through the vertical middle
                float startX = indexRect.left - (indexRect.width() / 2);
                // This y is half the height measured from validRect.top, the true middle of the rect.
                float startY = validRect.top + (validRect.height() / 2);
                float endX = indexRect.right + (indexRect.width() / 2);
                float endY = validRect.top + (validRect.height() / 2);
                canvas.drawLine(startX, startY, endX, endY, paint);
                break;
            case 3:
                // The radius is half the shorter side, so the circle fits inside validRect; a 100
                // by 60 rect gives radius 30 at its center.
                canvas.drawCircle(validRect.left + (validRect.width() / 2),
                        validRect.top + (validRect.height() / 2),
                        Math.min(validRect.width(), validRect.height()) / 2, paint);
                break;
            case 4:
                // centered square inside the rect
                RectF rect;
                // The longer side is trimmed evenly at both ends: width 100 and height 60 inset
                // left and right by 20, giving a 60 by 60 square. As the last case, it needs no
                // break.
                if (validRect.width() > validRect.height()) {
                    rect = new RectF(validRect.left + (validRect.width() - validRect.height()) / 2,
                            validRect.top, validRect.right - (validRect.width() - validRect.height()) / 2,
                            validRect.bottom);
                } else if (validRect.width() < validRect.height()) {
                    rect = new RectF(validRect.left, validRect.top + (validRect.height() - validRect.width()) / 2,
                            validRect.right, validRect.bottom - (validRect.height() - validRect.width()) / 2);
                } else {
                    rect = validRect;
                }
                canvas.drawRect(rect, paint);
        }
    }

    @Override
    public Animator[] animators(View view) {
        // Both axes grow to 110 percent and return to full size, so the item pulses once; scaleY
        // comes first in the returned array.
        float[] scaleValues = new float[]{1.0F, 1.1F, 1.0F};
        return new Animator[]{ObjectAnimator.ofFloat(view, "scaleY", scaleValues), ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 1.1F, 1.0F})};
    }

}
