/*
 * Drives the tag manager like a user would: open a tag category, tap its add button, name the tag
 * "Travel" in the editor and save. It then checks the result in two places: the category page's
 * view model list and the Room tag table. openCategory gets from MainActivity to the category
 * page. onWorker runs a database read on a thread of its own and hands back its result. The steps
 * run in strict order, and each idle or waitFor lets queued main-thread work finish before the
 * next page or view is looked up.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentTagsCategoryManageBindingImpl;
import com.melnoro.account.databinding.FragmentTagsEditBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tag added in the tag manager (its category, then the category's add button) is saved into that category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone screen: the lists' rows get room
public class TagsManageFragmentTest {

    @Test
    public void tagAddedInTheManagerIsSavedInItsCategory() throws Exception {
        TagsCategoryManagerFragment category = openCategory();
        // Waits for the category page's view model to hold exactly one item before acting, so the
        // add starts from a page whose list has loaded.
        waitFor("the category's tag", () -> category.tagsCategoryManagerViewModel.items.size() == 1);
        // Read while the category page is still current; its id and user id are what the saved tag
        // is checked against at the end.
        TagCategory shown = category.tagCategory;

        // findBinding walks up from the add button to the view holding the category page's
        // binding, so the click goes through the bound button.
        FragmentTagsCategoryManageBindingImpl list = DataBindingUtil.findBinding(category.requireView().findViewById(R.id.add_button));
        list.addButton.performClick();
        // Runs the navigation the click queued, so page() below can find the editor fragment.
        idle();
        MainActivity activity = (MainActivity) category.requireActivity();
        // getBinding needs the editor fragment's root view, which page() reaches through the
        // activity now showing it.
        FragmentTagsEditBindingImpl editor = DataBindingUtil.getBinding(page(activity, TagsEditFragment.class).requireView());
        editor.nameEdit.setText("Travel");
        editor.saveFrame.performClick();
        // Lets the save click's main-thread work run before the category list is polled.
        idle();

        // Items are cast to TagVo; a "Travel" entry shows the category page received the saved
        // tag.
        waitFor("the new tag on the category page", () -> category.tagsCategoryManagerViewModel.items.stream()
                .anyMatch(t -> "Travel".equals(((TagVo) t).getTag().getName())));
        // A missing row gives null, so the assertion below then fails with a NullPointerException
        // rather than an id mismatch.
        Tag saved = onWorker(() -> ((List<Tag>) RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao()
                .loadTagsByUserId(shown.getUserId())).stream().filter(t -> "Travel".equals(t.getName())).findFirst().orElse(null));
        // Being saved is not enough: the tag must carry the id of the category that was open.
        assertEquals(shown.getId(), saved.getTagCategoryId());
    }

    /** Opens the tag manager from MainActivity and taps its first tag category (the seeded one). */
    static TagsCategoryManagerFragment openCategory() throws Exception {
        // Polls every 50 ms for up to 60 seconds until "isFirst" in MMKV reads false (it reads
        // true while unset). Past the deadline the start goes on anyway, without failing.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        MainActivity activity = ServerPages.start();
        // Goes straight to the tag manager through the main nav host instead of tapping through
        // the menus.
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.tagsManageFragment);
        idle();
        TagsManageFragment manager = page(activity, TagsManageFragment.class);
        waitFor("tag categories", () -> !manager.viewModel.items.isEmpty());
        RecyclerView rows = manager.requireView().findViewById(R.id.tags_recycler);
        // RecyclerView creates row holders only after layout, so the first holder is polled for
        // instead of read at once.
        waitFor("the first row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // The tap goes to the row's category_layout view, not to the row itself.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_layout).performClick();
        idle();
        return page(activity, TagsCategoryManagerFragment.class);
    }

    /** Runs Room work on a worker, as Room requires. */
    static <T> T onWorker(Callable<T> work) {
        // A new single-thread executor per call, shut down in finally, so calls never share a
        // thread and none is left running.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Waits at most 60 seconds. A timeout, an exception thrown by work, or an interrupt is
            // wrapped in IllegalStateException, so callers need no checked handling.
            return worker.submit(work).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            worker.shutdown();
        }
    }
}
