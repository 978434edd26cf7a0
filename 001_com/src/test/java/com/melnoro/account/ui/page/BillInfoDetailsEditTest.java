/*
 * Checks editing from a bill's details dialog. The fifth image button opens the add page on the
 * existing bill, the keypad changes its amount, and the same row is updated. The test records 12.5
 * in the category at place 2 and keeps that row's category id and name. It edits the amount to
 * 12.8, then compares the row count, the balance and the category.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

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
 * The edit button of a bill's details dialog opens the add page on that bill with its amount on
 * the keypad; the changed amount replaces the bill's, the account's balance follows, and the bill
 * keeps its category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoDetailsEditTest {

    @Test
    public void editingABillSavesTheNewAmount() throws Exception {
        long account = BillInfoDetailsDeleteTest.recordBill("12.5", 2);
        // The recorded bill's category id and name are read now so they can be compared after the
        // edit.
        List<List<String>> category = BillInfoAddFragmentTest.rows("select bill_category_id, name from bill_info");
        BillInfoDetailsDialogFragment details = BillInfoDetailsDeleteTest.openDetails();
        ((FragmentBillInfoDetailsDialogListDialogBinding) DataBindingUtil.getBinding(details.requireView()))
                .fifthImageButton.performClick();
        ServerPages.idle();

        BillInfoAddFragment edit = ServerPages.page(BillInfoDetailsDeleteTest.activity, BillInfoAddFragment.class);
        // The edit page shows the stored 12.5 as 12.50 in remarkField.
        ServerPages.waitFor("the bill's amount", () -> "12.50".equals(edit.addModel.remarkField.get()));
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(edit.requireView().findViewById(R.id.view_pager));
        LayoutAccountKeyBoardBinding keys = binding.mboundView9.binding;
        // 12.50 -> 12 -> 12.8
        keys.keyDel.performClick();
        // Three deletes remove 0, 5 and the point, leaving 12 before .8 is typed.
        keys.keyDel.performClick();
        keys.keyDel.performClick();
        BillInfoAddFragmentTest.type(binding, ".8");
        // The test expects the change to be saved after typing, with no separate done tap.
        ServerPages.waitFor("the new amount", () -> "12.8".equals(
                BillInfoAddFragmentTest.rows("select consume from bill_info").get(0).get(0)));
        // Still one row: the edit replaced the bill rather than adding a second one.
        assertEquals(List.of(List.of("1")), BillInfoAddFragmentTest.rows("select count(*) from bill_info"));
        // The balance reflects 12.8 alone, not 12.5 and 12.8 together.
        assertEquals("-12.8", BillInfoAddFragmentTest.balance(account));
        // the bill keeps its category: the add page's grid selected it
        assertEquals(category, BillInfoAddFragmentTest.rows("select bill_category_id, name from bill_info"));
    }
}
