/*
 * Checks that saving an account edited from the bottom of the hidden accounts page leaves the
 * page's scroll target at that row. Twelve hidden accounts are seeded, so the list runs past one
 * screen. The last item is scrolled into view, and its edit page is opened from its menu and saved
 * unchanged. Once the page is back with a view, the view model's myLog must hold the edited row's
 * position.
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
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import account.points.BillRoomQueries;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hidden accounts: saving an account edited from far down the list keeps the list at its row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountHideListScrollTest {

    @Test
    public void savingAnEditedAccountKeepsTheListAtItsRow() throws Exception {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        long user = tabs.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        // Twelve accounts are made, Wallet 10 to Wallet 21, all with status 2 so the hidden page
        // lists them.
        for (int i = 10; i < 22; i++) {
            AssetsAccount account = new AssetsAccount();
            account.setUserId(user);
            account.setName("Wallet " + i);
            account.setCategory(AssetAccountTypeEnums.CASH.getName());
            account.setCurrencyCode("CNY");
            account.setMonetaryUnitId(1L);
            account.setBalance(new BigDecimal("100.00"));
            account.setIncluded(true);
            account.setStatus(2);
            SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(account));
        }

        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.assetsAccountHideListFragment);
        AssetsAccountHideListFragment hidden = page(activity, AssetsAccountHideListFragment.class);
        RecyclerView rows = hidden.requireView().findViewById(R.id.recycler_view);
        // The check needs more than twelve items, so it waits until at least one item besides the
        // seeded accounts is listed.
        waitFor("the rows", () -> hidden.viewModel.items.size() > 12);
        // scrolled down to the last one: its more menu, edit, save unchanged
        int last = hidden.viewModel.items.size() - 1;
        // The name is read from the items rather than assumed, so the test works whatever order
        // the page sorts in. The cast expects the last item to be an account.
        String name = ((AssetsAccount) hidden.viewModel.items.get(last)).getName();
        // Scrolling binds the far row, so row can find it.
        rows.scrollToPosition(last);
        waitFor("the last row", () -> row(rows, name) != null);
        row(rows, name).mboundView7.performClick();
        settle();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView1.performClick();
        settle();
        // Saving with nothing changed is enough, because only the row's position is under test.
        page(activity, AssetsAccountAddFragment.class).topBarRightText.performClick();
        // The test waits for both the destination and a rebuilt view, since the page is recreated
        // when navigation comes back to it.
        waitFor("back on the hidden page", () -> nav.getCurrentDestination().getId() == R.id.assetsAccountHideListFragment
                && hidden.getView() != null);
        // the list's scroll target (its binding scrolls the list there) is the edited row
        waitFor("the list kept at the edited row", () -> Integer.valueOf(last).equals(hidden.viewModel.myLog.getValue()));
    }
}
