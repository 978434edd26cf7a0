/*
 * Clicks the view tagged mark, ticks label_no_budget in BillInfoFlagSelectFragment, and confirms
 * with the sure text. It then types 10, saves, and reads back consume and both flag columns. Only
 * the no-budget flag is expected set, so ticking it does not set the income-and-expense flag
 * beside it.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page's Mark chip opens the flag picker; "No budget" ticked there keeps the bill recorded out of the budget. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddMarkChipTest {

    @Test
    public void billMarkedNoBudgetIsSavedOutOfTheBudget() throws Exception {
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        add.requireView().findViewWithTag("mark").performClick();
        ServerPages.idle();
        BillInfoFlagSelectFragment picker = ServerPages.page(activity, BillInfoFlagSelectFragment.class);
        // Both taps find their targets by visible text, so the labels come from string resources
        // to match the locale in use.
        ServerPages.tap(textView(picker.requireView(), activity.getString(R.string.label_no_budget)));
        ServerPages.tap(textView(picker.requireView(), activity.getString(R.string.sure)));

        BillInfoAddFragmentTest.type(DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager)), "10");
        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // The expected row is consume 10, no_include_budget_flag 1 and no_include_income_consume
        // 0.
        assertEquals(List.of(List.of("10", "1", "0")), rows("select consume, no_include_budget_flag, no_include_income_consume from bill_info"));
    }
}
