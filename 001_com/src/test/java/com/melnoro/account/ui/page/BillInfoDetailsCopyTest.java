/*
 * Checks that a bill's details dialog can copy the bill. The third image button opens a copy
 * dialog, its positive button confirms, and a second identical bill must appear. Recording the
 * bill and opening the dialog use BillInfoDetailsDeleteTest's helpers.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.databinding.DataBindingUtil;

import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The copy button of a bill's details dialog, confirmed in its copy dialog, stores a second bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoDetailsCopyTest {

    @Test
    public void copyingABillStoresASecondOne() throws Exception {
        long account = BillInfoDetailsDeleteTest.recordBill("12.5");
        BillInfoDetailsDialogFragment details = BillInfoDetailsDeleteTest.openDetails();
        ((FragmentBillInfoDetailsDialogListDialogBinding) DataBindingUtil.getBinding(details.requireView()))
                .thirdImageButton.performClick();
        ServerPages.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerPages.waitFor("the copy", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 2);
        // Both rows must carry 12.5 and the same account.
        assertEquals(List.of(List.of("12.5", String.valueOf(account)), List.of("12.5", String.valueOf(account))),
                BillInfoAddFragmentTest.rows("select consume, assets_account_id from bill_info"));
        // Two bills of 12.5 each bring the account to -25.
        assertEquals("-25", BillInfoAddFragmentTest.balance(account));
    }
}
