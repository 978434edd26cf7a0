package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.DefaultYearView;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoListWitchCalenderTabBindingImpl;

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
        int month = DateTime.now().getMonthOfYear() == 4 ? 6 : 4; // a month of 30 days, not the shown one
        MainActivity activity = ServerPages.start();
        MainTabFragment main = page(activity, MainTabFragment.class);
        BillInfoListWitchCalendarTabFragment tab = BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main);
        ServerPages.tap(DataBindingUtil.<FragmentBillInfoListWitchCalenderTabBindingImpl>findBinding(
                tab.requireView().findViewById(R.id.calendar_view)).mboundView3);
        FullYearBillInfoListFragment full = page(activity, FullYearBillInfoListFragment.class);
        waitFor("the year's months", () -> monthView(full.requireView(), year, month) != null);
        DateTimeUtils.setCurrentMillisFixed(new DateTime(year, 3, 31, 12, 0).getMillis());
        try {
            ServerPages.tap(monthView(full.requireView(), year, month));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
        // the year page hands the picked month, on its last day, to the calendar and closes
        DateTime picked = (DateTime) full.sharedViewModel.membershipLiveData.getValue();
        assertEquals(month, picked.getMonthOfYear());
        assertEquals(30, picked.getDayOfMonth());
        assertFalse(full.isAdded() && full.isVisible());
    }

    private static DefaultYearView monthView(View view, int year, int month) {
        if (view instanceof DefaultYearView && ((DefaultYearView) view).getYear() == year
                && ((DefaultYearView) view).getMonth() == month && view.isShown()) {
            return (DefaultYearView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DefaultYearView found = monthView(((ViewGroup) view).getChildAt(i), year, month);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
