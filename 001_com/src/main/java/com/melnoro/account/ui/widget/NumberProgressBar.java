/*
 * Draws the bar through ProgressBar's own onDraw, then paints "N%" in grey on top, moving from
 * left to right as progress grows.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar (0–100) that writes its percentage at the end of the reached part.
 */
public class NumberProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        // 10sp converted to pixels, so the label follows the user's font scale.
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10f);
        textPaint.setColor(0xFF757575);
    }

    /** The percentage as the layouts bind it, with a fraction; it is rounded to whole percent. */
    public void setProgress(float progress) {
        // Math.round of a float gives an int, so this calls ProgressBar's setProgress(int); 42.5
        // becomes 43.
        setProgress(Math.round(progress));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgress() + "%";
        float textWidth = textPaint.measureText(text);
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        // x runs from the left padding to where the text's right edge meets the right padding.
        // Width 500, no padding, text 40 wide and progress 50 of 100 give 230. The result is
        // clamped at 0, so a bar narrower than its text still starts at the padding.
        float x = getPaddingLeft() + Math.max(0f, Math.min(available, available * getProgress() / Math.max(1, getMax())));
        // ascent is negative, so subtracting half of descent plus ascent from the middle puts the
        // baseline where the text is centred vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
