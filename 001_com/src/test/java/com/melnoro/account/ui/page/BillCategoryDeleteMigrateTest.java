/*
 * Seeds one expense bill, deletes its category from category settings with its bills moved to
 * another category, then checks both the bill and the category table. The book's top-level expense
 * categories are read on a worker thread; the bill is taken to be under the first, and the second
 * is the target. The flow goes through the row's delete_layout, the MoreOperateFragment menu item,
 * the confirm dialog and the migrate choice. It ends on TransferBillFragment, where the target is
 * tapped and the fab button pressed.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.view.View;

import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Category settings: a category with bills deleted with its bills moved to another is gone, its bills under the other. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillCategoryDeleteMigrateTest {

    @Test
    public void aCategoryDeletedWithItsBillsMovedIsGone() throws Exception {
        long book = SeededBills.book();
        SeededBills.addExpense("20.00", System.currentTimeMillis(), "");
        // A parent id of -1 keeps top-level categories and the name test keeps the expense ones,
        // in the order the DAO returns them.
        List<BillCategory> top = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).collect(Collectors.toList());
        // the bill's category (the first), its bills moved to the second
        BillCategory deleted = top.get(0);
        BillCategory kept = top.get(1);
        MainActivity activity = ServerPages.start();
        // Delete under its row, Delete on its menu, Delete, Migrate data
        openRowMenuItem(activity, deleted.getName(), R.string.label_delete);
        tapInDialog(activity.getString(R.string.delete_confirm_action));
        // The migrate choice comes in a further dialog after the confirm, so the latest dialog is
        // polled until it shows that text.
        waitFor("the migrate choice", () -> textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.ui_migrate_data)) != null);
        tapInDialog(activity.getString(R.string.ui_migrate_data));

        // the other category on the move page, then its button
        TransferBillFragment move = page(activity, TransferBillFragment.class);
        waitFor("the categories to move to", () -> textView(move.requireView().findViewById(R.id.recycler_view), kept.getName()) != null);
        ServerPages.tap(textView(move.requireView().findViewById(R.id.recycler_view), kept.getName()));
        ServerPages.tap(move.requireView().findViewById(R.id.fab_button));
        String keptId = String.valueOf(kept.getId());
        // Exactly one bill row with the kept id is expected: the one seeded bill moved and no bill
        // added.
        waitFor("the bill under the other category", () -> rows("select bill_category_id from bill_info").equals(List.of(List.of(keptId))));
        // Each poll first advances the main looper, since the category can disappear only after
        // the bills have moved.
        waitFor("the category gone", () -> {
            settle();
            return rows("select count(*) from bill_category where bill_category_id=" + deleted.getId()).equals(List.of(List.of("0")));
        });
    }

    /**
     * Always acts on the latest dialog ShadowDialog knows of, so it must be called after the
     * wanted dialog is shown.
     */
    private static void tapInDialog(String text) {
        View shown = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shown.performClick();
        settle();
    }

    /** Category settings: the category row's menu (Delete under the row), then that item of it. */
    static void openRowMenuItem(MainActivity activity, String category, int item) {
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoCategorySettingTabFragment);
        BillInfoCategorySettingTabFragment tab = page(activity, BillInfoCategorySettingTabFragment.class);
        waitFor("the categories", () -> textView(tab.requireView(), category) != null);
        // The row holding delete_layout is taken to be two parents up from the name's text view; a
        // change in the row layout breaks this lookup.
        View row = (View) textView(tab.requireView(), category).getParent().getParent();
        ServerPages.tap(row.findViewById(R.id.delete_layout));
        AssetsAccountBalanceEditTest.settle();
        // The menu is a dialog fragment, so its item is searched in the dialog window's decor
        // view, not in the page's view.
        ServerPages.tap(textView(page(activity, MoreOperateFragment.class).getDialog().getWindow().getDecorView(),
                activity.getString(item)));
        AssetsAccountBalanceEditTest.settle();
    }

    /**
     * Advances the main looper by 500 ms, running whatever is posted within that time.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
}
