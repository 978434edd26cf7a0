/*
 * Seeds a 99.50 expense now and a 66.60 expense on the 10th of another month of this year, then
 * opens the statistics page by navigation. It checks the overview header shows this month's total
 * and a daily average over every day of the month. It then opens the period picker from the page's
 * title layout, lets the picker's year tabs settle, and clicks the other month's row. The page's
 * total should then become 66.60. overview and monthRow scan bound child views and return null
 * until those are attached; consumeShown turns that null into "", so the endsWith checks fail and
 * the waits continue.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoReportBindingImpl;
import com.melnoro.account.databinding.ItemMonthDateBinding;
import com.melnoro.account.databinding.LayoutIncomeConsumeOverviewBindingImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The statistics page's period picker: a month picked there reaches the page, which then shows
 * that month's totals; the month's daily average counts each of its days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoReportDateSelectTest {

    @Test
    public void pickedMonthShowsItsTotals() throws Exception {
        // One instant is used for seeding and for the expected average, so both refer to the same
        // month.
        DateTime now = DateTime.now();
        // another month of this year, so the picker's year tab stays as it opens
        int month = now.getMonthOfYear() == 1 ? 2 : now.getMonthOfYear() - 1;
        // Called for its seeding only; its return value is not needed here.
        SeededBills.book();
        SeededBills.addExpense("99.50", now.getMillis(), "this month");
        // Noon on the 10th of the other month; January picks February, so this month is never the
        // picked one and both stay in the same year.
        SeededBills.addExpense("66.60", new DateTime(now.getYear(), month, 10, 12, 0).getMillis(), "other month");

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        BillInfoReportFragment report = ServerPages.page(activity, BillInfoReportFragment.class);
        // endsWith leaves room for any text the view shows before the number.
        ServerPages.waitFor("this month's expense", () -> consumeShown(report).endsWith("99.50"));
        // its daily average counts every day of the month: in December 99.50 / 31 = 3.21
        String average = new BigDecimal("99.50")
                .divide(BigDecimal.valueOf(now.dayOfMonth().getMaximumValue()), 2, RoundingMode.HALF_UP).toPlainString();
        // The message puts the shown text first. The check is that it ends with the expected
        // average, e.g. 99.50 / 30 = 3.3166… → 3.32 in a 30-day month.
        assertTrue(overview(report).consumeAvgView.getText() + " a day",
                overview(report).consumeAvgView.getText().toString().endsWith(average));

        // The period title opens the month picker; a tap on the month picks it.
        DataBindingUtil.<FragmentBillInfoReportBindingImpl>getBinding(report.requireView()).constraintLayout.performClick();
        // The picker is a separate page found after the click, and its month rows live in this
        // recycler.
        RecyclerView months = ServerPages.page(activity, DateSelectFragment.class).requireView().findViewById(R.id.x_recycler_view);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the year tabs select this year 20 ms after opening
        // Polls until the row for this year's other month is attached; rows for other years
        // carrying the same index are ignored.
        ServerPages.waitFor("the picker's month " + month, () -> monthRow(months, month) != null);
        // Clicks the row's view, which monthRow returns rather than the binding.
        monthRow(months, month).performClick();

        // Waiting on the page's total is the check that the pick travelled back to the report
        // page.
        ServerPages.waitFor("month " + month + "'s expense on the page", () -> consumeShown(report).endsWith("66.60"));
    }

    /** The expense total shown in the page's overview header, "" before it shows. */
    private static String consumeShown(BillInfoReportFragment report) {
        LayoutIncomeConsumeOverviewBindingImpl overview = overview(report);
        // String.valueOf turns the view's CharSequence into a String, so callers can use endsWith
        // on it.
        return overview == null ? "" : String.valueOf(overview.consumeAmountView.getText());
    }

    /** The page's overview header, null before it shows. */
    private static LayoutIncomeConsumeOverviewBindingImpl overview(BillInfoReportFragment report) {
        // The header layout belongs to the view model's binding adapter, so the overview is found
        // through the view model rather than the fragment's view.
        return overview(report.viewModel.bindingAdapter.getHeaderLayout());
    }

    /** The overview header among a list's headers, null before it shows. */
    static LayoutIncomeConsumeOverviewBindingImpl overview(LinearLayout headers) {
        // A null header layout skips the loop and gives null, the same as no overview yet.
        for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(headers.getChildAt(i));
            if (binding instanceof LayoutIncomeConsumeOverviewBindingImpl) {
                return (LayoutIncomeConsumeOverviewBindingImpl) binding;
            }
        }
        return null;
    }

    /** The picker's row of the month, null before the list shows it. */
    private static View monthRow(RecyclerView months, int month) {
        for (int i = 0; i < months.getChildCount(); i++) {
            // Children without a data binding give null and are skipped by the row check below.
            ItemMonthDateBinding row = DataBindingUtil.getBinding(months.getChildAt(i));
            // the month of this year: the year tabs settle on it after the picker opens
            if (row != null && row.mItem != null && row.mItem.index == month
                    && new DateTime(row.mItem.event.startDate).getYear() == DateTime.now().getYear()) {
                // Returns the child view itself so the caller can performClick on it.
                return months.getChildAt(i);
            }
        }
        return null;
    }
}
