/*
 * Checks a transfer made on the add page's third tab. Selecting tab 2 sets the shared view model's
 * selectedIndex. On the transfer child fragment, the from row and the to row each open the account
 * picker, and pickAccount takes the accounts at places 0 and 1. Typing 100 then saves one bill,
 * and the test checks that bill's row and both balances.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.balance;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.openAddPage;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.pickAccount;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.type;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentForwardAccountBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A transfer on the add-bill page's transfer tab: both accounts from the account picker, the
 * amount on the page's keypad; the transfer bill and both accounts' balances are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class BillInfoAddTransferTest {

    @Test
    public void transferMovesTheAmountBetweenTwoAccounts() throws Exception {
        BillInfoAddFragment page = openAddPage();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));
        ((TabLayout) page.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        ServerPages.idle();
        assertEquals(Integer.valueOf(2), page.sharedViewModel.selectedIndex.getValue());

        // The child fragments are taken to sit in tab order, so index 2 is the transfer page whose
        // binding holds the from and to rows.
        ForwardAccountFragment transfer = (ForwardAccountFragment) page.getChildFragmentManager().getFragments().get(2);
        FragmentForwardAccountBindingImpl transferBinding = DataBindingUtil.findBinding(transfer.requireView());
        transferBinding.llFrom.performClick();
        long from = pickAccount(page, 0);
        transferBinding.llTo.performClick();
        // Picker places 0 and 1 give two distinct accounts, so the amount moves between different
        // accounts.
        long to = pickAccount(page, 1);
        type(binding, "100");

        ServerPages.waitFor("the transfer", () -> rows("select bill_info_id from bill_info").size() == 1);
        // The row must hold the category 转账, both account ids in from-to order, and 100 in
        // handling_fee.
        assertEquals(List.of(List.of("转账", String.valueOf(from), String.valueOf(to), "100")),
                rows("select category, assets_account_id, to_assets_account_id, handling_fee from bill_info"));
        // The from account must end at -100 and the to account at 100.
        assertEquals("-100", balance(from));
        assertEquals("100", balance(to));
    }
}
