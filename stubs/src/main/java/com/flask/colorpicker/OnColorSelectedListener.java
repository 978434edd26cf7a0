// Stand-in for QuadFlask ColorPicker's listener (com.github.QuadFlask:colorpicker, not served),
// not its code: hears the colour picked.
package com.flask.colorpicker;

public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
