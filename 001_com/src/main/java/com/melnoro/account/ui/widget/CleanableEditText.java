/*
 * Keeps the clear icon in the end compound-drawable slot. A focus listener and a TextWatcher
 * toggle it, and onTouchEvent treats an ACTION_UP inside the end padding as a tap on the icon and
 * empties the text. setClearDrawableVisible swaps only the end slot, so start, top and bottom
 * drawables set elsewhere are kept.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear icon at its end, shown while it has focus and holds text; tapping the
 * icon empties the field.
 */
public class CleanableEditText extends AppCompatEditText {
    private final Drawable clearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A platform drawable that can be null; in that case showing it puts nothing in the end
        // slot, and no tap area exists.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // Square bounds the size of the text in pixels, so 42px text gives a 42×42 icon.
            // setCompoundDrawablesRelative uses the bounds as already set, so they must exist
            // first.
            int size = Math.round(getTextSize());
            clearDrawable.setBounds(0, 0, size, size);
        }
        // The icon starts hidden.
        setClearDrawableVisible(false);
        setOnFocusChangeListener(new FocusChangeListener(this, 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without focus the icon is left as it is, so text set in code while the field is
                // unfocused does not show it.
                if (hasFocus()) {
                    setClearDrawableVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClearDrawableVisible(boolean visible) {
        // The other three slots are read back and passed through unchanged.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the end slot; with no icon there, there is no hit area and the touch goes to
        // the EditText.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is the whole end padding, icon included. In LTR it is on the right:
            // width 600 with end padding 80 gives 520 to 600. In RTL it is on the left: 0 to 80.
            int start = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? 0 : getWidth() - getTotalPaddingEnd();
            int stop = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? getTotalPaddingEnd() : getWidth();
            if (event.getX() >= start && event.getX() <= stop) {
                setText("");
                // Returning true skips the EditText's own touch handling for this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
