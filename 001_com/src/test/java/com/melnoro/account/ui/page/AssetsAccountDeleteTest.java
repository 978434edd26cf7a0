/*
 * Drives the main activity under Robolectric to check that deleting an asset account asks first
 * and removes it only once confirmed. Three cash accounts are seeded for the signed-in user: two
 * on the assets tab and one with status 2, which the hidden accounts page lists. The tab account
 * is deleted after one cancelled ask, the kept account only has its sheet opened and closed, and
 * the hidden account is deleted from the hidden page. askDelete holds the tap sequence both pages
 * share, and gone reads the table directly, so the checks don't depend on what a list shows. Each
 * tap is followed by settle before anything is checked.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.row;
import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentDialogAssetsAccountDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import account.points.BillRoomQueries;
import app.core.BackgroundExecutor;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An account's delete confirmation asks and labels its box, Cancel keeps the account; deleted from
 * its sheet on the assets tab, and one from the hidden accounts page, it is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountDeleteTest {

    @Test
    public void accountDeletedFromTheAssetsTabAndTheHiddenListIsGone() throws Exception {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // The seeded accounts need the signed-in user's id, so it is read only once the user
        // details are non-null.
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        long user = tabs.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        // onWorker returns the id the insert gives back; gone later uses it to look up the row.
        long tabId = SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(account(user, "Tab wallet", 1)));
        long keptId = SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(account(user, "Kept wallet", 1)));
        long hiddenId = SeededBills.onWorker(() -> BillRoomQueries.insertAssetsAccount(account(user, "Hidden wallet", 2)));

        // the assets tab: the row's sheet, delete: asked, Cancel keeps it; asked again, OK deletes it
        RecyclerView accounts = AssetsAccountBalanceEditTest.showAssets(tabs).requireView().findViewById(R.id.rv);
        waitFor("the account's row", () -> row(accounts, "Tab wallet") != null);
        // The label and the box text are checked on the first ask, before Cancel closes it.
        FragmentDialogAssetsAccountDeleteTipBindingImpl asked = askDelete(activity, () -> row(accounts, "Tab wallet").mboundView7.performClick());
        assertNotNull(BillInfoAddFragmentTest.textView(asked.getRoot(), "Delete this account?"));
        assertEquals("Also delete this account's bills", asked.mboundView1.getText().toString());
        // This is the Cancel path: the next assertion expects the account row still in the table.
        asked.mboundView2.performClick();
        settle();
        assertFalse(gone(tabId));
        // The second ask is confirmed with mboundView3 and mboundView1 left unticked, so only the
        // account is deleted here.
        askDelete(activity, () -> row(accounts, "Tab wallet").mboundView7.performClick()).mboundView3.performClick();
        settle();
        // Both the table and the list are polled, because the delete and the list refresh complete
        // at different times.
        waitFor("the account deleted", () -> gone(tabId) && row(accounts, "Tab wallet") == null);

        // another account's sheet opened and left, then the hidden accounts page: delete, confirm
        row(accounts, "Kept wallet").mboundView7.performClick();
        settle();
        nav.navigateUp();
        settle();
        waitFor("the hidden accounts row, the list's last", () -> {
            // The hidden accounts entry is the list's last item and may sit off screen, so each
            // retry scrolls to it until its content_layout is laid out.
            accounts.scrollToPosition(accounts.getAdapter().getItemCount() - 1);
            return accounts.findViewById(R.id.content_layout) != null;
        });
        accounts.findViewById(R.id.content_layout).performClick();
        settle();
        // The hidden page's fragment is looked up only after the tap has navigated to it.
        RecyclerView hidden = page(activity, AssetsAccountHideListFragment.class).requireView().findViewById(R.id.recycler_view);
        waitFor("the hidden account's row", () -> row(hidden, "Hidden wallet") != null);
        askDelete(activity, () -> row(hidden, "Hidden wallet").mboundView7.performClick()).mboundView3.performClick();
        settle();
        waitFor("the hidden account deleted", () -> gone(hiddenId) && row(hidden, "Hidden wallet") == null);

        // back on the tabs nothing more is asked or deleted
        nav.popBackStack();
        settle();
        assertEquals(R.id.mainTabFragment, nav.getCurrentDestination().getId());
        // The executor must have no running task and an empty queue, so any late delete has
        // finished before the kept account is checked.
        waitFor("the background work done", () -> BackgroundExecutor.executor.getActiveCount() == 0
                && BackgroundExecutor.executor.getQueue().isEmpty());
        assertFalse(gone(keptId));
    }

    /** Opens a row's sheet by that tap and taps its delete; returns the confirmation shown. */
    private static FragmentDialogAssetsAccountDeleteTipBindingImpl askDelete(MainActivity activity, Runnable openSheet) {
        // The tap arrives as a Runnable, so one helper serves rows on both the assets tab and the
        // hidden page.
        openSheet.run();
        settle();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView5.performClick();
        settle();
        // The binding's type is inferred from the return type, so a dialog whose view has some
        // other binding fails with a cast error at this point.
        return DataBindingUtil.getBinding(page(activity, AssetsAccountDeleteTipDialogFragment.class).requireView());
    }

    private static boolean gone(long id) {
        // An empty result means the row is gone. The id is a long, so it goes into the SQL without
        // quotes.
        return BillInfoAddFragmentTest.rows("select name from assets_account where assets_account_id = " + id).isEmpty();
    }

    /**
     * Every seeded account is CNY cash with a balance of 100.00 and counts toward the totals.
     * status sets where it lists: 1 on the assets tab, 2 on the hidden page.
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
