/*
 * Moves a top-level category under another one and checks both the category table and the bill.
 * Instead of driving the category picker, the test builds the BillCategorySelectEvent the picker
 * would post. It sets that event on the settings tab's shared view model: target names the tab's
 * change-into-subcategory handler, obj is the moved category and billCategory is the new parent.
 * The test then polls the moved category's parent id. It also asserts that the single bill keeps
 * the moved category and carries the new parent as parent_bill_category_id.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.BillCategorySelectEvent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A category changed into a subcategory on the category settings moves under its new parent with its bills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillCategoryMoveTest {

    @Test
    public void aCategoryChangedIntoASubcategoryKeepsItsBillsUnderItsNewParent() throws Exception {
        long book = SeededBills.book();
        SeededBills.addExpense("20.00", System.currentTimeMillis(), "");
        // These are top-level expense categories in DAO order; the seeded bill is taken to be
        // under the first.
        List<BillCategory> top = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().billCategoryDao().findByUserId(book))
                .stream().filter(c -> c.getParentId() == -1L && "支出".equals(c.getCategoryName())).collect(Collectors.toList());
        // the bill's category (the first), moved under the second
        BillCategory moved = top.get(0);
        BillCategory parent = top.get(1);
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoCategorySettingTabFragment);
        idle();
        BillInfoCategorySettingTabFragment tab = page(activity, BillInfoCategorySettingTabFragment.class);
        // the parent picked on the category picker opened by "Change into subcategory", as it posts it
        BillCategorySelectEvent picked = new BillCategorySelectEvent();
        picked.setTarget("BillInfoCategorySettingTabFragment-onChangeRootCategory");
        picked.setObj(moved);
        picked.setBillCategory(parent);
        // LiveData.setValue must run on the main thread, which under Robolectric is the test's own
        // thread.
        tab.sharedViewModel.billCategorySelectEvent.setValue(picked);
        String parentId = String.valueOf(parent.getId());
        waitFor("the category under its new parent", () -> BillInfoAddFragmentTest.rows(
                "select bill_category_parent_id from bill_category where bill_category_id=" + moved.getId()).equals(List.of(List.of(parentId))));
        // The bill keeps its category id and gains the new parent; one row is expected because
        // only one bill was seeded.
        assertEquals(List.of(List.of(String.valueOf(moved.getId()), parentId)),
                BillInfoAddFragmentTest.rows("select bill_category_id, parent_bill_category_id from bill_info"));
    }
}
