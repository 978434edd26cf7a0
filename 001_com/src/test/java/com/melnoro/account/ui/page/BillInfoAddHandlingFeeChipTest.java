/*
 * Selects the add page's third tab, the transfer page, and picks the first account as source and
 * the second as target. It enters a fee of 5 through the handling-fee chip and the shared
 * amount-sheet helper, then types 100 and saves. Finally it checks the stored consume and
 * handling_fee and both balances.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.balance;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.pickAccount;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentForwardAccountBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The transfer tab's handling-fee chip opens the amount sheet; the fee entered there is stored with the transfer and taken from its source account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddHandlingFeeChipTest {

    @Test
    public void feeIsStoredWithTheTransfer() throws Exception {
        BillInfoAddFragment page = BillInfoAddFragmentTest.openAddPage();
        ((TabLayout) page.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        ServerPages.idle();
        // getFragments().get(2) relies on the child fragments being held in tab order.
        ForwardAccountFragment transfer = (ForwardAccountFragment) page.getChildFragmentManager().getFragments().get(2);
        FragmentForwardAccountBindingImpl transferBinding = DataBindingUtil.findBinding(transfer.requireView());
        transferBinding.llFrom.performClick();
        // Each pickAccount relies on the click just before it having opened the picker.
        long from = pickAccount(page, 0);
        transferBinding.llTo.performClick();
        long to = pickAccount(page, 1);
        page.requireView().findViewWithTag("handlingFee").performClick();
        BillInfoAddDiscountChipTest.enterAmount((MainActivity) page.requireActivity(), "5");

        BillInfoAddFragmentTest.type(DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager)), "100");
        ServerPages.waitFor("the transfer", () -> rows("select bill_info_id from bill_info").size() == 1);
        // saveTransfer: the fee is the bill's consume, and its handling_fee is the amount with the fee
        assertEquals(List.of(List.of("5", "105")), rows("select consume, handling_fee from bill_info"));
        // Traced: the source loses 100 + 5 = 105 and the target gains only 100, both starting from
        // zero.
        assertEquals("-105", balance(from));
        assertEquals("100", balance(to));
    }
}
