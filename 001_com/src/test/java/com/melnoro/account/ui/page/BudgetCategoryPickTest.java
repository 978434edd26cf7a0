/*
 * Provides the shared path to a budget page with categories already picked; this test and the
 * other budget tests use it. pick signs in as a member and opens the budget center from the mine
 * tab. It then taps the header's progress layout to open the category picker, taps each named row,
 * confirms, and waits until the budget page shows category names. header and row find bindings by
 * walking laid-out child views, so they return null until those views exist, and callers poll them
 * through waitFor.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.databinding.FragmentBudgetAddBindingImpl;
import com.melnoro.account.databinding.ItemCategoryBillSelectBindingImpl;
import com.melnoro.account.databinding.LayoutHeaderBudgetCenterBindingImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The categories picked on the budget center's category picker show on the budget page before saving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BudgetCategoryPickTest {

    @Test
    public void pickedCategoriesShowOnTheBudgetPage() {
        MainActivity activity = ServerPages.start();
        FragmentBudgetAddBindingImpl budget = pick(activity, "13800000011", "三餐", "交通");
        // The budget's name is expected to default to the first picked category.
        assertEquals("三餐", budget.nameEdit.getText().toString());
        // The names text is comma-joined. Only membership is checked, so 三餐 and 交通 may come in
        // either order.
        List<String> names = List.of(budget.categoryNamesText.getText().toString().split(","));
        assertEquals(List.of(true, true), List.of(names.contains("三餐"), names.contains("交通")));
    }

    /**
     * As a member (signed in, membership paid), opens Mine → "Budget center", taps the header's add,
     * picks the categories on the picker and confirms; returns the budget page's binding.
     */
    static FragmentBudgetAddBindingImpl pick(MainActivity activity, String phone, String... categories) {
        ServerPages.signInAsMember(activity, phone);

        BudgetCenterFragment center = BudgetCenterFragmentTest.openBudgetCenter(activity);
        // The header appears in the adapter's header layout some time after the page opens, so it
        // is polled before the tap.
        waitFor("the budget header", () -> header(center) != null);
        ServerPages.tap(header(center).progressLayout);

        CategoryBillSelectFragment picker = page(activity, CategoryBillSelectFragment.class);
        RecyclerView list = picker.requireView().findViewById(R.id.recycler_view);
        // Each category is polled until its row is laid out, then tapped in turn; tapping a row
        // twice would untick it.
        for (String name : categories) {
            waitFor("the category " + name, () -> row(picker, list, name) != null);
            ServerPages.tap(row(picker, list, name).getRoot());
        }
        TextView confirm = BillInfoAddFragmentTest.textView(picker.requireView(), activity.getString(R.string.label_confirm));
        assertNotNull("the picker's confirm reads " + activity.getString(R.string.label_confirm), confirm);
        ServerPages.tap(confirm);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the budget center opens the budget page a moment later
        BudgetAddFragment add = page(activity, BudgetAddFragment.class);
        FragmentBudgetAddBindingImpl budget = DataBindingUtil.getBinding(add.requireView());
        // Runs pending bindings on each poll, since the picker's result reaches the page's binding
        // only after the navigation.
        waitFor("the picked categories on the budget page", () -> {
            budget.executePendingBindings();
            return budget.categoryNamesText.getText().length() > 0;
        });
        return budget;
    }

    /**
     * Returns the budget center header binding from the adapter's header layout, or null while the
     * adapter or its header layout is not set yet.
     */
    private static LayoutHeaderBudgetCenterBindingImpl header(BudgetCenterFragment page) {
        LinearLayout headers = page.budgetCenterViewModel.bindingAdapter == null ? null
                : page.budgetCenterViewModel.bindingAdapter.getHeaderLayout();
        for (int i = 0; headers != null && i < headers.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(headers.getChildAt(i)) instanceof LayoutHeaderBudgetCenterBindingImpl) {
                return DataBindingUtil.getBinding(headers.getChildAt(i));
            }
        }
        return null;
    }

    /** The picker's row of that category, scrolled to as a user scrolls; null while not shown. */
    static ItemCategoryBillSelectBindingImpl row(CategoryBillSelectFragment picker, RecyclerView list, String name) {
        // First scrolls to every item whose name matches and idles, so an off-screen row gets laid
        // out. The search below covers only laid-out children, because the RecyclerView holds
        // views for visible rows only.
        List<CategoryBillSelectVo> items = picker.categoryBillSelectViewModel.items;
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getName())) {
                list.scrollToPosition(i);
                idle();
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // Matching on the bound name text skips a recycled view that now shows another
            // category.
            if (binding instanceof ItemCategoryBillSelectBindingImpl
                    && name.contentEquals(((ItemCategoryBillSelectBindingImpl) binding).nameView.getText())) {
                return (ItemCategoryBillSelectBindingImpl) binding;
            }
        }
        return null;
    }
}
