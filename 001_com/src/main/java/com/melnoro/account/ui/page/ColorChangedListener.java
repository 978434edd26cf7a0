/*
 * Meets the colour picker's listener interface with an empty callback; one instance is made per
 * kind.
 */
package com.melnoro.account.ui.page;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Live-selection listener of the colour picker dialogs (widget colours, custom theme, tag colour).
 * It holds no page, so picking a colour on the wheel changes nothing; each dialog's positive
 * button reads and saves the chosen colour. kind tells the dialogs apart.
 */
public final class ColorChangedListener implements OnColorSelectedListener {
    public final int kind;

    public ColorChangedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(int selectedColor) {
    }
}
