// Stand-in for QuadFlask ColorPicker's dialog builder (com.github.QuadFlask:colorpicker, not
// served), not its code: an alert dialog holding a ColorPickerView; its positive button hands the
// picked colour to the given listener.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    public final AlertDialog.Builder builder;
    public final ColorPickerView colorPickerView;
    public boolean isColorEditEnabled;
    public boolean isAlphaSliderEnabled = true;
    public boolean isLightnessSliderEnabled = true;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        colorPickerView.setInitialColor(color);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        colorPickerView.setRenderer(type);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    /** The button that hands the picked colour to the listener. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, OnColorSelectedListener listener) {
        builder.setPositiveButton(text, (DialogInterface dialog, int which) -> {
            if (listener != null) {
                listener.onColorSelected(colorPickerView.getSelectedColor());
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * Only the wheel goes into the dialog here: isAlphaSliderEnabled, isLightnessSliderEnabled and
     * isColorEditEnabled are never read, while the library adds the sliders and a hex field when
     * they are set.
     */
    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(builder.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * builder.getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(layout);
        return builder.create();
    }
}
