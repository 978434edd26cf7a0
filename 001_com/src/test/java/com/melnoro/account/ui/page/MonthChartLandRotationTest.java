/*
 * Checks under Robolectric that the year view's monthly income-and-expense bar chart keeps twelve
 * entries on its full-screen page, before and after a switch to landscape. It waits for the
 * first-run flag, inserts one expense bill on a worker, then builds a MainActivity through an
 * ActivityController so that same activity can be recreated with new qualifiers. The report
 * header's chart, the full-screen page and the recreated page are each polled until their chart
 * data exists, since that data loads asynchronously.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import account.points.BillRoomQueries;

import com.github.mikephil.charting.charts.BarChart;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentMonthIncomeConsumeChartLandBindingImpl;
import com.melnoro.account.databinding.LayoutMonthIncomeConsumeReportChartBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The year's month chart opened on its own page still shows one bar a month once the phone turns. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MonthChartLandRotationTest {

    @Test
    public void monthChartPageKeepsTwelveMonthsWhenTurned() throws Exception {
        ServerPages.start(); // sets up WorkManager, as on a device
        // Polls the default MMKV store until isFirst reads false. An absent key counts as true, so
        // the wait lasts until something writes the flag.
        waitFor("the seeded books", () -> !MMKV.defaultMMKV().getBoolean("isFirst", true));
        // an expense of today, as the add-bill page saves it
        Executors.newSingleThreadExecutor().submit(() -> {
            // Runs on a worker and waits up to 60 seconds; a timeout or failure throws out of the
            // test. It builds the bill from user 1's book, a top-level category of that name and
            // the first own account, using the report test's builders.
            UserDetailsVo user = RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L);
            List<BillCategory> categories = RoomDatabaseManager.getDatabase().billCategoryDao()
                    .findByUserId(user.getUser().getAccountBookId());
            BillRoomQueries.insertBill(BillInfoReportFragmentTest.bill(BillInfoReportFragmentTest.topLevel(categories, "支出"),
                    user.getOwnAssetsAccount().get(0), "支出", "42.50"));
        }).get(60, TimeUnit.SECONDS);
        // Built through a controller so the test can later call recreate on this same activity.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        idle();
        BillInfoReportFragment report = page(activity, BillInfoReportFragment.class);
        report.requireView().findViewById(R.id.tv_period_year).performClick();
        // Twelve entries means one bar for each month of the year. The poll keeps going while the
        // header is unbound or its chart has no data.
        waitFor("the month chart", () -> monthChart(report) != null && monthChart(report).barChart.getData() != null
                && monthChart(report).barChart.getData().getEntryCount() == 12);
        monthChart(report).chartFrame.performClick();
        idle();
        waitFor("the month chart page", () -> landChart(activity) != null && landChart(activity).getData() != null);
        assertEquals(12, landChart(activity).getData().getEntryCount());

        // Adding the land qualifier and recreating rebuilds the activity as a rotation would. The
        // new instance comes from app.get, and the old activity reference is not reused.
        RuntimeEnvironment.setQualifiers("+land");
        app.recreate();
        idle();
        MainActivity turned = app.get();
        waitFor("the turned month chart page", () -> landChart(turned) != null && landChart(turned).getData() != null);
        assertEquals(12, landChart(turned).getData().getEntryCount());
    }

    private static LayoutMonthIncomeConsumeReportChartBindingImpl monthChart(BillInfoReportFragment report) {
        return BillInfoReportFragmentTest.header(report, LayoutMonthIncomeConsumeReportChartBindingImpl.class);
    }

    /**
     * Returns null while the page or its view is absent, so it can serve as a poll condition.
     * executePendingBindings applies pending values before the generated chart field is read.
     */
    private static BarChart landChart(MainActivity activity) {
        View view = page(activity, MonthIncomeConsumeChartLandFragment.class).getView();
        FragmentMonthIncomeConsumeChartLandBindingImpl binding = view == null ? null : DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return binding == null ? null : binding.mboundView6;
    }
}
