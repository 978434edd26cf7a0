/*
 * Reaches a review page holding bills through BillImportWeChatTest.review(), then taps the first
 * bill's date view to open the category picker. There it picks a category by its text and confirms
 * with the top bar's right text, then checks that the first review item now carries that
 * category's name.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bill under import review gets the category the user picks for it on the category picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportCategoryPickTest {

    @Test
    public void thePickedCategoryGoesToTheReviewedBill() throws Exception {
        ImportBillInfoListReviewFragment review = BillImportWeChatTest.review();
        MainActivity activity = (MainActivity) review.requireActivity();
        // the bill's lower part opens the picker (its top row ticks it for import)
        ServerPages.tap(BillImportWeChatTest.row(review, 0).findViewById(R.id.date_view));
        BillCategorySelectFragment picker = ServerPages.page(activity, BillCategorySelectFragment.class);
        // Categories load asynchronously; textView returns null until a view showing that text
        // exists, so the tap below waits on this.
        ServerPages.waitFor("the categories", () -> BillInfoAddFragmentTest.textView(picker.requireView(), "交通") != null);
        ServerPages.tap(BillInfoAddFragmentTest.textView(picker.requireView(), "交通"));
        ServerPages.tap(picker.topBarRightText); // OK

        // The return value is unused; the call is there to reach the review page again after the
        // picker closes, while the assertion reads the earlier review reference.
        ServerPages.page(activity, ImportBillInfoListReviewFragment.class);
        assertEquals("交通", ((BillInfoItem) review.viewModel.items.get(0)).billInfo.getName());
    }
}
