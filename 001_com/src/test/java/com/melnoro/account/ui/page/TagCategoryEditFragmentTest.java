/*
 * Opens the category sheet from a fresh start and notes the user's id and how many categories the
 * database holds for it. It opens the editor from the sheet's icon, types a name and a remark, and
 * clicks the container. It then waits for exactly one more category and checks the saved one's
 * remark and that its sysFlag is 0.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentTagCategoryEditBindingImpl;
import com.melnoro.account.databinding.FragmentTagCategorySelectListBottomSheetBindingImpl;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tag category added from the category sheet's editor is saved as a new category of the user. */
@RunWith(RobolectricTestRunner.class)
public class TagCategoryEditFragmentTest {

    @Test
    public void categoryAddedOnTheEditorIsSaved() {
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.tagCategorySelectListBottomSheetFragment);
        idle();
        TagCategorySelectListBottomSheetFragment sheet = page(activity, TagCategorySelectListBottomSheetFragment.class);
        waitFor("user details", () -> sheet.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        long userId = sheet.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        // The count comes from the database, so the wait below compares against what was stored
        // before the edit.
        int before = categories(userId).size();

        FragmentTagCategorySelectListBottomSheetBindingImpl sheetView = DataBindingUtil.getBinding(sheet.requireView());
        sheetView.iconView.performClick();
        idle();
        FragmentTagCategoryEditBindingImpl editor =
                DataBindingUtil.getBinding(page(activity, TagCategoryEditFragment.class).requireView());
        editor.nameEdit.setText("Trips");
        editor.remarkEdit.setText("holidays");
        // containerLayout is the view the test clicks to save; idle runs what the click posted.
        editor.containerLayout.performClick();
        idle();

        // Polls the database, each read on a new worker, until exactly one category has been
        // added.
        waitFor("the new category", () -> categories(userId).size() == before + 1);
        TagCategory added = categories(userId).stream().filter(c -> "Trips".equals(c.getName())).findFirst().orElse(null);
        assertEquals("holidays", added.getRemark());
        assertEquals(0, added.getSysFlag());
    }

    /** The user's tag categories, read on a worker as Room requires. */
    private static List<TagCategory> categories(long userId) {
        // A new single-thread pool is made per call and shut down in finally, so no worker thread
        // outlives the read.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // get blocks for up to 60 seconds; a timeout, an interrupt or a failing query all end
            // in IllegalStateException.
            return worker.submit(() -> (List<TagCategory>) RoomDatabaseManager.Singleton.INSTANCE.getInstance()
                    .tagCategoryDao().queryAllByUserId(userId)).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            worker.shutdown();
        }
    }
}
