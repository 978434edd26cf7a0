/*
 * Fixes a horizontal style and a 0–100 range in code, and recolours the track that progress has
 * not reached through a tint list.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar (0–100) whose track colour (the part not reached) can be set.
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute makes this a bar
        // rather than a spinner, unless the XML sets another style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setUnReachedColor(int color) {
        // valueOf gives the same colour in every view state.
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
