/*
 * Checks that the hidden accounts page lists only hidden accounts, and that one can be shown again
 * from its edit page. An account with status 1 and one with status 2 are seeded, and the page must
 * list only the second. The status 2 account's menu opens its edit page, where a toggle is tapped
 * and the form saved. The test then checks that the stored status is no longer 2, and that the
 * page, once it is back with a view, drops the row.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.row;
import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import account.points.BillRoomQueries;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hidden accounts: of two accounts the hidden one lists on the hidden page, and its edit page shows it again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountHideListTest {

    @Test
    public void hiddenAccountIsListedOnTheHiddenPageAndCanBeShownAgain() throws Exception {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        long user = tabs.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(account(user, "Open wallet", 1)));
        // Only this id is kept, because the account's status row is read back by id later.
        long hiddenId = SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(account(user, "Hidden wallet", 2)));

        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.assetsAccountHideListFragment);
        AssetsAccountHideListFragment hidden = page(activity, AssetsAccountHideListFragment.class);
        RecyclerView rows = hidden.requireView().findViewById(R.id.recycler_view);
        waitFor("the hidden account's row", () -> row(rows, "Hidden wallet") != null);
        // The status 1 account must not appear on this page.
        assertNull(row(rows, "Open wallet"));

        // the row's more menu, edit, untick "hidden", save
        row(rows, "Hidden wallet").mboundView7.performClick();
        settle();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView1.performClick();
        settle();
        AssetsAccountAddFragment edit = page(activity, AssetsAccountAddFragment.class);
        ((FragmentAssetsAccountAddBindingImpl) DataBindingUtil.findBinding(
                edit.requireView().findViewById(R.id.name_edit))).repaymentToggleLayout.performClick();
        edit.topBarRightText.performClick();
        // The status is read as the first column of the first row and compared as text, so the
        // wait ends once the stored value is anything but 2.
        waitFor("the account shown again", () -> !"2".equals(BillInfoAddFragmentTest.rows(
                "select status from assets_account where assets_account_id = " + hiddenId).get(0).get(0)));
        waitFor("back on the hidden page", () -> nav.getCurrentDestination().getId() == R.id.assetsAccountHideListFragment
                && hidden.getView() != null);
        // The list is fetched again, since the page's view may have been rebuilt when navigation
        // came back to it.
        RecyclerView shown = hidden.requireView().findViewById(R.id.recycler_view);
        // The account no longer lists once its status has changed.
        waitFor("the hidden page without it", () -> row(shown, "Hidden wallet") == null);
    }

    /**
     * This matches the helper in the delete test: a CNY cash account of 100.00 that counts toward
     * the totals, with status 1 for the assets tab or 2 for the hidden page.
     */
    private static AssetsAccount account(long user, String name, int status) {
        AssetsAccount account = new AssetsAccount();
        account.setUserId(user);
        account.setName(name);
        account.setCategory(AssetAccountTypeEnums.CASH.getName());
        account.setCurrencyCode("CNY");
        account.setMonetaryUnitId(1L);
        account.setBalance(new BigDecimal("100.00"));
        account.setIncluded(true);
        account.setStatus(status);
        return account;
    }
}
