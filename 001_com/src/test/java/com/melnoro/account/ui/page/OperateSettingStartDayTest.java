/*
 * Seeds a book and opens the Statistics tab, waiting for its first period. It then goes to the
 * operate settings page, taps the start day row, picks 05 on the day picker and confirms the
 * warning's OK. Once the settings row reads day 5, navigating up returns to the main page, and the
 * test waits until the tab's period starts on day 5. openReportTab is package-visible for other
 * tests.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;


import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new bill start day picked on the operate settings page (its day row, the day picker, the
 * warning's OK) is kept, and the Statistics tab opened before then reckons its period from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class OperateSettingStartDayTest {

    @Test
    public void pickedStartDayReachesTheStatisticsTab() throws Exception {
        SeededBills.book();
        MainActivity activity = ServerPages.start();
        BillInfoReportTabFragment report = openReportTab(activity);
        // The tab already has a period before the setting changes, so passing needs that period to
        // be reckoned again from the new day.
        waitFor("the statistics period", () -> report.viewModel.dateEvent.getValue() != null);

        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.operateSettingFragment);
        idle();
        OperateSettingFragment settings = page(activity, OperateSettingFragment.class);
        // The row is found by its day 1 text, so this assumes the seeded book starts its month on
        // day 1.
        ServerPages.tapShown(settings.requireView(), activity.getString(R.string.ui_month_day_number, 1)); // the row lies below the fold
        DaysSelectFragment days = page(activity, DaysSelectFragment.class);
        // The day list fills after the page opens; waiting for 05 keeps the tap from landing
        // before its row exists.
        waitFor("the days", () -> BillInfoAddFragmentTest.textView(days.requireView(), "05") != null);
        ServerPages.tap(BillInfoAddFragmentTest.textView(days.requireView(), "05"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The row now shows day 5 through the same string resource, so the pick was kept on the
        // settings page.
        waitFor("day 5 on the settings page", () -> BillInfoAddFragmentTest.textView(settings.requireView(),
                activity.getString(R.string.ui_month_day_number, 5)) != null);

        nav.navigateUp();
        // getStartDate is wrapped in a joda DateTime, and its day of month is read in the default
        // time zone.
        waitFor("the statistics period from day 5", () -> new DateTime(report.viewModel.dateEvent.getValue().getStartDate()).getDayOfMonth() == 5);
    }

    /** Once the user's details have come, taps the Statistics tab; returns its page. */
    static BillInfoReportTabFragment openReportTab(MainActivity activity) {
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        ServerPages.tapText(activity, activity.getString(R.string.tab_report));
        // No wait runs after the tap, so callers wait on the returned page's view model
        // themselves.
        return tabs.billInfoReportTabFragment;
    }
}
