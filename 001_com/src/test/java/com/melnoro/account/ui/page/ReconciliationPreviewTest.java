/*
 * Seeds two expenses and opens bill check with today's bill selected. It then checks that the
 * reconciliation preview holds one row and an account total of -12.50, and that confirming shows
 * the completion toast and flags exactly one bill as reconciled.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import app.account.adapter.BillInfoItem;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewCalculator;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bill check's reconciliation preview lists the selected day's bills with their sums per account; confirming applies it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ReconciliationPreviewTest {

    @Test
    public void previewListsTheDaysBills() throws Exception {
        SeededBills.book();
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "");
        // 86,400,000 ms is one day, so this bill is dated two days back and only the 12.50 one
        // counts as today's.
        SeededBills.addExpense("7.00", System.currentTimeMillis() - 86_400_000L * 2, "");

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billListCheckFragment);
        ServerPages.idle();
        BillListCheckFragment page = ServerPages.page(activity, BillListCheckFragment.class);
        // Only BillInfoItem entries are counted, so other item types in the list do not affect the
        // count of 1.
        ServerPages.waitFor("today's bill listed", () -> page.viewModel.items.stream().filter(i -> i instanceof BillInfoItem).count() == 1);
        page.requireView().findViewById(R.id.content).performClick(); // all selected
        ServerPages.idle();
        page.requireView().findViewById(R.id.reconcile_button).performClick();
        ServerPages.idle();

        ReconciliationPreviewFragment preview = ServerPages.page(activity, ReconciliationPreviewFragment.class);
        ServerPages.waitFor("the preview", () -> !preview.adapter.items.isEmpty());
        List<ReconciliationPreviewCalculator.Row> rows = preview.adapter.items.stream()
                .filter(i -> i instanceof ReconciliationPreviewCalculator.Row)
                .map(i -> (ReconciliationPreviewCalculator.Row) i).collect(Collectors.toList());
        assertEquals(1, rows.size());
        // compareTo ignores scale, so -12.5 and -12.50 are equal. A 12.50 expense gives a delta of
        // -12.50.
        assertEquals(0, new BigDecimal("-12.50").compareTo(rows.get(0).getDelta()));
        // The preview's first item is the account timeline, whose ending balance also reflects
        // only today's bill.
        ReconciliationPreviewCalculator.AccountTimeline account = (ReconciliationPreviewCalculator.AccountTimeline) preview.adapter.items.get(0);
        assertEquals(0, new BigDecimal("-12.50").compareTo(account.getEndingBalance()));

        preview.requireView().findViewById(R.id.confirm_button).performClick();
        ServerPages.waitForToast(activity.getString(R.string.reconciliation_preview_complete));
        // The count is exactly 1, so the two-day-old bill must stay unflagged.
        assertEquals(1, SeededBills.all(SeededBills.book()).stream().filter(b -> b.getReconciliationFlag() == 1).count());
    }
}
