/*
 * Opens the calendar tab, taps its month title to reach the full-year view, then taps another
 * month of 31 days. It waits until the calendar's selected date falls in that month.
 * CalendarTabShortMonthPickTest reuses the two helpers. openYearView returns the year page once
 * the month's cell is on screen. monthView searches the view tree depth-first for the shown cell
 * of a given year and month.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.DefaultYearView;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoListWitchCalenderTabBindingImpl;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The calendar tab: a month picked on the full-year view opens on the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CalendarTabYearMonthPickTest {

    @Test
    public void aMonthPickedOnTheYearViewShowsOnTheCalendar() throws Exception {
        int year = DateTime.now().getYear();
        // January, or March when January is current, so the picked month always differs from the
        // current one.
        int month = DateTime.now().getMonthOfYear() == 1 ? 3 : 1; // another month of 31 days
        MainActivity activity = ServerPages.start();
        FullYearBillInfoListFragment full = openYearView(activity, year, month);
        ServerPages.tap(monthView(full.requireView(), year, month));
        // The tab field is read again on every poll, and its view is checked for null before the
        // calendar is looked up.
        waitFor("the picked month on the calendar", () -> {
            BillInfoListWitchCalendarTabFragment shown = page(activity, MainTabFragment.class).billInfoListWitchCalendarTabFragment;
            View calendar = shown.getView() == null ? null : shown.getView().findViewById(R.id.calendar_view);
            return calendar != null && ((CalendarView) calendar).getSelectedCalendar().getMonth() == month;
        });
    }

    /** Opens the calendar tab, taps its month title and waits for that month on the full-year view; returns the year page. */
    static FullYearBillInfoListFragment openYearView(MainActivity activity, int year, int month) {
        MainTabFragment main = page(activity, MainTabFragment.class);
        BillInfoListWitchCalendarTabFragment tab = BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main);
        // the month title, then that month on the year view
        ServerPages.tap(DataBindingUtil.<FragmentBillInfoListWitchCalenderTabBindingImpl>findBinding(
                tab.requireView().findViewById(R.id.calendar_view)).mboundView3);
        FullYearBillInfoListFragment full = page(activity, FullYearBillInfoListFragment.class);
        // Polls because the month cells are laid out after the year page opens; the cell must also
        // be shown, not only present.
        waitFor("the year's months", () -> monthView(full.requireView(), year, month) != null);
        return full;
    }

    /**
     * Returns the first match in pre-order, or null. The isShown check passes over cells of the
     * same year and month that are not on screen.
     */
    static DefaultYearView monthView(View view, int year, int month) {
        if (view instanceof DefaultYearView && ((DefaultYearView) view).getYear() == year
                && ((DefaultYearView) view).getMonth() == month && view.isShown()) {
            return (DefaultYearView) view;
        }
        // The loop condition also guards the cast, so a view that is not a ViewGroup ends the
        // search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DefaultYearView found = monthView(((ViewGroup) view).getChildAt(i), year, month);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
