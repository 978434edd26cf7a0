/*
 * Seeds a book, takes its first top-level category and opens that category's Edit from its row
 * menu to reach the icon picker. After a tap on the class 餐饮 in the class list, it finds that
 * class's header in the icon list. It checks that the header's row sits at the list's top-left
 * corner, 0,0. The helper tells the two lists apart by matching each adapter's item count with the
 * size of the view model's first or second item list.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Category settings, a row's Edit: in the icon picker a tap on a class brings that class's header, on a row of its own, to the top of the icon list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CategoryIconClassPickTest {

    @Test
    public void aClassTapMovesTheIconsToThatClass() throws Exception {
        long book = SeededBills.book();
        BillCategory category = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L).findFirst().get();
        MainActivity activity = ServerPages.start();
        BillCategoryDeleteMigrateTest.openRowMenuItem(activity, category.getName(), R.string.label_edit);

        CategoryIconListFragment picker = page(activity, CategoryIconListFragment.class);
        // These thresholds only show that both lists are loaded; the exact sizes are read after
        // settling, for the list lookup.
        waitFor("the classes and icons", () -> picker.dialogViewModel.firstItems.size() > 3 && picker.dialogViewModel.secondItems.size() > 10);
        AssetsAccountBalanceEditTest.settle();
        RecyclerView classes = list(picker, picker.dialogViewModel.firstItems.size());
        waitFor("the class 餐饮", () -> textView(classes, "餐饮") != null);
        ServerPages.tap(textView(classes, "餐饮"));
        AssetsAccountBalanceEditTest.settle();

        RecyclerView icons = list(picker, picker.dialogViewModel.secondItems.size());
        View header = textView(icons, "餐饮");
        // Climbs from the header text to the icon list's direct child, whose left and top give the
        // row's place in the list.
        while (header != null && header.getParent() != icons) {
            header = (View) header.getParent();
        }
        assertEquals("the class 餐饮 heads the top row of the icons", "0,0",
                header == null ? "not shown" : header.getLeft() + "," + header.getTop());
    }

    /** The picker's list holding that many rows. */
    private static RecyclerView list(CategoryIconListFragment picker, int count) {
        // Either id is tried in turn, and the first list whose adapter count equals the given
        // count is returned; if both lists had equal counts, the first id would always win.
        for (int id : new int[] {R.id.icon_recycler_view, R.id.rl_main}) {
            RecyclerView view = picker.requireView().findViewById(id);
            if (view.getAdapter() != null && view.getAdapter().getItemCount() == count) {
                return view;
            }
        }
        throw new AssertionError("no list of " + count + " rows");
    }
}
