/*
 * Seeds three expenses on today's date, at one, two and three hours past its start, and checks the
 * order of their remarks on the calendar tab at three points. First it checks the default, newest
 * first. Then, after one tap on "Newest bills first" has ticked the box, it is still newest first.
 * After a second tap has unticked it, the order is oldest first. tapNewestFirst walks Mine →
 * Settings → Operate setting, taps the row, reads the box and backs out twice so the main tabs
 * show again. The calendar tab is opened again after each tap before its remarks are read.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core.DateUtils;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings → Operate setting (Preferences) → "Newest bills first": ticked, the calendar lists a
 * day's bills newest first (as it does by default); unticked, oldest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CalendarBillOrderSettingTest {

    @Test
    public void theSettingOrdersADaysBillsOnTheCalendar() throws Exception {
        SeededBills.book();
        long today = DateUtils.getStartOfDayMillis(System.currentTimeMillis());
        // Inserted as noon, late, early, so neither the insertion order nor its reverse equals
        // either expected order; a pass depends on sorting by time.
        SeededBills.addExpense("2.00", today + 2 * 3_600_000L, "noon");
        SeededBills.addExpense("3.00", today + 3 * 3_600_000L, "late");
        SeededBills.addExpense("1.00", today + 3_600_000L, "early");
        List<String> newestFirst = List.of("late", "noon", "early");

        MainActivity activity = ServerPages.start();
        MainTabFragment main = page(activity, MainTabFragment.class);
        waitFor("user details", () -> main.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        BillInfoListWitchCalendarTabFragment calendar = BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main);
        // Checked before any tap, so the first toggle is known to start from a list already newest
        // first.
        waitFor("today's bills newest first, by default", () -> OperateSettingTogglesTest.remarks(calendar).equals(newestFirst));

        // Running the same tap twice first leaves the box ticked and then unticked; the order must
        // not change on the first.
        assertTrue(tapNewestFirst(activity));
        BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main);
        waitFor("ticked: newest first", () -> OperateSettingTogglesTest.remarks(calendar).equals(newestFirst));

        // Unticking is what must flip the day's list to oldest first, as checked two lines below.
        assertFalse(tapNewestFirst(activity));
        BillInfoListWitchCalendarTabFragmentTest.openCalendarTab(main);
        waitFor("unticked: oldest first", () -> OperateSettingTogglesTest.remarks(calendar).equals(List.of("early", "noon", "late")));
    }

    /** Mine → Settings → Operate setting → taps "Newest bills first"; returns its box, then goes back twice. */
    private static boolean tapNewestFirst(MainActivity activity) {
        // Mine's page stands beside the screen in the tab pager here: its row is clicked as in its other tests
        View mine = MineFragmentMenuTest.openMine(activity).requireView();
        BillInfoAddFragmentTest.clickable(BillInfoAddFragmentTest.textView(mine, activity.getString(R.string.label_settings))).performClick();
        idle();
        ServerPages.tapShown(page(activity, SettingFragment.class).requireView(), activity.getString(R.string.label_operate_setting));
        TextView label = ServerPages.tapShown(page(activity, OperateSettingFragment.class).requireView(),
                activity.getString(R.string.label_newest_accounts_first));
        ViewGroup row = (ViewGroup) label.getParent();
        // Read after the tap, so the value returned is the box's new state; the box must stay the
        // second child of the row that holds the label.
        boolean ticked = ((CheckBox) row.getChildAt(1)).isChecked();
        // The two back presses leave Operate setting and then Settings; each is followed by idle
        // so one pop finishes before the next starts.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return ticked;
    }
}
