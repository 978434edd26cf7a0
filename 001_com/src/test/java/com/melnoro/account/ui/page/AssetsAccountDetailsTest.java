/*
 * Checks an asset account's details page: its bills are listed, and its top bar menu opens the
 * edit page and deletes the account. Two expenses are seeded, and the user's first own account is
 * opened from the assets tab. The test waits for two BillInfoItem entries in the view model, then
 * lays the list out by hand and counts the bill rows. The same menu is then used twice: edit,
 * checked by the prefilled name, then delete, with the box ticked, checked by querying both
 * tables.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentDialogAssetsAccountDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.databinding.ItemIndexDetailListBinding;

import app.account.adapter.BillInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An account's details, opened from the assets tab: its bills listed; its top bar menu edits and
 * deletes it (its bills too, the box ticked).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountDetailsTest {

    @Test
    public void detailsListTheBillsAndTheMenuEditsAndDeletesTheAccount() throws Exception {
        MainActivity activity = ServerPages.start();
        // The book is created before the expenses, which are expected to land in it.
        SeededBills.book();
        SeededBills.addExpense("12.50", System.currentTimeMillis() - 60_000, "first");
        SeededBills.addExpense("7.00", System.currentTimeMillis(), "second");
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        // The test expects both seeded expenses on the user's first own account, and it counts
        // them there.
        AssetsAccount account = tabs.sharedViewModel.getUserDetailsLiveData().getValue().getOwnAssetsAccount().get(0);
        AssetsAccountDetailsFragment details = AssetsAccountBalanceEditTest.openDetails(activity, tabs, account.getName());
        // Only BillInfoItem entries are counted, because the list also holds other items.
        waitFor("both bills", () -> details.viewModel.items.stream().filter(item -> item instanceof BillInfoItem).count() == 2);
        RecyclerView bills = details.billList;
        // Robolectric has no real frame to lay the list out, so exact 1000 by 4000 specs make it
        // measure and bind its rows. 4000 px leaves room for both bills.
        bills.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        bills.layout(0, 0, 1000, 4000);
        assertEquals(2, billRows(bills));

        // the top bar's menu: edit opens the account's edit page
        details.requireView().findViewWithTag("rightMenu").performClick();
        settle();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView1.performClick();
        settle();
        // The edit page opened prefilled, so its name field equals the account's name.
        assertEquals(account.getName(), page(activity, AssetsAccountAddFragment.class).viewModel.name.get());
        Navigation.findNavController(activity, R.id.main_fragment_host).navigateUp();
        settle();

        // and delete, confirmed with its box ticked, removes it and its bills
        page(activity, AssetsAccountDetailsFragment.class).requireView().findViewWithTag("rightMenu").performClick();
        settle();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView5.performClick();
        settle();
        FragmentDialogAssetsAccountDeleteTipBindingImpl asked = DataBindingUtil.getBinding(
                page(activity, AssetsAccountDeleteTipDialogFragment.class).requireView());
        // The box is ticked before confirming, so the account's bills must go too, and the wait
        // below checks both tables.
        asked.mboundView1.performClick();
        asked.mboundView3.performClick();
        waitFor("the account and its bills deleted", () -> BillInfoAddFragmentTest.rows(
                "select name from assets_account where assets_account_id = " + account.getId()).isEmpty()
                && BillInfoAddFragmentTest.rows("select 1 from bill_info where assets_account_id = " + account.getId()).isEmpty());
    }

    /** How many laid-out rows of the list are bills. */
    private static int billRows(RecyclerView list) {
        // Only children attached after layout are counted, so a bill row below the 4000 px laid
        // out would be missed.
        int found = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemIndexDetailListBinding) {
                found++;
            }
        }
        return found;
    }
}
