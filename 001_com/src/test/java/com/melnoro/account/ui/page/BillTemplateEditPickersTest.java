package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickable;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.textView;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.tencent.mmkv.MMKV;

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
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        BillInfoAddTagsChipTest.insertTag("travel");
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.billTemplateListFragment);
        ServerPages.idle();
        ServerPages.page(activity, BillTemplateListFragment.class).requireView().findViewById(R.id.add_button).performClick();
        ServerPages.idle();
        View edit = ServerPages.page(activity, BillTemplateEditFragment.class).requireView();

        ServerPages.tapText(activity, "Tags");
        BillInfoAddTagsChipTest.pickTag(activity, "travel");
        assertNotNull("the tag on the template", textView(edit, "travel"));

        ServerPages.tapText(activity, "Category");
        clickable(textView(ServerPages.page(activity, CategorySelectFragment.class).requireView(), "转账")).performClick();
        ServerPages.idle();
        ServerPages.tapText(activity, "Category bill");
        ServerPages.idle();
        textView(ServerPages.page(activity, TransferCategorySelectFragment.class).requireView(), "还款").performClick();
        ServerPages.idle();
        assertNotNull("the transfer category on the template", textView(edit, "还款"));
    }
}
