/*
 * Waits for the first-run flag to clear, navigates to EltaRioSettingFragment, opens the matching
 * rule list from its category rule row and taps add. On the edit page it fills in the shop name.
 * It picks the second row of the category type sheet (收入) and the first entry of the category
 * picker, then saves. It then checks the stored rule through a join with bill_category, the return
 * to the rule list, and that the listed items hold the rule. content reaches a page's own binding,
 * and clickRow waits for a row to be bound before clicking it.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleEditBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleListBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A matching rule added from the auto-bill settings (shop name, category type and category from their
 * pickers) is saved and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CategoryMatchingRuleEditFragmentTest {

    @Test
    public void ruleAddedOnTheEditPageIsSavedAndListed() throws Exception {
        // Polls MMKV's isFirst flag, true when absent, for up to 60 seconds; once the deadline
        // passes the test goes on whatever the flag holds.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.eltaRioSettingFragment);
        idle();
        page(activity, EltaRioSettingFragment.class).requireView().findViewById(R.id.category_rule_row).performClick();
        idle();
        CategoryMatchingRuleListFragment list = page(activity, CategoryMatchingRuleListFragment.class);
        // User details must be loaded before add is tapped.
        waitFor("user details", () -> list.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        ((FragmentCategoryMatchingRuleListBindingImpl) content(list)).fabAdd.performClick();
        idle();

        CategoryMatchingRuleEditFragment edit = page(activity, CategoryMatchingRuleEditFragment.class);
        FragmentCategoryMatchingRuleEditBindingImpl form = (FragmentCategoryMatchingRuleEditBindingImpl) content(edit);
        form.shopNameEdit.setText("Corner Cafe");
        // the category type sheet: its second row is income
        form.categoryLayout.performClick();
        clickRow(page(activity, CategorySelectFragment.class).requireView().findViewById(R.id.recycler_view), 1);
        // The type is compared by its stored text, so income must stay the sheet's second row.
        waitFor("the picked type", () -> "收入".equals(edit.viewModel.matchingRule.getValue().getCategory()));
        // the category picker: its first income category
        form.billCategoryLayout.performClick();
        clickRow(page(activity, CategoryBillVoSelectFragment.class).requireView().findViewById(R.id.recycler_view), 0);
        waitFor("the picked category", () -> edit.viewModel.matchingRule.getValue().getBillCategoryId() > 0);
        // Read before saving, this name is what both the stored row and the listed rule must
        // carry.
        String category = edit.viewModel.matchingRule.getValue().getName();
        edit.topBarRightText.performClick();

        // Joined on category_id so the row also gives the category's own name, which must equal
        // the picked name, and 收入 as asserted below.
        String saved = "select r.shop_name, r.category_name, c.category_name from category_matching_rule r"
                + " join bill_category c on c.bill_category_id = r.category_id where r.shop_name = 'Corner Cafe'";
        waitFor("the saved rule", () -> !BillInfoAddFragmentTest.rows(saved).isEmpty());
        assertEquals(List.of(List.of("Corner Cafe", category, "收入")), BillInfoAddFragmentTest.rows(saved));
        // Saving returns to the rule list, and the page is looked up again there rather than
        // reusing the earlier list reference.
        waitFor("the rule list", () -> nav.getCurrentDestination().getId() == R.id.categoryMatchingRuleListFragment);
        CategoryMatchingRuleListFragment shown = page(activity, CategoryMatchingRuleListFragment.class);
        waitFor("the listed rule", () -> shown.viewModel.items.stream().anyMatch(rule -> "Corner Cafe".equals(rule.getShopName())
                && category.equals(rule.getName())));
    }

    /** The page's own binding, under the top bar its base page puts above it. */
    private static ViewDataBinding content(Fragment page) {
        ViewGroup root = (ViewGroup) page.requireView();
        // The last child of the root holds the binding; the children before it are the base page's
        // top bar.
        return DataBindingUtil.getBinding(root.getChildAt(root.getChildCount() - 1));
    }

    private static void clickRow(RecyclerView rows, int position) {
        // The view holder exists only once the row is laid out, so the wait must come first or the
        // lookup below gives null.
        waitFor("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
