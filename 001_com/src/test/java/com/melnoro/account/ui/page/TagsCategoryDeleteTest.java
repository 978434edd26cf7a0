/*
 * Seeds a tag category with one tag on a worker and opens the tag manager. It clicks the
 * category's row, picks the delete entry on the more-operations dialog and confirms, then checks
 * the success toast and that both rows are gone from their tables. The final queries look only for
 * the ids returned by the inserts, so only the test's own rows are checked.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.ItemTagCategoryBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tag category deleted from its sheet in the tag manager, after the confirmation, is gone with its tag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class TagsCategoryDeleteTest {

    @Test
    public void deletedCategoryIsGoneWithItsTags() throws Exception {
        // Called before the inserts so the seeded data exists; the book it returns is unused.
        SeededBills.book();
        TagCategory category = new TagCategory();
        category.setUserId(1L);
        category.setName("Trips");
        category.setCreateAt(System.currentTimeMillis());
        // The insert returns the new row id, which becomes the tag's category id and is used in
        // the final query.
        long categoryId = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().tagCategoryDao().insertTagCategory(category));
        Tag tag = new Tag();
        tag.setUserId(1L);
        tag.setTagCategoryId(categoryId);
        tag.setName("Beach");
        tag.setColor("#3F51B5");
        long tagId = SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().tagDao().insertTag(tag));

        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.tagsManageFragment);
        idle();
        RecyclerView rows = page(activity, TagsManageFragment.class).requireView().findViewById(R.id.tags_recycler);
        // Polls until a row showing that name is laid out and bound.
        waitFor("the category's row", () -> row(rows, "Trips") != null);
        row(rows, "Trips").itemContainer.performClick();
        idle();
        // The delete entry is found by its label text inside the dialog's window, since the more
        // page shows as a dialog rather than in the activity's views.
        BillInfoAddFragmentTest.textView(page(activity, MoreOperateFragment.class).getDialog().getWindow().getDecorView(),
                activity.getString(R.string.label_delete)).performClick();
        // The confirmation may show a moment later, so the poll requires the latest dialog to hold
        // the confirm button.
        ServerPages.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm).performClick();

        // Waits for the success toast before the tables are read.
        ServerPages.waitForToast(activity.getString(R.string.ui_deleted_successfully_86e8d12));
        // An empty result for each id means the category and its tag were both removed.
        assertTrue(BillInfoAddFragmentTest.rows("select name from tag_category where tag_category_id = " + categoryId).isEmpty());
        assertTrue(BillInfoAddFragmentTest.rows("select name from tags where tag_id = " + tagId).isEmpty());
    }

    /** The binding of the shown row of the category of that name, null while none shows. */
    private static ItemTagCategoryBindingImpl row(RecyclerView rows, String name) {
        // Matches the shown name among attached rows only. contentEquals compares the text's
        // characters whatever CharSequence type the view holds.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (binding instanceof ItemTagCategoryBindingImpl
                    && name.contentEquals(((ItemTagCategoryBindingImpl) binding).nameView.getText())) {
                return (ItemTagCategoryBindingImpl) binding;
            }
        }
        return null;
    }
}
