/*
 * Checks that a tag picked from the add page's tags chip is attached to every bill saved with it.
 * The test records two bills, each on its own add page. For each, it taps the chip, picks the
 * inserted tag through pickTag, waits for the page to hold one tag, then types the amount and
 * waits for the bill row. Counting bill_tags rows for the tag then shows one link per bill.
 * insertTag and pickTag are also used by the test that checks the chip's text.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickable;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.type;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentTagsSelectBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page's tags chip opens the tag picker; the tag picked there is stored with each bill recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddTagsChipTest {

    @Test
    public void tagsChipAttachesThePickedTag() throws Exception {
        BillInfoAddFragment page = BillInfoAddFragmentTest.openAddPage();
        long tagId = insertTag("travel");
        MainActivity activity = (MainActivity) page.requireActivity();
        // Two amounts mean two bills; the loop body runs the whole pick-and-type path once for
        // each.
        for (String amount : new String[] {"12.5", "7"}) {
            // The page is looked up anew on each pass because the second pass runs on the add page
            // opened by the navigation at the end of the first pass.
            BillInfoAddFragment add = ServerPages.page(activity, BillInfoAddFragment.class);
            FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
            add.requireView().findViewWithTag("tags").performClick();
            ServerPages.idle();
            pickTag(activity, "travel");
            // Waiting for exactly one tag in the page's tag list makes sure the picker's result
            // reached the page before the amount saves the bill.
            ServerPages.waitFor("the picked tag", () -> add.tagViewModel.items.size() == 1);
            type(binding, amount);
            // consume = 12.5 and consume = 7 are numeric comparisons in SQL, so each amount
            // matches its own single row.
            ServerPages.waitFor("the bill " + amount, () -> rows("select bill_info_id from bill_info where consume = " + amount).size() == 1);
            // Only after the first bill is a fresh add page opened, so the second amount is
            // recorded on a new page.
            if (amount.equals("12.5")) {
                Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.billInfoAddFragment);
                ServerPages.idle();
            }
        }
        // Two bills that each carry the tag give a count of 2.
        assertEquals(List.of(List.of("2")), rows("select count(*) from bill_tags where tag_id = " + tagId));
    }

    /** A tag of that name in the seeded user's first tag category; returns its id. */
    static long insertTag(String name) throws Exception {
        // Takes the first category row of user 1 only; if there is none, get(0) throws and the
        // test fails here.
        long category = Long.parseLong(rows("select tag_category_id from tag_category where user_id = 1").get(0).get(0));
        Tag tag = new Tag();
        tag.setUserId(1L);
        tag.setTagCategoryId(category);
        tag.setName(name);
        tag.setColor("#3F51B5");
        // The insert runs through SeededBills.onWorker, and its result, the new tag's id, is
        // returned.
        return SeededBills.onWorker(() -> RoomDatabaseManager.getDatabase().tagDao().insertTag(tag));
    }

    /** Taps the tag of that name in the tag picker shown, then its confirm. */
    static void pickTag(MainActivity activity, String name) {
        // Idling first lets the navigation to the picker finish before the page is looked up.
        ServerPages.idle();
        TagsSelectFragment picker = ServerPages.page(activity, TagsSelectFragment.class);
        // The row is waited for because the picker's list fills after the picker opens.
        ServerPages.waitFor("the tag in the picker", () -> textView(picker.requireView(), name) != null);
        clickable(textView(picker.requireView(), name)).performClick();
        ServerPages.idle();
        DataBindingUtil.<FragmentTagsSelectBindingImpl>getBinding(picker.requireView()).mboundView7.performClick(); // confirm
        ServerPages.idle();
    }
}
