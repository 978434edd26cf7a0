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
import com.melnoro.account.databinding.ItemCategoryBillSelectBindingImpl;

import java.util.List;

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
        assertEquals("三餐", budget.categoryNamesText.getText().toString());

        // the page's own "Category bill" row opens the picker again, with 三餐 ticked
        ServerPages.tapShown(page(activity, BudgetAddFragment.class).requireView(), activity.getString(R.string.label_category_bill));
        CategoryBillSelectFragment picker = page(activity, CategoryBillSelectFragment.class);
        waitFor("三餐 ticked", () -> picker.categoryBillSelectViewModel.items.stream().filter(CategoryBillSelectVo::isSelected).count() == 1);
        RecyclerView list = picker.requireView().findViewById(R.id.recycler_view);
        waitFor("the category 三餐", () -> row(picker, list, "三餐") != null);
        ServerPages.tap(row(picker, list, "三餐").getRoot());
        ServerPages.tap(BillInfoAddFragmentTest.textView(picker.requireView(), activity.getString(R.string.label_confirm)));
        idle();

        FragmentBudgetAddBindingImpl shown = DataBindingUtil.getBinding(page(activity, BudgetAddFragment.class).requireView());
        shown.executePendingBindings();
        assertEquals("", shown.categoryNamesText.getText().toString());
    }

    /** The picker's row of that category, scrolled to; null while not shown. */
    private static ItemCategoryBillSelectBindingImpl row(CategoryBillSelectFragment picker, RecyclerView list, String name) {
        List<CategoryBillSelectVo> items = picker.categoryBillSelectViewModel.items;
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getName())) {
                list.scrollToPosition(i);
                idle();
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemCategoryBillSelectBindingImpl
                    && name.contentEquals(((ItemCategoryBillSelectBindingImpl) binding).nameView.getText())) {
                return (ItemCategoryBillSelectBindingImpl) binding;
            }
        }
        return null;
    }
}
