/*
 * Checks that saving the daily bill reminder a second time, at a different hour, leaves exactly
 * one event in a calendar provider registered under "com.android.calendar". The page comes back
 * already saved once, its time row opens a TimePickerDialog, the confirmed new time is saved from
 * the top bar, and the events are then counted on the provider.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.melnoro.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The daily bill reminder saved again at a new time replaces the old event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RecordBillAlarmNewTimeTest {

    @Test
    public void savingTheReminderAtANewTimeLeavesOneEvent() {
        // Registered before savedOnce runs, so the first save and the second both reach this
        // provider's events. A count of 1 then means the second event replaced the first, and not
        // that only one save arrived.
        RecordBillAlarmFragmentTest.Calendar calendar =
                Robolectric.setupContentProvider(RecordBillAlarmFragmentTest.Calendar.class, "com.android.calendar");
        RecordBillAlarmFragment page = RecordBillAlarmFragmentTest.savedOnce();
        page.requireView().findViewById(R.id.alarm_time_layout).performClick();
        ServerPages.idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Adding 1 and taking the result modulo 24 always gives a different hour and wraps past
        // midnight: 8 becomes 9, and 23 becomes 0.
        dialog.updateTime((page.recordBillAlarmViewModel.hour.get() + 1) % 24, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerPages.idle();
        page.topBarRightText.performClick();
        ServerPages.idle();
        assertEquals(1, calendar.events.size());
    }
}
