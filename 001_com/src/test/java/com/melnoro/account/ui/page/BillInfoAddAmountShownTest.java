/*
 * Checks the add page's amount card against keypad input: keys on the keypad binding are clicked,
 * the page is idled, and mboundView11's text is compared after each run.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.LayoutAccountKeyBoardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add page shows the amount typed on its keypad (the card beside the note). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddAmountShownTest {

    @Test
    public void typedAmountShows() throws Exception {
        BillInfoAddFragment page = BillInfoAddFragmentTest.openAddPage();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));
        LayoutAccountKeyBoardBinding keys = binding.mboundView9.binding;
        keys.key7.performClick();
        keys.keyDot.performClick();
        keys.key5.performClick();
        ServerPages.idle();
        // Seven, dot, five shows the plain decimal with no operator pending.
        assertEquals("7.5", binding.mboundView11.getText().toString());

        // 7.5 × 1.25 is kept to cents, so further keys are taken; a negative result keeps its sign.
        keys.keyMultiply.performClick();
        keys.key1.performClick();
        keys.keyDot.performClick();
        keys.key2.performClick();
        keys.key5.performClick();
        keys.keySub.performClick();
        keys.key1.performClick();
        keys.key2.performClick();
        keys.keyAdd.performClick();
        ServerPages.idle();
        // Traced: 7.5 × 1.25 = 9.375, kept to cents as 9.38; 9.38 − 12 = −2.62. Pressing + shows
        // that running result with the pending operator.
        assertEquals("-2.62+", binding.mboundView11.getText().toString());
        keys.key3.performClick();
        keys.keyAdd.performClick();
        ServerPages.idle();
        // −2.62 + 3 = 0.38, so the sign flips back once the sum passes zero.
        assertEquals("0.38+", binding.mboundView11.getText().toString());
    }

}
