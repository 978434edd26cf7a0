/*
 * A time picker callback with three targets chosen by type. Types 0 and 1 both write the picked
 * hour and minute into the alarm view model of a RecordBillAlarmHolder's fragment. Any other type
 * stores the time of day on a NextDatePicker fragment's recurring bill parameter and publishes it
 * again as a new object.
 */
package com.melnoro.account.ui.page;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Decides how target is cast, so the target object must match it or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public TimeSetListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.type) {
            case 0:
                RecordBillAlarmHolder recordBillAlarmHolder0 = (RecordBillAlarmHolder) this.target;
                recordBillAlarmHolder0.fragment.recordBillAlarmViewModel.hour.set(hourOfDay);
                recordBillAlarmHolder0.fragment.recordBillAlarmViewModel.minute.set(minute);
                break;
            case 1:
                RecordBillAlarmHolder recordBillAlarmHolder1 = (RecordBillAlarmHolder) this.target;
                recordBillAlarmHolder1.fragment.recordBillAlarmViewModel.hour.set(hourOfDay);
                recordBillAlarmHolder1.fragment.recordBillAlarmViewModel.minute.set(minute);
                break;
            default:
                NextDatePicker nextDatePicker = (NextDatePicker) this.target;
                // When the param holds null, nothing is set. Picking 8:30 gives 8 × 3,600,000 + 30
                // × 60,000 = 30,600,000 ms; the L makes the sum long.
                if (nextDatePicker.fragment.viewModel.param.getValue() != null) {
                    // The record time holds the picked time of day in milliseconds
                    (nextDatePicker.fragment.viewModel.param.getValue())
                            .setRecordTime(hourOfDay * 60 * 60 * 1000L + minute * 60 * 1000);
                    MutableLiveData liveData = nextDatePicker.fragment.viewModel.param;
                    // Sets a new RecycleBillInfoAddParam built from the updated value, which
                    // notifies the param's observers.
                    liveData.setValue(new RecycleBillInfoAddParam((RecycleBillInfoAddParam) liveData.getValue()));
                    break;
                }
        }
    }
}
