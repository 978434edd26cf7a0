/*
 * Seeds two expenses in the same month: 12.50 now and 7.00 on another day. It then opens the home
 * page's calendar tab and checks the list first shows only today's 12.50. After a touch on the
 * other day's cell in the month grid, the list should show only the 7.00. The touch point is
 * worked out from the grid's size and the month's first weekday. amounts() returns an empty list
 * while the tab, its view model or its items are missing, so the waits keep polling instead of
 * throwing.
 */
package com.melnoro.account.ui.page;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.account.adapter.BillInfoItem;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.haibin.calendarview.CalendarView;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home page's calendar tab: the list under the calendar holds the picked day's bills only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoListWitchCalendarTabFragmentTest {

    @Test
    public void pickingADayShowsThatDaysBills() throws Exception {
        // Another day of this month: the day before, or on the 1st the day after.
        Calendar other = Calendar.getInstance();
        // On the 1st the day before would fall in the previous month, so the day after is used;
        // either way the two bills share a month but not a day.
        other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : -1);
        SeededBills.book();
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "");
        // Both bills are seeded before the activity starts, so the tab's first load holds both
        // days.
        SeededBills.addExpense("7.00", other.getTimeInMillis(), "");

        MainActivity activity = ServerPages.start();
        MainTabFragment main = ServerPages.page(activity, MainTabFragment.class);
        BillInfoListWitchCalendarTabFragment tab = openCalendarTab(main);
        ServerPages.waitFor("today's bills", () -> amounts(tab).equals(List.of("12.50")));

        // A tap on that day in the calendar's month grid (Sunday first, six rows of seven days).
        View grid = ((CalendarView) tab.requireView().findViewById(R.id.calendar_view)).b;
        Calendar first = (Calendar) other.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Zero-based grid cell is the first day's weekday offset from Sunday plus the day's index:
        // a month starting on Wednesday (offset 3) puts the 10th at 3 + 9 = 12, row 1, column 5.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + other.get(Calendar.DAY_OF_MONTH) - 1;
        // Centre of the cell: for cell 12 in a 1050-px-wide grid, x = (5 + 0.5) × 150 = 825; y
        // divides the height by six rows in the same way.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * grid.getHeight() / 6f;
        // A press and a release at the same point, with event times 0 and 10 ms.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ServerPages.waitFor("the picked day's bills", () -> amounts(tab).equals(List.of("7.00")));
    }

    private static List<String> amounts(BillInfoListWitchCalendarTabFragment tab) {
        if (tab == null || tab.viewModel == null || tab.viewModel.items == null) {
            return List.of();
        }
        // setScale(2) gives every amount two decimals, so "12.5" and "12.50" compare alike;
        // BigDecimal throws if an amount had more than two decimals.
        return ((List<?>) tab.viewModel.items).stream().filter(i -> i instanceof BillInfoItem)
                .map(i -> ((BillInfoItem) i).billInfo.getConsume().setScale(2).toPlainString())
                .collect(Collectors.toList());
    }

    /** Taps the calendar tab, the first of the middle tabs; returns its page. */
    static BillInfoListWitchCalendarTabFragment openCalendarTab(MainTabFragment main) {
        // The bottom navigation comes from the main tab page's own view, so the main page must
        // already be created.
        AHBottomNavigation tabs = main.requireView().findViewById(R.id.bottom_navigation);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Runs the tab switch that the click posted, so the field read next has been set.
        ServerPages.idle();
        return main.billInfoListWitchCalendarTabFragment;
    }
}
