/*
 * Chains a second time pick after the first. When the user sets a time, it opens another time
 * picker on the template edit fragment, themed for the current night mode. It passes the first
 * hour and minute on to a BillTemplateTimeSetListener.
 */
package com.melnoro.account.ui.page;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.data.query.ColorResolver;

public final class BillTemplateTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final BillTemplateEditFragmentHolder outer;

    public final long startTime;

    public final long endTime;

    public BillTemplateTimeListener(BillTemplateEditFragmentHolder billTemplateEditFragmentHolder, long param1, long param2) {
        this.outer = billTemplateEditFragmentHolder;
        this.startTime = param1;
        this.endTime = param2;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        BillTemplateEditFragment fragment = this.outer.fragment;

        // startTime and endTime are narrowed from long to int, so values outside the int range
        // wrap.
        fragment.showTimePicker(
                ColorResolver.isNightMode(fragment.getContext()),
                (int) this.startTime,
                (int) this.endTime,
                new BillTemplateTimeSetListener(this, hour, minute));
    }
}
