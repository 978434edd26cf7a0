/*
 * Checks that unticking the only picked category of a new budget leaves the budget page's category
 * names empty. It uses BudgetCategoryPickTest.pick to reach a budget page with 三餐 picked. It then
 * reopens the picker from the page's own row, waits for the single ticked item, taps it off and
 * confirms. Finally it reads the names from the page's binding.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.databinding.FragmentBudgetAddBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A category picked for a budget, unticked again on the budget page's picker, leaves the page with no category names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BudgetCategoriesClearedTest {

    @Test
    public void untickingTheOnlyCategoryClearsTheNames() {
        MainActivity activity = ServerPages.start();
        FragmentBudgetAddBindingImpl budget = BudgetCategoryPickTest.pick(activity, "13800000013", "三餐");
        // This confirms the starting state, one category, before it is removed.
        assertEquals("三餐", budget.categoryNamesText.getText().toString());

        // the page's own "Category bill" row opens the picker again, with 三餐 ticked
        ServerPages.tapShown(page(activity, BudgetAddFragment.class).requireView(), activity.getString(R.string.label_category_bill));
        CategoryBillSelectFragment picker = page(activity, CategoryBillSelectFragment.class);
        // Waiting for exactly one ticked item shows the picker has reopened with the page's
        // current choice, so the later tap unticks 三餐 instead of ticking it.
        waitFor("三餐 ticked", () -> picker.categoryBillSelectViewModel.items.stream().filter(CategoryBillSelectVo::isSelected).count() == 1);
        RecyclerView list = picker.requireView().findViewById(R.id.recycler_view);
        waitFor("the category 三餐", () -> BudgetCategoryPickTest.row(picker, list, "三餐") != null);
        // row is called again because it scrolls the list, and it may return a different recycled
        // binding than the one polled above.
        ServerPages.tap(BudgetCategoryPickTest.row(picker, list, "三餐").getRoot());
        ServerPages.tap(BillInfoAddFragmentTest.textView(picker.requireView(), activity.getString(R.string.label_confirm)));
        idle();

        // The binding is fetched again from the page's view and its pending bindings are run, so
        // the assertion reads the text after the picker's result reached the page.
        FragmentBudgetAddBindingImpl shown = DataBindingUtil.getBinding(page(activity, BudgetAddFragment.class).requireView());
        shown.executePendingBindings();
        assertEquals("", shown.categoryNamesText.getText().toString());
    }
}
