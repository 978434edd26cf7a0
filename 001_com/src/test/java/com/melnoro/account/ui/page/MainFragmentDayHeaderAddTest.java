/*
 * Seeds a book with one expense at 00:01 on the first of the current month, then starts the app.
 * It waits until the home list lays out that day's header, taps the header's date view, and checks
 * that the add page's date field falls on the same calendar day. It borrows the activity holder
 * and home lookup from BillInfoDetailsDeleteTest and the header lookup from
 * MainFragmentDayTotalTest.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import com.melnoro.account.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tap on a day's header on the home list opens the add page on that day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MainFragmentDayHeaderAddTest {

    @Test
    public void dayHeaderOpensTheAddPageOnThatDay() throws Exception {
        SeededBills.book();
        // the first of this month, shown on the home list like today
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        // One minute past midnight keeps the bill inside the first day. Seconds and milliseconds
        // keep whatever the current time holds.
        first.set(Calendar.MINUTE, 1);
        SeededBills.addExpense("12.50", first.getTimeInMillis(), "");

        BillInfoDetailsDeleteTest.activity = ServerPages.start();
        // The activity goes into BillInfoDetailsDeleteTest's static field because mainFragment()
        // reads it from there.
        ServerPages.waitFor("the home page", () -> BillInfoDetailsDeleteTest.mainFragment() != null);
        MainFragment home = BillInfoDetailsDeleteTest.mainFragment();
        ServerPages.waitFor("the day's header", () -> MainFragmentDayTotalTest.header(home) != null);
        // the header's date
        ServerPages.tap(MainFragmentDayTotalTest.header(home).itemView.findViewById(R.id.day_view));

        BillInfoAddFragment add = ServerPages.page(BillInfoDetailsDeleteTest.activity, BillInfoAddFragment.class);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Only the yyyy-MM-dd forms are compared, so whatever time of day the field carries does
        // not matter.
        assertEquals(day.format(first.getTime()), day.format(add.addModel.dateField.get()));
    }
}
