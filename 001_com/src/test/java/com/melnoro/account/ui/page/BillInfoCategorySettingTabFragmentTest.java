/*
 * Walks the category settings flow end to end. It waits out the app's first-run state, opens the
 * settings tab, and uses its expense list's add button to open the icon page. There it taps the
 * first icon and saves, then opens the add-bill page. That page's expense grid must list a
 * category named after the icon, and the added-category toast must have been shown.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.databinding.FragmentBillInfoCategorySettingListBindingImpl;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A category added under expense from the category settings (its add button, an icon, save) is
 * saved and shows on the add-bill page's expense grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone screen: the icon grid gets room
public class BillInfoCategorySettingTabFragmentTest {

    @Test
    public void expenseCategoryAddedInTheSettingsShowsOnTheAddBillPage() throws Exception {
        // Polls every 50 ms, for at most 60 s, while MMKV's isFirst flag reads true (true is also
        // the value read when the flag is unset). After the deadline the test goes on regardless.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.billInfoCategorySettingTabFragment);
        idle();
        BillInfoCategorySettingTabFragment tab = page(activity, BillInfoCategorySettingTabFragment.class);
        BillInfoCategorySettingListFragment expense = (BillInfoCategorySettingListFragment) tab.getChildFragmentManager().getFragments().get(0);
        // The list is treated as loaded once it holds more than three items.
        waitFor("expense categories", () -> expense.viewModel.items.size() > 3);
        assertEquals("支出", expense.category.get());

        // the list's add button opens the icon page; an icon is picked and saved
        FragmentBillInfoCategorySettingListBindingImpl list = DataBindingUtil.getBinding(expense.requireView());
        list.fab.performClick();
        idle();
        CategoryIconListFragment icons = page(activity, CategoryIconListFragment.class);
        waitFor("icons", () -> icons.dialogViewModel.secondItems.stream().anyMatch(i -> i instanceof IconItem));
        List<?> items = icons.dialogViewModel.secondItems;
        // secondItems mixes icons with other entries; the scan stops at the first IconItem, which
        // the wait above guarantees exists.
        int position = 0;
        while (!(items.get(position) instanceof IconItem)) {
            position++;
        }
        IconItem icon = (IconItem) items.get(position);
        // The grid is picked by an adapter item count equal to the size of secondItems.
        RecyclerView grid = iconGrid(icons, items.size());
        // A final copy of position, for use inside the lambdas.
        int at = position;
        waitFor("icon row", () -> grid.findViewHolderForAdapterPosition(at) != null);
        grid.findViewHolderForAdapterPosition(at).itemView.performClick();
        idle();
        assertEquals(1, icons.selectedListViewModel.items.size());
        // The new category is expected to take this icon name, which the add-page check below
        // looks for.
        String name = icon.getIconName();
        // The top bar's right text saves the selected icon as a category.
        icons.topBarRightText.performClick();
        idle();

        // the add-bill page's expense grid holds it
        nav.navigate(R.id.billInfoAddFragment);
        idle();
        BillInfoAddFragment add = page(activity, BillInfoAddFragment.class);
        // Child 0 of the add page is taken as its expense grid.
        BillInfoCategoryListFragment grid2 = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
        waitFor("the new category on the add page", () -> grid2.viewModel.items.stream()
                .anyMatch(c -> c instanceof BillInfoCategoryMultiData && name.equals(((BillInfoCategoryMultiData) c).name)));
        // The added-category toast must also have been shown.
        assertTrue(ServerPages.toasts().contains(activity.getString(R.string.ui_category_added_6ef20f4)));
    }

    /** The page's list that holds the icons. */
    private static RecyclerView iconGrid(CategoryIconListFragment page, int count) {
        // Tries these ids in order and takes the first list present whose adapter count matches.
        // If none matches, it throws AssertionError, which fails the test.
        for (int id : new int[] {R.id.icon_list, R.id.icon_recycler_view, R.id.rl_main, R.id.rl_list}) {
            RecyclerView view = page.requireView().findViewById(id);
            if (view != null && view.getAdapter() != null && view.getAdapter().getItemCount() == count) {
                return view;
            }
        }
        throw new AssertionError("no icon grid");
    }
}
