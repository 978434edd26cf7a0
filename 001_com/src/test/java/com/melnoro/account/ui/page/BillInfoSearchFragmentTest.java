/*
 * Seeds two expenses, opens bill search by navigation and types Ann into the search box. The test
 * then waits until only the bill whose remark holds Ann is left in the page's items.
 */
package com.melnoro.account.ui.page;

import android.widget.TextView;

import androidx.navigation.Navigation;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Bill search: text typed in the search box finds the bills whose name, remark or account holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoSearchFragmentTest {

    @Test
    public void searchTextFindsTheBill() throws Exception {
        SeededBills.book();
        // Only this remark contains Ann; the bus bill must drop out of the results.
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "lunch with Ann");
        SeededBills.addExpense("7.00", System.currentTimeMillis() - 60_000L, "bus");

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoSearchFragment);
        ServerPages.idle();
        BillInfoSearchFragment page = ServerPages.page(activity, BillInfoSearchFragment.class);
        // Both bills must be listed before the text is typed, so the later single result really
        // comes from the search.
        ServerPages.waitFor("both bills", () -> amounts(page).size() == 2);

        ((TextView) page.requireView().findViewById(R.id.search_edit_text)).setText("Ann");
        ServerPages.waitFor("the bill found by its remark", () -> amounts(page).equals(List.of("12.50")));
    }

    /**
     * Keeps only the BillInfoItem entries from the items and formats each amount with two
     * decimals, so 12.5 becomes "12.50". setScale(2) without rounding throws on an amount with
     * more decimals.
     */
    private static List<String> amounts(BillInfoSearchFragment page) {
        return ((List<?>) page.viewModel.items).stream().filter(i -> i instanceof BillInfoItem)
                .map(i -> ((BillInfoItem) i).billInfo.getConsume().setScale(2).toPlainString())
                .collect(Collectors.toList());
    }
}
