/*
 * Stores a time range on the bill template being edited when the user confirms a time picker. The
 * start comes from the hour and minute given at construction and the end from the picked time,
 * both as seconds since midnight.
 */
package com.melnoro.account.ui.page;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.param.BillTemplateEditParam;

public final class BillTemplateTimeSetListener implements TimePickerDialog.OnTimeSetListener{
    public final BillTemplateTimeListener listener;
    public final int startHour;
    public final int startMinute;

    public BillTemplateTimeSetListener(BillTemplateTimeListener billTemplateTimeListener, int i10, int i11) {
        this.listener = billTemplateTimeListener;
        this.startHour = i10;
        this.startMinute = i11;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i10, int i11) {
        BillTemplateTimeListener billTemplateTimeListener = this.listener;
        BillTemplateEditParam value = billTemplateTimeListener.outer.fragment.viewModel.editParam.getValue();
        // Example: startHour 9 and startMinute 30 give 9 * 3600 + 30 * 60 = 34200.
        value.setStartTime(this.startMinute * 60 + this.startHour * 3600);
        billTemplateTimeListener.outer.fragment.viewModel.editParam.getValue().setEndTime(i11 * 60 + i10 * 3600);
        MutableLiveData editParam = billTemplateTimeListener.outer.fragment.viewModel.editParam;
        // The changed value is wrapped in a new BillTemplateEditParam and set again, so observers
        // of editParam get notified.
        editParam.setValue(new BillTemplateEditParam((BillTemplateEditParam) editParam.getValue()));
    }
}
