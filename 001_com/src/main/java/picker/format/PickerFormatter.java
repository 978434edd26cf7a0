/*
 * Turns number-picker values into display text, with style picking one of three DateTimeConfig
 * formatters.
 */
package picker.format;

import com.loper7.date_time_picker.DateTimeConfig;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class PickerFormatter implements NumberPicker.Formatter {
    public final int style;

    public PickerFormatter(int style) {
        this.style = style;
    }

    @Override
    public final String format(int value) {
        switch (style) {
            case 0: return DateTimeConfig.a(value);
            case 1: return DateTimeConfig.c(value);
            // Any style other than 0 or 1 uses b.
            default: return DateTimeConfig.b(value);
        }
    }
}
