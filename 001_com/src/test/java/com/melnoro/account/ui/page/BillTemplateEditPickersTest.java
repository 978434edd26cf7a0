/*
 * Checks that a new bill template's tag and category pickers hand their choice back to the
 * template page that opened them. The test seeds a book and a "travel" tag before the activity
 * starts and keeps the template page's root view. After each picker closes, it looks for the
 * chosen text inside that same view, so text shown only on the picker itself would not pass.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickable;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.melnoro.account.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new template's pickers hand back to the template page: the tag confirmed on the tag picker
 * shows in its tags row, and for a transfer the category picked on the transfer category picker
 * shows in its category row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillTemplateEditPickersTest {

    @Test
    public void pickedTagAndTransferCategoryShowOnTheTemplate() throws Exception {
        SeededBills.book();
        BillInfoAddTagsChipTest.insertTag("travel");
        MainActivity activity = ServerPages.start();
        View edit = BillTemplateEditFragmentTest.openNewTemplate(activity).requireView();

        ServerPages.tapText(activity, "Tags");
        BillInfoAddTagsChipTest.pickTag(activity, "travel");
        assertNotNull("the tag on the template", textView(edit, "travel"));

        ServerPages.tapText(activity, "Category");
        // 转账 is chosen first. The "Category bill" row tapped after it leads to the transfer
        // category picker, where 还款 is then looked up; each idle lets the navigation settle before
        // the next lookup.
        clickable(textView(ServerPages.page(activity, CategorySelectFragment.class).requireView(), "转账")).performClick();
        ServerPages.idle();
        ServerPages.tapText(activity, "Category bill");
        ServerPages.idle();
        textView(ServerPages.page(activity, TransferCategorySelectFragment.class).requireView(), "还款").performClick();
        ServerPages.idle();
        // The check searches the template view kept at the start, not the picker's view, so it
        // passes only when the picked 还款 was handed back.
        assertNotNull("the transfer category on the template", textView(edit, "还款"));
    }
}
