/*
 * Seeds one expense dated today and one dated two days ago, then opens daily reconciliation. The
 * test checks that only today's bill is listed and sets its balance through the amount sheet. It
 * sets the balance once as -30.5 and once as the expression 100+20.5, which gives 120.5. It then
 * marks the bills checked and confirms in the database that only today's bill has the flag and the
 * balance.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.databinding.FragmentCalculatedAmountBindingImpl;
import com.melnoro.account.databinding.ItemBillCheckListBindingImpl;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Daily reconciliation: the page lists today's bills only; a bill's balance is corrected with an
 * entered amount (an expression), then the bills are marked checked in the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillListCheckFragmentTest {

    @Test
    public void todaysBillsAreCheckedAgainstAnEnteredBalance() throws Exception {
        long book = SeededBills.book();
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "");
        // 86_400_000 ms is one day, so this bill is two days old and must be left off today's
        // list.
        SeededBills.addExpense("7.00", System.currentTimeMillis() - 86_400_000L * 2, "");

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billListCheckFragment);
        ServerPages.idle();
        BillListCheckFragment page = ServerPages.page(activity, BillListCheckFragment.class);
        // One row means the older bill was filtered out.
        ServerPages.waitFor("today's bill listed", () -> rows(page).size() == 1);
        BillInfoItem row = rows(page).get(0);
        assertEquals(0, new BigDecimal("12.50").compareTo(row.billInfo.getConsume()));

        // With all selected, a tap on the row opens the amount sheet; the entered sum is its new balance.
        page.requireView().findViewById(R.id.content).performClick();
        ServerPages.idle();
        // The rows are reached through the attached children, so only bound rows are tapped.
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Non-bill children, such as headers, are skipped; only bill rows open the sheet.
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemBillCheckListBindingImpl) {
                // the row's check box shows whether the bill is selected
                assertEquals(View.VISIBLE, ((ItemBillCheckListBindingImpl) DataBindingUtil.getBinding(list.getChildAt(i))).checkBox.getVisibility());
                list.getChildAt(i).performClick();
            }
        }
        ServerPages.idle();
        CalculatedAmountFragment sheet = ServerPages.page(activity, CalculatedAmountFragment.class);
        FragmentCalculatedAmountBindingImpl binding = DataBindingUtil.getBinding(sheet.requireView());
        // A negative balance keeps its sign; on the reopened sheet a selected amount is replaced
        // by what is typed over it.
        binding.mboundView5.setText("-30.5");
        // This tap confirms the sheet's entry and applies it to the selected bill's balance.
        binding.mboundView4.performClick();
        ServerPages.idle();
        // The balance is read from the row's bill object, which the confirm updates.
        assertEquals(0, new BigDecimal("-30.5").compareTo(row.billInfo.getBalance()));
        // The row is tapped again to reopen the sheet, this time to check how input replaces a
        // selection.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemBillCheckListBindingImpl) {
                list.getChildAt(i).performClick();
            }
        }
        ServerPages.idle();
        // The reopened sheet is a new fragment, so its binding is fetched again.
        binding = DataBindingUtil.getBinding(ServerPages.page(activity, CalculatedAmountFragment.class).requireView());
        binding.mboundView5.selectAll();
        // With all the text selected, committing "8" through the input connection replaces it,
        // just as a keyboard would.
        binding.mboundView5.onCreateInputConnection(new EditorInfo()).commitText("8", 1);
        assertEquals("8", binding.mboundView5.getText().toString());
        // The expression is evaluated on confirm: 100 + 20.5 = 120.5.
        binding.mboundView5.setText("100+20.5");
        binding.mboundView4.performClick();
        ServerPages.idle();
        assertEquals(0, new BigDecimal("120.5").compareTo(row.billInfo.getBalance()));

        // Mark the selected bills checked: only today's bill is written with the flag.
        page.requireView().findViewById(R.id.batch_action_text).performClick();
        // The success toast is the signal that the batch write has finished.
        ServerPages.waitForToast(activity.getString(R.string.ui_operation_successful_3c5be5f));
        List<BillInfo> bills = SeededBills.all(book);
        // Both bills are still stored; the check only sets flags and does not remove bills.
        assertEquals(2, bills.size());
        for (BillInfo bill : bills) {
            // The bills are told apart by amount: 12.50 is today's bill.
            boolean today = bill.getConsume().compareTo(new BigDecimal("12.50")) == 0;
            // Today's bill must have flag 1 and the older bill flag 0; the message names the
            // amount when this fails.
            assertEquals(String.valueOf(bill.getConsume()), today ? 1 : 0, bill.getReconciliationFlag());
            if (today) {
                assertEquals(0, new BigDecimal("120.5").compareTo(bill.getBalance()));
            }
        }
    }

    /**
     * Keeps only the BillInfoItem entries, leaving out any other item types in the list.
     */
    private static List<BillInfoItem> rows(BillListCheckFragment page) {
        return ((List<?>) page.viewModel.items).stream().filter(i -> i instanceof BillInfoItem)
                .map(i -> (BillInfoItem) i).collect(Collectors.toList());
    }
}
