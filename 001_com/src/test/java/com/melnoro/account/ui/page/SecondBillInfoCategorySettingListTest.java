/*
 * Adds a subcategory under a seeded top-level category through the repository, starts the app and
 * opens the category settings tabs. It then posts the same OptMoreEvent the category's more page
 * would, and waits for the subcategory name on the page that opens. Posting through the shared
 * view model skips the UI path to the more page, so only the event's handling and the subcategory
 * list are exercised.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import account.points.BillCategoryRepository;

import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The subcategory page opened for a category on the category settings lists its subcategories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class SecondBillInfoCategorySettingListTest {

    @Test
    public void theSubcategoryPageShowsTheSubcategories() throws Exception {
        long book = SeededBills.book();
        // A top-level category has parent id -1. findFirst().get() throws if the book has no such
        // category with that name, which fails the test.
        BillCategory parent = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).findFirst().get();
        // a subcategory of it, saved through the app's insert
        String child = "早餐小吃";
        BillCategory sub = new BillCategory();
        sub.setUserId(1L);
        sub.setAccountBookId(book);
        sub.setParentId(parent.getId());
        // The subcategory carries its parent's category name and its own name, the text the page
        // is later searched for.
        sub.setCategoryName("支出");
        sub.setName(child);
        // The icon is stored as a key wrapped in braces.
        sub.setIcon("{" + CustomIcons.icon_left_arrow.key() + "}");
        SeededBills.onWorker(() -> BillCategoryRepository.insertBillCategory(sub));
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoCategorySettingTabFragment);
        idle();
        BillInfoCategorySettingTabFragment tab = page(activity, BillInfoCategorySettingTabFragment.class);
        // "Subcategories" tapped on the category's more page, as that page posts it
        OptMoreEvent picked = new OptMoreEvent();
        // Addressed to the tab page by its page name.
        picked.setTarget(tab.getPageName());
        picked.setAction(OptMoreEvent.ON_SECOND_BILL_CATEGORY);
        picked.setObj(parent);
        tab.sharedViewModel.optMoreEvent.setValue(picked);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page acts on it a moment later
        SecondBillInfoCategorySettingListFragment second = page(activity, SecondBillInfoCategorySettingListFragment.class);
        // Polls for a text view showing the subcategory's name, found with the add-bill test's
        // helper.
        waitFor("the subcategory " + child + " on the page",
                () -> BillInfoAddFragmentTest.textView(second.requireView(), child) != null);
    }
}
