/*
 * Records a 10 expense on a new USD cash account of 100.00 and checks the conversion at the app's
 * USD/CNY rate. openOnNewAccount seeds the book and inserts the account on a worker. It then opens
 * the add page, picks the third expense category, and selects the new account in the picker by its
 * id. The test waits for the rate in the shared view model's dateCache before typing. Afterwards
 * it checks the bill's rate and account amount, the balance, and the home page's expense total.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.balance;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.clickItem;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.openAddPage;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.pickAccount;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.rows;
import static com.melnoro.account.ui.page.BillInfoAddFragmentTest.type;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import account.points.BillRoomQueries;

import app.currency.CurrencyRates;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An expense on an account kept in US dollars is taken at the app's rate for dollars: the account
 * moves by the converted amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoAddForeignCurrencyTest {

    @Test
    public void expenseOnADollarAccountIsTakenAtTheAppsRate() throws Exception {
        BillInfoAddFragment page = openOnNewAccount("美元钱包", "USD", "the dollar account");
        MainActivity activity = (MainActivity) page.requireActivity();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));
        // The id is read from the account the page has selected, so the balance check follows the
        // account actually picked.
        long account = ((AssetsAccount) page.addModel.accountLiveData.getValue()).getId();
        // the app's rate list (the server's exchange list) has arrived
        ServerPages.waitFor("the dollar rate", () -> page.sharedViewModel.dateCache.get(CurrencyRates.pairKey("USD", "CNY")) != null);
        type(binding, "10");

        // 10 CNY at 7.1 CNY a dollar: 1.41 dollars off the account, 10 on the home page's expenses
        ServerPages.waitFor("the bill", () -> rows("select bill_info_id from bill_info").size() == 1);
        // Traced: 10 ÷ 7.1 = 1.408…, kept to cents as 1.41 and stored negative as
        // assets_account_money; the rate column holds 7.1.
        assertEquals(List.of(List.of("7.1", "-1.41")),
                rows("select assets_account_base_currency_rate, assets_account_money from bill_info"));
        // 100.00 − 1.41 = 98.59, in the account's own currency.
        assertEquals("98.59", balance(account));
        // The home page is the MainFragment among MainTabFragment's children; get throws if there
        // is none.
        MainFragment home = (MainFragment) ServerPages.page(activity, MainTabFragment.class)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment).findFirst().get();
        // compareTo ignores scale, so 10 and 10.00 both match; String.valueOf turns the
        // observable's value into text for BigDecimal.
        ServerPages.waitFor("the home page's expenses", () ->
                new BigDecimal("10").compareTo(new BigDecimal(String.valueOf(home.viewModel.expenseAmount.get()))) == 0);
    }

    /**
     * Makes a cash account of 100.00 in that currency, opens the add-bill page, picks the third expense
     * category and that account (once the account picker shows it); returns the page.
     */
    static BillInfoAddFragment openOnNewAccount(String name, String currencyCode, String shownAs) throws Exception {
        SeededBills.book();
        AssetsAccount wallet = new AssetsAccount();
        wallet.setUserId(1L);
        wallet.setName(name);
        wallet.setCategory(AssetAccountTypeEnums.CASH.getName());
        wallet.setCurrencyCode(currencyCode);
        // The 100.00 start is what the balance checks count down from: 98.59 in dollars here, and
        // 80 in the dong test.
        wallet.setBalance(new BigDecimal("100.00"));
        wallet.setIncluded(true);
        // onWorker returns the new row id, which is later used to find the account in the picker.
        long account = SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(wallet));
        BillInfoAddFragment page = openAddPage();
        MainActivity activity = (MainActivity) page.requireActivity();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) page.getChildFragmentManager().getFragments().get(0);
        ServerPages.waitFor("categories", () -> expense.viewModel.items.size() > 3);
        // Position 2 is the third category; the wait above ensures it exists.
        clickItem((RecyclerView) expense.requireView(), 2);

        // mboundView10 is the account row, whose click opens the account picker.
        binding.mboundView10.performClick();
        ServerPages.idle();
        AssetsAccountListBottomSheetDialogFragment sheet = ServerPages.page(activity, AssetsAccountListBottomSheetDialogFragment.class);
        // The picker loads asynchronously and the account's place in it is not fixed, so its
        // position is searched by id. It is searched again when picked.
        ServerPages.waitFor(shownAs, () -> position(sheet, account) >= 0);
        pickAccount(page, position(sheet, account));
        return page;
    }

    /**
     * Returns the first index whose item is an AssetsAccount with that id, skipping items of other
     * types, or −1 when there is none.
     */
    private static int position(AssetsAccountListBottomSheetDialogFragment sheet, long account) {
        for (int i = 0; i < sheet.viewModel.items.size(); i++) {
            if (sheet.viewModel.items.get(i) instanceof AssetsAccount && ((AssetsAccount) sheet.viewModel.items.get(i)).getId() == account) {
                return i;
            }
        }
        return -1;
    }
}
