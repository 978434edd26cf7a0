/*
 * Opens a tag category through TagsManageFragmentTest.openCategory and adds two tags to it in the
 * database so it holds three. It then clicks the add button and checks that navigation went to the
 * VIP page.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import account.points.TagPersistenceHelper;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.databinding.FragmentTagsCategoryManageBindingImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Without VIP a category that holds three tags takes no fourth: its add button opens the VIP page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class TagsCategoryManageVipGateTest {

    @Test
    public void fourthTagNeedsVip() throws Exception {
        TagsCategoryManagerFragment category = TagsManageFragmentTest.openCategory();
        waitFor("the category's tag", () -> category.tagsCategoryManagerViewModel.items.size() == 1);
        for (String name : new String[] {"Work", "Home"}) {
            Tag tag = new Tag();
            tag.setName(name);
            // Using the page's category and user means the page's list counts the new tags.
            tag.setTagCategoryId(category.tagCategory.getId());
            tag.setUserId(category.tagCategory.getUserId());
            tag.setStatus(1);
            TagsManageFragmentTest.onWorker(() -> TagPersistenceHelper.insertTags(tag, new ArrayList()));
        }
        // The page's list reaches three only after it has picked up both inserts.
        waitFor("three tags", () -> category.tagsCategoryManagerViewModel.items.size() == 3);

        // findBinding climbs from the button to its binding root, which is the page's layout
        // binding.
        FragmentTagsCategoryManageBindingImpl list = DataBindingUtil.findBinding(category.requireView().findViewById(R.id.add_button));
        list.addButton.performClick();
        idle();
        assertEquals(R.id.vipFeaturesFragment, NavHostFragment.findNavController(category).getCurrentDestination().getId());
    }
}
