/*
 * Seeds two expenses dated now and one second earlier, 12.50 and 7.00, then starts the app. It
 * waits until the home list's day header shows their sum: 12.50 + 7.00 gives ￥19.50. The static
 * header helper is shared with MainFragmentDayHeaderAddTest.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.AmountItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home list's day header sums the day's bills in the book's currency. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MainFragmentDayTotalTest {

    @Test
    public void dayHeaderShowsTheDaysSum() throws Exception {
        SeededBills.book();
        long now = System.currentTimeMillis();
        SeededBills.addExpense("12.50", now, "");
        SeededBills.addExpense("7.00", now - 1000L, "");

        BillInfoDetailsDeleteTest.activity = ServerPages.start();
        ServerPages.waitFor("the home page", () -> BillInfoDetailsDeleteTest.mainFragment() != null);
        MainFragment home = BillInfoDetailsDeleteTest.mainFragment();
        ServerPages.waitFor("￥19.50 on the day's header", () -> header(home) != null
                && BillInfoAddFragmentTest.textView(header(home).itemView, "￥19.50") != null);
    }

    /**
     * Scans the view model's items for the first AmountItem and returns the view holder at that
     * adapter position. It returns null when the list view does not exist yet, when no such item
     * exists, or when that row is not laid out, so callers poll it through waitFor.
     */
    static RecyclerView.ViewHolder header(MainFragment home) {
        for (int i = 0; home.recyclerView != null && i < home.viewModel.items.size(); i++) {
            if (home.viewModel.items.get(i) instanceof AmountItem) {
                return home.recyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }
}
