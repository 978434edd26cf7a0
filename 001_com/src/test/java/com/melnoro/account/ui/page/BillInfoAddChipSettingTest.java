/*
 * Clicks the view tagged chipSetting, then in BillAddChipSettingFragment toggles the row showing
 * 模板 through its nearest clickable view. After pressing back it fetches the add page again and
 * expects the view tagged template to be GONE.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melnoro.account.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page's Chips chip opens the chip settings; the Template chip hidden there is hidden on return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddChipSettingTest {

    @Test
    public void hiddenChipIsHiddenOnReturn() throws Exception {
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        MainActivity activity = (MainActivity) add.requireActivity();
        add.requireView().findViewWithTag("chipSetting").performClick();
        ServerPages.idle();
        View settings = ServerPages.page(activity, BillAddChipSettingFragment.class).requireView();
        // The settings rows load after the page opens, so the row's text is waited for. clickable
        // then searches upward from that text to the view holding the click listener.
        ServerPages.waitFor("the template row", () -> BillInfoAddFragmentTest.textView(settings, "模板") != null);
        BillInfoAddFragmentTest.clickable(BillInfoAddFragmentTest.textView(settings, "模板")).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ServerPages.idle();
        // The add page is looked up afresh after back. The wait covers both a null view and a
        // missing tagged chip.
        BillInfoAddFragment back = ServerPages.page(activity, BillInfoAddFragment.class);
        ServerPages.waitFor("the add page's view", () -> back.getView() != null && back.getView().findViewWithTag("template") != null);
        assertEquals(View.GONE, back.requireView().findViewWithTag("template").getVisibility());
    }
}
