/*
 * Opens the full-year view on a month of 30 days, then fixes the Joda clock at noon on the 31st of
 * March of this year, only while that month is tapped. It checks that the date handed through the
 * shared view model is in the picked month on its 30th day, and that the year page is no longer
 * both added and visible.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melnoro.account.MainActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On the 31st of a month, a month of 30 days picked on the full-year view is handed to the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CalendarTabShortMonthPickTest {

    @Test
    public void aShorterMonthPickedOnThe31stIsHandedToTheCalendar() throws Exception {
        int year = DateTime.now().getYear();
        // April, or June when April is current; both have 30 days and differ from the current
        // month.
        int month = DateTime.now().getMonthOfYear() == 4 ? 6 : 4; // a month of 30 days, not the shown one
        MainActivity activity = ServerPages.start();
        FullYearBillInfoListFragment full = CalendarTabYearMonthPickTest.openYearView(activity, year, month);
        // Fixed only after the year view is open and reset in finally, so only the tap sees the
        // 31st and later tests run on the system clock.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(year, 3, 31, 12, 0).getMillis());
        try {
            ServerPages.tap(CalendarTabYearMonthPickTest.monthView(full.requireView(), year, month));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
        // the year page hands the picked month, on its last day, to the calendar and closes
        DateTime picked = (DateTime) full.sharedViewModel.membershipLiveData.getValue();
        assertEquals(month, picked.getMonthOfYear());
        assertEquals(30, picked.getDayOfMonth());
        assertFalse(full.isAdded() && full.isVisible());
    }
}
