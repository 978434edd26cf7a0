/*
 * Opens the add page and waits until the expense category list has more than three items. It
 * scrolls the grid to its last position, finds the cell by the label_category_settings text, taps
 * it, and then looks up the category settings tab page.
 */
package com.melnoro.account.ui.page;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "Category settings" cell at the end of the add page's category grid opens the category settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddCategorySettingsCellTest {

    @Test
    public void theLastCellOpensCategorySettings() throws Exception {
        BillInfoAddFragment page = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) page.requireActivity();
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) page.getChildFragmentManager().getFragments().get(0);
        ServerPages.waitFor("categories", () -> expense.viewModel.items.size() > 3);
        RecyclerView grid = (RecyclerView) expense.requireView();
        // The scroll is needed because textView searches only views that exist, and the last cell
        // may not be laid out yet.
        grid.scrollToPosition(expense.viewModel.items.size() - 1);
        ServerPages.idle();
        ServerPages.tap(BillInfoAddFragmentTest.textView(grid, activity.getString(R.string.label_category_settings)));

        // The returned fragment is not used; the lookup itself is the check.
        ServerPages.page(activity, BillInfoCategorySettingTabFragment.class);
    }
}
