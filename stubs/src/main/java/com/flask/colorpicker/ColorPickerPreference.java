// Stand-in for QuadFlask ColorPicker's preference (com.github.QuadFlask:colorpicker, not served),
// not its code: a preference row that keeps the colour picked for it as its value.
package com.flask.colorpicker;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * Tapping this row opens no dialog in this stub, unlike the library's preference, which shows a
 * colour picker when clicked.
 */
public class ColorPickerPreference extends Preference {

    protected int selectedColor;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the colour picked in the dialog: keeps it, saves it and tells the listeners. */
    public void a(int color) {
        if (callChangeListener(color)) {
            selectedColor = color;
            persistInt(color);
            notifyChanged();
        }
    }
}
