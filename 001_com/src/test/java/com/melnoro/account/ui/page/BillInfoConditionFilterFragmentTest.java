/*
 * Checks that a date range saved on the condition filter limits the reconciliation list to bills
 * inside it. Expenses are seeded today, 40 days ago and 80 days ago. The list first shows only
 * today's bill. The custom tab then opens the filter, the range is set on its view model and saved
 * with the right-text button. After that the list must show only the 40-day bill.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The condition filter: the range saved on it narrows the reconciliation list to that range's bills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoConditionFilterFragmentTest {

    @Test
    public void aSavedRangeNarrowsTheListToItsBills() throws Exception {
        // One day in milliseconds, used to place the bills and the range.
        long day = 86_400_000L;
        long now = System.currentTimeMillis();
        SeededBills.book();
        SeededBills.addExpense("12.50", now, "");
        SeededBills.addExpense("7.00", now - 40 * day, "");
        SeededBills.addExpense("3.00", now - 80 * day, "");

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billListCheckFragment);
        ServerPages.idle();
        BillListCheckFragment page = ServerPages.page(activity, BillListCheckFragment.class);
        // Only 12.50 at first: the list's opening period holds today's bill but neither older one.
        ServerPages.waitFor("today's bill listed", () -> amounts(page).equals(List.of("12.50")));

        // The custom period tab opens the filter; a range from 60 to 30 days ago is saved on it.
        page.tabLayout.getTabAt(3).select();
        ServerPages.idle();
        BillInfoConditionFilterFragment filter = ServerPages.page(activity, BillInfoConditionFilterFragment.class);
        filter.viewModel.beginTimeField.set(new Date(now - 60 * day));
        filter.viewModel.endTimeField.set(new Date(now - 30 * day));
        filter.requireView().findViewWithTag("rightText").performClick();
        ServerPages.idle();
        // The range from 60 to 30 days ago holds only the bill from 40 days ago; the 80-day bill
        // is before it and today's bill after it.
        ServerPages.waitFor("the range's bill listed", () -> amounts(page).equals(List.of("7.00")));
        // The custom tab must still be selected after saving.
        assertEquals(3, page.tabLayout.getSelectedTabPosition());
    }

    private static List<String> amounts(BillListCheckFragment page) {
        // setScale(2) pads amounts such as 12.5 to 12.50 so they match the strings. With no
        // rounding mode it throws on an amount that has more decimals.
        return ((List<?>) page.viewModel.items).stream().filter(i -> i instanceof BillInfoItem)
                .map(i -> ((BillInfoItem) i).billInfo.getConsume().setScale(2).toPlainString())
                .collect(Collectors.toList());
    }
}
