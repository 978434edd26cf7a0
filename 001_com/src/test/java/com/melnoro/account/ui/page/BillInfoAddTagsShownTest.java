/*
 * Checks that once a tag is picked through the tags chip, the chip shows that tag's name. The test
 * uses pickTag with 日常, a tag it does not insert, so that tag must already exist.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melnoro.account.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page's Tags chip shows the name of the tag picked for the bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddTagsShownTest {

    @Test
    public void tagsChipShowsThePickedTag() throws Exception {
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        add.requireView().findViewWithTag("tags").performClick();
        BillInfoAddTagsChipTest.pickTag(activity, "日常");
        // The add page is fetched again after the picker closes, instead of reusing the first
        // reference.
        BillInfoAddFragment back = ServerPages.page(activity, BillInfoAddFragment.class);
        // Both the one-item tag list and the page's view must be present before the chip's text is
        // read.
        ServerPages.waitFor("the picked tag", () -> back.tagViewModel.items.size() == 1 && back.getView() != null);
        // Idling lets the binding put the tag name on the chip before it is read.
        ServerPages.idle();
        assertEquals("日常", ((TextView) back.requireView().findViewWithTag("tags")).getText().toString());
    }
}
