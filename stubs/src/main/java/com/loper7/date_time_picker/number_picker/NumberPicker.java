// Stand-in for loper7 DateTimePicker's number picker (com.github.loper7:DateTimePicker, not
// served), not its code: only the formatter interface the app implements.
package com.loper7.date_time_picker.number_picker;

public class NumberPicker {

    /** Turns a picker value into its text. */
    public interface Formatter {
        String format(int value);
    }
}
