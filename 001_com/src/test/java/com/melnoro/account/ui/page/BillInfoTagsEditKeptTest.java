/*
 * Records a 12.5 bill tagged 日常 through the add page and saves the bill-to-tag link rows. The test
 * checks the tag on the Calendar tab's row, on the home row and in the details dialog. It then
 * edits the amount to 20 from the dialog and checks that the link rows are unchanged.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBinding;
import com.melnoro.account.databinding.LayoutAccountKeyBoardBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A bill recorded with the tag 日常 shows it on its Calendar tab and home rows and in its details dialog;
 * editing its amount from there keeps the tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoTagsEditKeptTest {

    @Test
    public void taggedBillShowsAndKeepsItsTag() throws Exception {
        BillInfoAddFragment page = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) page.requireActivity();
        // The view tagged "tags" opens the tag picker; pickTag chooses 日常 there.
        page.requireView().findViewWithTag("tags").performClick();
        BillInfoAddTagsChipTest.pickTag(activity, "日常");
        BillInfoAddFragment add = ServerPages.page(activity, BillInfoAddFragment.class);
        // The page is looked up again after the picker closes; one chip item means the tag was
        // kept.
        ServerPages.waitFor("the picked tag", () -> add.tagViewModel.items.size() == 1 && add.getView() != null);
        BillInfoAddFragmentTest.type(DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager)), "12.5");
        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // The cross join pairs the only bill with the id of the tag named 日常, giving the one link
        // row expected.
        List<List<String>> links = rows("select b.bill_info_id, t.tag_id from bill_info b, tags t where t.name = '日常'");
        assertEquals(links, rows("select bill_info_id, tag_id from bill_tags"));

        // the Calendar tab (the first of the middle tabs) shows it on the bill's row, then back home
        MainTabFragment main = ServerPages.page(activity, MainTabFragment.class);
        // The first child of the bottom navigation holds the tab buttons: index 1 is Calendar and
        // index 0 is home.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.requireView().findViewById(R.id.bottom_navigation)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        ServerPages.waitFor("the Calendar tab's row", () -> main.billInfoListWitchCalendarTabFragment != null
                && main.billInfoListWitchCalendarTabFragment.getView() != null
                && textView(main.billInfoListWitchCalendarTabFragment.requireView(), "日常") != null);
        tabs.getChildAt(0).performClick();

        // The helpers of BillInfoDetailsDeleteTest read this static field, so it must be set
        // before openDetails.
        BillInfoDetailsDeleteTest.activity = activity;
        BillInfoDetailsDialogFragment details = BillInfoDetailsDeleteTest.openDetails();
        assertNotNull("home row", textView(BillInfoDetailsDeleteTest.mainFragment().recyclerView, "日常"));
        assertNotNull("details", textView(details.requireView(), "日常"));
        ((FragmentBillInfoDetailsDialogListDialogBinding) DataBindingUtil.getBinding(details.requireView()))
                .fifthImageButton.performClick();
        ServerPages.idle();
        BillInfoAddFragment edit = ServerPages.page(activity, BillInfoAddFragment.class);
        // The editor is ready once remarkField holds the stored amount "12.50".
        ServerPages.waitFor("the bill's amount", () -> "12.50".equals(edit.addModel.remarkField.get()));
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(edit.requireView().findViewById(R.id.view_pager));
        LayoutAccountKeyBoardBinding keys = binding.mboundView9.binding;
        // Five deletes clear the five characters of "12.50", so typing 20 does not append to the
        // old amount.
        for (int i = 0; i < 5; i++) {
            keys.keyDel.performClick();
        }
        BillInfoAddFragmentTest.type(binding, "20");
        // consume is read back as the text "20" once the edit has been written.
        ServerPages.waitFor("the new amount", () -> "20".equals(rows("select consume from bill_info").get(0).get(0)));
        // The same bill id and tag id must still be linked, with no link dropped or added.
        assertEquals(links, rows("select bill_info_id, tag_id from bill_tags"));
    }
}
