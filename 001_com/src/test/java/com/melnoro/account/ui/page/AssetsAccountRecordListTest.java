/*
 * Seeds two expenses, opens the first own account's details page, follows its records entry, and
 * checks both the view model and the laid-out list. The records entry is the view with id
 * refresh_layout, clicked once the details view model holds the account. The list is measured and
 * laid out by hand at 1000 by 4000 pixels so that child views exist for the items. Only children
 * bound with ItemAssetsAccountRecordBinding are then counted.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.ItemAssetsAccountRecordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An account with two bills, its details page's records entry: the records page lists both records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountRecordListTest {

    @Test
    public void recordsPageListsTheAccountsTwoRecords() throws Exception {
        MainActivity activity = ServerPages.start();
        SeededBills.book();
        // The first bill is a minute older than the second, so the two get distinct times.
        SeededBills.addExpense("12.50", System.currentTimeMillis() - 60_000, "first");
        SeededBills.addExpense("7.00", System.currentTimeMillis(), "second");
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        // The account whose details are opened is the first own account in the user details.
        AssetsAccount account = tabs.sharedViewModel.getUserDetailsLiveData().getValue().getOwnAssetsAccount().get(0);
        AssetsAccountDetailsFragment details = AssetsAccountBalanceEditTest.openDetails(activity, tabs, account.getName());
        waitFor("the records entry", () -> details.assetsAccountDetailsViewModel.assetsAccount.get() != null
                && details.requireView().findViewById(R.id.refresh_layout) != null);
        details.requireView().findViewById(R.id.refresh_layout).performClick();
        settle();

        AssetsAccountRecordListFragment records = page(activity, AssetsAccountRecordListFragment.class);
        RecyclerView list = AssetsAccountFragmentTest.findList(records.requireView());
        // The view model count is awaited before layout, so the views counted below are bound from
        // both items.
        waitFor("both records", () -> records.viewModel.items.size() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children whose binding is the record item binding count; a row of another type
            // has another binding or none.
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemAssetsAccountRecordBinding) {
                shown++;
            }
        }
        assertEquals(2, shown);
    }
}
