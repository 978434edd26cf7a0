package com.melnoro.account.ui.page;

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

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The statistics page's period picker: a month picked there reaches the page, which then shows
 * that month's totals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoReportDateSelectTest {

    @Test
    public void pickedMonthShowsItsTotals() throws Exception {
        DateTime now = DateTime.now();
        // another month of this year, so the picker's year tab stays as it opens
        int month = now.getMonthOfYear() == 1 ? 2 : now.getMonthOfYear() - 1;
        SeededBills.book();
        SeededBills.addExpense("12.30", now.getMillis(), "this month");
        SeededBills.addExpense("66.60", new DateTime(now.getYear(), month, 10, 12, 0).getMillis(), "other month");

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoReportFragment);
        BillInfoReportFragment report = ServerPages.page(activity, BillInfoReportFragment.class);
        ServerPages.waitFor("this month's expense", () -> consumeShown(report).endsWith("12.30"));

        // The period title opens the month picker; a tap on the month picks it.
        DataBindingUtil.<FragmentBillInfoReportBindingImpl>getBinding(report.requireView()).constraintLayout.performClick();
        RecyclerView months = ServerPages.page(activity, DateSelectFragment.class).requireView().findViewById(R.id.x_recycler_view);
        ServerPages.waitFor("the picker's month " + month, () -> monthRow(months, month) != null);
        monthRow(months, month).performClick();

        ServerPages.waitFor("month " + month + "'s expense on the page", () -> consumeShown(report).endsWith("66.60"));
    }

    /** The expense total shown in the page's overview header, "" before it shows. */
    private static String consumeShown(BillInfoReportFragment report) {
        LinearLayout headers = report.viewModel.bindingAdapter.getHeaderLayout();
        for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(headers.getChildAt(i));
            if (binding instanceof LayoutIncomeConsumeOverviewBindingImpl) {
                return String.valueOf(((LayoutIncomeConsumeOverviewBindingImpl) binding).consumeAmountView.getText());
            }
        }
        return "";
    }

    /** The picker's row of the month, null before the list shows it. */
    private static View monthRow(RecyclerView months, int month) {
        for (int i = 0; i < months.getChildCount(); i++) {
            ItemMonthDateBinding row = DataBindingUtil.getBinding(months.getChildAt(i));
            if (row != null && row.mItem != null && row.mItem.index == month) {
                return months.getChildAt(i);
            }
        }
        return null;
    }
}
