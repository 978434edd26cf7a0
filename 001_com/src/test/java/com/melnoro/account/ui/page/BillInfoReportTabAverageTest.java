/*
 * Seeds one 99.50 expense now, opens the main tabs and waits for the shared user details. It then
 * taps the statistics tab by its label. The tab's overview header should show 99.50 averaged over
 * every day of the month, for example 3.32 in a 30-day month, and the tab's items should then
 * include a DailyReportVo row. The header lookup reuses BillInfoReportDateSelectTest.overview on
 * the tab's header layout.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.DailyReportVo;
import com.melnoro.account.databinding.LayoutIncomeConsumeOverviewBindingImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The statistics tab, tapped on the main tabs, lists the month and averages it over each of its days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoReportTabAverageTest {

    @Test
    public void theMonthsDailyAverageCountsEveryDay() throws Exception {
        DateTime now = DateTime.now();
        SeededBills.book();
        SeededBills.addExpense("99.50", now.getMillis(), "this month");
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // The tab is tapped only after the shared user details have loaded.
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        ServerPages.tapText(activity, activity.getString(R.string.tab_report));

        // in December 99.50 / 31 = 3.21
        String average = new BigDecimal("99.50")
                .divide(BigDecimal.valueOf(now.dayOfMonth().getMaximumValue()), 2, RoundingMode.HALF_UP).toPlainString();
        // The field is read after the tap, once the main page has created the tab.
        BillInfoReportTabFragment report = tabs.billInfoReportTabFragment;
        waitFor("the daily average " + average, () -> {
            // The binding adapter can still be null while the tab is setting up, and that counts
            // as not shown yet.
            LayoutIncomeConsumeOverviewBindingImpl overview = report.viewModel.bindingAdapter == null ? null
                    : BillInfoReportDateSelectTest.overview(report.viewModel.bindingAdapter.getHeaderLayout());
            // endsWith leaves room for any text the view shows before the average.
            return overview != null && overview.consumeAvgView.getText().toString().endsWith(average);
        });
        // the list below holds the day's row
        waitFor("the day's row", () -> report.viewModel.items.stream().anyMatch(row -> row instanceof DailyReportVo));
    }
}
