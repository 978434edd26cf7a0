/*
 * Records two bills through the add-bill page and checks, after each one, that the Assets tab's
 * list shows the account's balance as stored in the database. Each pass navigates to the add page,
 * waits for its set-up, and clicks the third expense category. It then clicks mboundView10, takes
 * the first account and types the amount. Finally it waits until navigation is back on the main
 * tab. The expected balance is read from the database after the save, not computed from the
 * amount, so the test holds whatever the account started with.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.row;
import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bill recorded on an account, back on the Assets tab (twice): the account shows its new balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountNewBillTest {

    @Test
    public void assetsTabShowsTheBalanceAfterEachNewBill() throws Exception {
        MainActivity activity = ServerPages.start();
        SeededBills.book();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        AssetsAccountBalanceEditTest.showAssets(tabs);
        // The account list's first load is awaited before any bill is added, so each later wait is
        // about the balance and not the initial load.
        waitFor("the account list", () -> Boolean.TRUE.equals(tabs.assetsAccountFragment.assetsAccountViewModel.loaded.get()));

        // The second pass comes back to a tab that has already been shown once, which is the case
        // the class comment's "twice" covers.
        for (String amount : new String[] {"10", "1.41"}) {
            // the add page: an expense category, the first account, the amount
            nav.navigate(R.id.billInfoAddFragment);
            settle();
            BillInfoAddFragment add = page(activity, BillInfoAddFragment.class);
            waitFor("the add page's set-up", () -> Boolean.TRUE.equals(add.addModel.feeField.get()));
            FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
            BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
            // Index 2 is clicked next, so the list must hold more than three items before the
            // click.
            waitFor("categories", () -> expense.viewModel.items.size() > 3);
            BillInfoAddFragmentTest.clickItem((RecyclerView) expense.requireView(), 2);
            binding.mboundView10.performClick();
            long account = BillInfoAddFragmentTest.pickAccount(add, 0);
            BillInfoAddFragmentTest.type(binding, amount);
            // Typing the amount is expected to finish the bill and leave the page, so the
            // destination is polled rather than a save button pressed.
            waitFor("back on the tabs", () -> nav.getCurrentDestination().getId() == R.id.mainTabFragment);

            String name = BillInfoAddFragmentTest.rows("select name from assets_account where assets_account_id = " + account).get(0).get(0);
            // The stored balance becomes a BigDecimal so that the check below can use compareTo,
            // which treats 11.4 and 11.40 as equal where equals would not.
            BigDecimal balance = new BigDecimal(BillInfoAddFragmentTest.balance(account));
            RecyclerView accounts = AssetsAccountBalanceEditTest.showAssets(page(activity, MainTabFragment.class))
                    .requireView().findViewById(R.id.rv);
            // The row is looked up afresh on every poll, since the list may rebind its rows while
            // it reloads.
            waitFor("the account's new balance " + balance, () -> row(accounts, name) != null
                    && balance.compareTo(row(accounts, name).mAccount.getBalance()) == 0);
        }
    }
}
