/*
 * Clicks the view tagged discount and enters 2 in CalculatedAmountFragment through enterAmount. It
 * then types 10, saves on the keypad, and reads the bill back through rows. The handling-fee test
 * reuses enterAmount.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentCalculatedAmountBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page's Discount chip opens the amount sheet; the discount entered there is taken off the expense recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddDiscountChipTest {

    @Test
    public void discountIsTakenOffTheExpense() throws Exception {
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        add.requireView().findViewWithTag("discount").performClick();
        enterAmount((MainActivity) add.requireActivity(), "2");

        BillInfoAddFragmentTest.type(DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager)), "10");
        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // Traced: 10 typed minus a discount of 2 gives consume 8, while original_money keeps the
        // 10 typed.
        assertEquals(List.of(List.of("8", "10")), rows("select consume, original_money from bill_info"));
    }

    /** Types the amount in the amount sheet shown and confirms it. */
    static void enterAmount(MainActivity activity, String amount) {
        ServerPages.idle();
        // idle first, so the sheet opened by the previous click exists before page looks it up.
        CalculatedAmountFragment sheet = ServerPages.page(activity, CalculatedAmountFragment.class);
        FragmentCalculatedAmountBindingImpl binding = DataBindingUtil.getBinding(sheet.requireView());
        // The amount goes straight into mboundView5's text rather than through keys, and clicking
        // mboundView4 then confirms it.
        binding.mboundView5.setText(amount);
        binding.mboundView4.performClick();
        ServerPages.idle();
    }
}
