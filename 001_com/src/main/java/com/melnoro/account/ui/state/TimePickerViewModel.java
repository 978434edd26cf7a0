/*
 * The dialog's TimePicker reports each change to onTimeChangedListener, which copies the hour and
 * minute into the two LiveData fields. target only records where the result goes.
 */
package com.melnoro.account.ui.state;

import android.widget.TimePicker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the time picker dialog: the hour and minute shown and the target the picked time is
 * posted back to.
 */
public class TimePickerViewModel extends ViewModel {
    public final MutableLiveData<String> target = new MutableLiveData<>();
    /**
     * Starts at 0 until the picker reports a time. TimePicker gives the hour in 24-hour form, 0 to
     * 23.
     */
    public final MutableLiveData<Integer> hourOfDay = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> minuteOfHour = new MutableLiveData<>(0);
    /** Keeps the hour and minute in step with the picker. */
    public final TimePicker.OnTimeChangedListener onTimeChangedListener = (view, hour, minute) -> {
        // setValue must run on the main thread, and TimePicker calls this listener there.
        hourOfDay.setValue(hour);
        minuteOfHour.setValue(minute);
    };
}
