/*
 * Inserts a tag and opens batch edit through BillBatchEditFragmentTest.openBatchEdit. It then
 * opens the tag picker from the batch edit binding and picks that tag. Finally it clicks the tag
 * now shown on the page and asserts that the destination is tagsSelectFragment. The first pick is
 * needed so that the tag row has a tag to click.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillBatchEditBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On batch edit, a tag of the tag row (picked there first) opens the tag picker again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillBatchEditTagPickerTest {

    @Test
    public void tagOfTheTagRowOpensTheTagPicker() throws Exception {
        SeededBills.book();
        SeededBills.addExpense("12.50", System.currentTimeMillis(), "lunch");
        SeededBills.addExpense("7.00", System.currentTimeMillis() - 60_000L, "bus");
        BillInfoAddTagsChipTest.insertTag("travel");
        BillBatchEditFragment edit = BillBatchEditFragmentTest.openBatchEdit();
        MainActivity activity = (MainActivity) edit.requireActivity();
        FragmentBillBatchEditBindingImpl binding = DataBindingUtil.getBinding(((ViewGroup) edit.requireView()).getChildAt(1));
        // mboundView26 opens the tag picker for the first pick.
        binding.mboundView26.performClick();
        BillInfoAddTagsChipTest.pickTag(activity, "travel");
        ServerPages.waitFor("the picked tag", () -> BillInfoAddFragmentTest.textView(edit.requireView(), "travel") != null);

        // The tag's text is looked up in the edit page's view, not the picker's, so this click
        // lands on the tag row.
        BillInfoAddFragmentTest.clickable(BillInfoAddFragmentTest.textView(edit.requireView(), "travel")).performClick();
        ServerPages.idle();
        assertEquals(R.id.tagsSelectFragment,
                Navigation.findNavController(activity, R.id.main_fragment_host).getCurrentDestination().getId());
    }
}
