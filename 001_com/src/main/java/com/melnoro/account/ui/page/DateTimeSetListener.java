/*
 * Receives the time picked in a TimePickerDialog for DateTimePickerFragment. Every kind writes the
 * hour and minute into the fragment's view model and then calls saveDateTimeAndNavigateUp.
 */
package com.melnoro.account.ui.page;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class DateTimeSetListener implements TimePickerDialog.OnTimeSetListener{
    public final DateTimePickerFragment fragment;
    public final int kind;

    public DateTimeSetListener(DateTimePickerFragment dateTimePickerFragment, int i){
        this.kind = i;
        this.fragment = dateTimePickerFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i10) {
        switch (this.kind) {
            case 0:
                DateTimePickerFragment dateTimePickerFragment = this.fragment;
                dateTimePickerFragment.dateTimePickerViewModel.hour.set(i);
                dateTimePickerFragment.dateTimePickerViewModel.minute.set(i10);
                // Called only after both the hour and the minute are stored.
                dateTimePickerFragment.saveDateTimeAndNavigateUp();
                break;
            default:
                DateTimePickerFragment dateTimePickerFragment2 = this.fragment;
                dateTimePickerFragment2.dateTimePickerViewModel.hour.set(i);
                dateTimePickerFragment2.dateTimePickerViewModel.minute.set(i10);
                dateTimePickerFragment2.saveDateTimeAndNavigateUp();
                break;
        }
    }
}
