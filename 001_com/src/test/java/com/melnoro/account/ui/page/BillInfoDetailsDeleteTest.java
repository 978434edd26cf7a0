/*
 * Checks deletion from a bill's details dialog, and holds helpers that the copy and edit tests
 * share. recordBill saves one expense through the add page and stores the page's activity in the
 * static activity field. openDetails and mainFragment read that field, so recordBill must run
 * first in the same test. openDetails finds the home list's first bill row, taps it and returns
 * the dialog. The delete test taps the fourth image button, confirms, and checks that the table is
 * empty and the balance is back at 0.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.adapter.BillInfoItem;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A bill recorded on the add page shows on the home list; its details dialog deletes it after the
 * confirmation, and the account's balance is restored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillInfoDetailsDeleteTest {

    @Test
    public void deletingABillRestoresTheAccountBalance() throws Exception {
        long account = recordBill("12.5");
        // One 12.5 expense takes the account to -12.5 before the deletion.
        assertEquals("-12.5", BillInfoAddFragmentTest.balance(account));

        BillInfoDetailsDialogFragment details = openDetails();
        ((FragmentBillInfoDetailsDialogListDialogBinding) DataBindingUtil.getBinding(details.requireView()))
                .fourthImageButton.performClick();
        ServerPages.idle();
        // The confirm button is found by its id inside the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm).performClick();
        ServerPages.waitFor("the deletion", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").isEmpty());
        assertEquals("0", BillInfoAddFragmentTest.balance(account));
    }

    /** Records an expense of the first category from the first account on the add page; returns the account. */
    static long recordBill(String amount) throws Exception {
        // Category place 0 is the first row of the expense grid.
        return recordBill(amount, 0);
    }

    /** Records an expense of the category at that place from the first account on the add page; returns the account. */
    static long recordBill(String amount, int category) throws Exception {
        BillInfoAddFragment page = BillInfoAddFragmentTest.openAddPage();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(page.requireView().findViewById(R.id.view_pager));
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) page.getChildFragmentManager().getFragments().get(0);
        RecyclerView categories = (RecyclerView) expense.requireView();
        // The expense fragment's view is the RecyclerView itself; the wait lasts until the row at
        // that place is bound.
        ServerPages.waitFor("categories", () -> categories.findViewHolderForAdapterPosition(category) != null);
        categories.findViewHolderForAdapterPosition(category).itemView.performClick();
        ServerPages.idle();
        // This view opens the account picker, and pickAccount takes the first account from it.
        binding.mboundView10.performClick();
        long account = BillInfoAddFragmentTest.pickAccount(page, 0);
        BillInfoAddFragmentTest.type(binding, amount);
        // Stored in the static field so that openDetails and mainFragment can reach the activity
        // later.
        activity = (MainActivity) page.requireActivity();
        // Waits for exactly one bill, so the table must be empty beforehand; a second call within
        // one test would wait for a count it never reaches.
        ServerPages.waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_info_id from bill_info").size() == 1);
        return account;
    }

    /** Taps the bill's row on the home list; returns the details dialog it opens. */
    static BillInfoDetailsDialogFragment openDetails() {
        // Waits until the activity has fragments and a main fragment with a view.
        ServerPages.waitFor("the home page", () -> activity.getSupportFragmentManager().getFragments().size() > 0
                && mainFragment() != null);
        MainFragment home = mainFragment();
        // The row is waited for because the list binds its rows after the home page appears.
        ServerPages.waitFor("the bill's row", () -> rowOfBill(home) != null);
        View row = rowOfBill(home);
        row.performClick();
        ServerPages.idle();
        return ServerPages.page(activity, BillInfoDetailsDialogFragment.class);
    }

    /**
     * Set only by recordBill; null until then.
     */
    static MainActivity activity;

    static MainFragment mainFragment() {
        MainTabFragment tabs = ServerPages.page(activity, MainTabFragment.class);
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            // Only a child that already has a view counts, so a tab not yet created is skipped.
            if (child instanceof MainFragment && child.getView() != null) {
                return (MainFragment) child;
            }
        }
        return null;
    }

    private static View rowOfBill(MainFragment home) {
        // The loop stops before looking at the items while the list view is still null.
        for (int i = 0; home.recyclerView != null && i < home.viewModel.items.size(); i++) {
            if (home.viewModel.items.get(i) instanceof BillInfoItem) {
                RecyclerView.ViewHolder holder = home.recyclerView.findViewHolderForAdapterPosition(i);
                // Only the first bill item is considered. Null is returned when its row is not
                // bound yet, which makes the caller's wait try again.
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }
}
