/*
 * Seeds expenses in this month and in another month of the same year, opens the bill report from
 * the Mine page and switches it to the year period by the period's label. It then waits until the
 * list's rows include one labelled for each of the two months. Each poll scrolls to the list's
 * end, where the month rows follow the charts, and collects the label of every attached
 * ItemDailyReportBindingImpl row.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.ItemDailyReportBindingImpl;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Mine → "Bill report" → Year lists a row for each month of the year with bills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoReportYearListTest {

    @Test
    public void theYearListsItsMonthsWithBills() throws Exception {
        DateTime now = DateTime.now();
        // January picks February and every other month picks the month before, so both months fall
        // in this year.
        int other = now.getMonthOfYear() == 1 ? 2 : now.getMonthOfYear() - 1;
        SeededBills.book();
        SeededBills.addExpense("99.50", now.getMillis(), "this month");
        SeededBills.addExpense("66.60", new DateTime(now.getYear(), other, 10, 12, 0).getMillis(), "other month");

        MainActivity activity = ServerPages.start();
        MineFragmentMenuTest.openMine(activity).requireView().findViewById(R.id.bill_info_report_layout).performClick();
        BillInfoReportFragment report = page(activity, BillInfoReportFragment.class);
        // The year label is found by its text, so it depends on the string resource
        // R.string.label_year.
        ServerPages.tapText(activity, activity.getString(R.string.label_year));

        // the rows at the list's end, below the charts
        RecyclerView list = report.viewModel.bindingAdapter.getRecyclerView();
        // Expected labels are the month number followed by the suffix "月", as built here, e.g.
        // this month's number plus that suffix.
        Set<String> months = Set.of(now.getMonthOfYear() + "月", other + "月");
        waitFor("rows of " + months, () -> {
            // Each poll scrolls to the last position, because the month rows sit below the charts
            // and are attached only when in view.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Set<String> shown = new HashSet<>();
            // Only attached children are scanned, so rows outside the view are not counted.
            for (int i = 0; i < list.getChildCount(); i++) {
                Object row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (row instanceof ItemDailyReportBindingImpl) {
                    shown.add(((ItemDailyReportBindingImpl) row).mboundView1.getText().toString());
                }
            }
            // containsAll lets other rows be present; the test only needs these two months.
            return shown.containsAll(months);
        });
    }
}
