/*
 * Runs the reimbursement flow through the UI. It waits for first-run seeding, records the summed
 * account balances, opens the reimbursement page and taps its add button to reach the add-bill
 * page. There a category, an account and the amount 12.5 are entered. Back on the pending page, an
 * account is picked from the account sheet, the bill row is selected and the reimburse control is
 * tapped. The test checks the bill's status and target account, then checks that the total balance
 * equals the starting total. pending, pickAccount and all are also used by other tests in this
 * package.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountListBottomSheetBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementManageBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementBillBindingImpl;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An expense entered from the reimbursement page is kept for reimbursement; selected there with an
 * account picked, it is reimbursed into that account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ReimbursementTest {

    @Test
    public void anExpenseMarkedForReimbursementIsReimbursedIntoTheAccount() throws Exception {
        // Polls every 50 ms while the MMKV flag "isFirst" reads true, which is its default when
        // unset. After 60 seconds it goes on without failing.
        long deadline = System.currentTimeMillis() + 60_000;
        while (MMKV.defaultMMKV().getBoolean("isFirst", true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        MainActivity activity = ServerPages.start();
        // Taken before any bill exists, so the final comparison shows that the expense plus its
        // reimbursement leaves the summed balances unchanged.
        double balances = balances();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.reimbursementManageFragment);
        FragmentReimbursementManageBindingImpl manage = DataBindingUtil.getBinding(pending(activity).requireView());
        // The fab is clicked only after the shared current date has loaded.
        ServerPages.waitFor("today's date", () -> pending(activity).sharedViewModel.getCurrentDateLiveData().getValue() != null);
        manage.fab.performClick();
        ServerPages.idle();

        // the add-bill page, opened for a reimbursable expense
        BillInfoAddFragment add = ServerPages.page(activity, BillInfoAddFragment.class);
        // feeField turning TRUE is what this test treats as the add page being ready.
        ServerPages.waitFor("the add page's set-up", () -> Boolean.TRUE.equals(add.addModel.feeField.get()));
        FragmentBillInfoAddBindingImpl form = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
        // The add page's first child fragment is cast to the category list and used as the expense
        // tab.
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
        ServerPages.waitFor("categories", () -> expense.viewModel.items.size() > 3);
        RecyclerView categories = (RecyclerView) expense.requireView();
        // Position 2 exists because the wait above requires more than three items. Waiting for its
        // view holder also covers any lag in layout.
        ServerPages.waitFor("a category row", () -> categories.findViewHolderForAdapterPosition(2) != null);
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        ServerPages.idle();
        form.mboundView10.performClick();
        BillInfoAddFragmentTest.pickAccount(add, 0);
        BillInfoAddFragmentTest.type(form, "12.5");
        // Exactly one bill row must be stored before the columns are checked. The expected values
        // are bill_type "1", reimbursement_money "12.5", and "0" for both consume and status.
        ServerPages.waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 1);
        assertEquals(List.of(List.of("1", "12.5", "0", "0")),
                BillInfoAddFragmentTest.rows("select bill_type, reimbursement_money, consume, status from bill_info"));

        // back on the reimbursement page: pick the account, select the bill, reimburse
        ReimbursementManageFragment page = pending(activity);
        FragmentReimbursementManageBindingImpl bar = DataBindingUtil.getBinding(page.requireView());
        RecyclerView bills = bar.mboundView3;
        // Opens the account sheet. pickAccount takes the sheet's first account and returns its id
        // for the later check.
        bar.mboundView12.performClick();
        long account = pickAccount(activity);
        ServerPages.waitFor("the bill on the page", () -> first(bills) != null);
        first(bills).mboundView1.performClick();
        ServerPages.idle();
        // the selected amount is the selected bill's
        bar.executePendingBindings();
        assertEquals(0, new BigDecimal(bar.mboundView2.getText().toString()).compareTo(new BigDecimal("12.5")));
        bar.mboundView19.performClick();
        // A status of "1" after the tap marks the bill as reimbursed. The row must then name the
        // picked account and record 12.5 as the money sent to it.
        ServerPages.waitFor("the bill reimbursed", () -> "1".equals(BillInfoAddFragmentTest.rows("select status from bill_info").get(0).get(0)));
        assertEquals(List.of(List.of(String.valueOf(account), "12.5")),
                BillInfoAddFragmentTest.rows("select to_assets_account_id, to_assets_account_money from bill_info"));
        // the money reimbursed is back in the accounts
        assertEquals(balances, balances(), 0.001);
    }

    /** The accounts' balances together. */
    private static double balances() {
        // SQLite's total() gives 0.0 rather than null when no rows match, so parseDouble always
        // receives a number.
        return Double.parseDouble(BillInfoAddFragmentTest.rows("select total(balance) from assets_account").get(0).get(0));
    }

    /** The page of bills waiting for reimbursement, first of the reimbursement page's tabs. */
    static ReimbursementManageFragment pending(MainActivity activity) {
        // Runs pending main-looper work first, so the tab fragment is attached before the lookup.
        ServerPages.idle();
        ReimbursementManageTabFragment tab = ServerPages.page(activity, ReimbursementManageTabFragment.class);
        // Waits until the tab's child manager holds a fragment with a view. The first child is
        // then cast to the pending page, so a different tab order would throw ClassCastException
        // here.
        ServerPages.waitFor("the pending bills page", () -> !tab.getChildFragmentManager().getFragments().isEmpty()
                && tab.getChildFragmentManager().getFragments().get(0).getView() != null);
        return (ReimbursementManageFragment) tab.getChildFragmentManager().getFragments().get(0);
    }

    /** Picks the first account on the account sheet shown; returns its id. */
    static long pickAccount(MainActivity activity) {
        ServerPages.idle();
        AssetsAccountListBottomSheetDialogFragment sheet = ServerPages.page(activity, AssetsAccountListBottomSheetDialogFragment.class);
        ServerPages.waitFor("accounts", () -> !sheet.viewModel.items.isEmpty());
        // The id is read from the view model before the click, so the caller gets the account that
        // was actually picked.
        long id = ((AssetsAccount) sheet.viewModel.items.get(0)).getId();
        RecyclerView rows = sheet.requireView().findViewById(R.id.rv_container);
        ServerPages.waitFor("an account row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // the row's account area
        DataBindingUtil.<ItemAssetsAccountListBottomSheetBindingImpl>getBinding(
                rows.findViewHolderForAdapterPosition(0).itemView)._internalCallbackOnClick(2, null);
        ServerPages.idle();
        return id;
    }

    private static ItemReimbursementBillBindingImpl first(RecyclerView list) {
        // Returns null instead of throwing when no row is bound yet, so callers can poll it with
        // waitFor.
        List<ItemReimbursementBillBindingImpl> rows = all(list);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The bill rows the list shows. */
    static List<ItemReimbursementBillBindingImpl> all(RecyclerView list) {
        List<ItemReimbursementBillBindingImpl> rows = new java.util.ArrayList<>();
        // Only currently attached children are scanned. Children whose binding is of another type,
        // such as headers, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemReimbursementBillBindingImpl) {
                rows.add((ItemReimbursementBillBindingImpl) binding);
            }
        }
        return rows;
    }
}
