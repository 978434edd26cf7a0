/*
 * Drives the app's pages under Robolectric, leaving each page and coming back, then checks that
 * one tap pushes exactly one destination and that one delete tap shows exactly one dialog. The
 * single test records the back-stack depth once, after the first round trips, and every later
 * check compares against depth + 1. Because of that, each section has to pop back to the main tabs
 * before the next one starts. The helpers re-find the mine and assets tab pages on every call, tap
 * their entries, and advance the main looper so that clicks and navigation take effect.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookVoBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountBindingImpl;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A page left and shown again three times still acts once on one tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class PageShownAgainTest {

    @Test
    public void oneTapActsOnceAfterThreeRoundTrips() throws Exception {
        // Every navigation check below reads this controller's current destination and back stack.
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        // mine -> bill images -> back, three times; then each entry opens its page once
        for (int trip = 0; trip < 3; trip++) {
            tapMineEntry(activity, R.string.enum_mine_bill_images);
            nav.popBackStack();
            idle();
        }
        // With only the tabs shown, this is the baseline. If depth is 2, one tap must give 3; a
        // listener that fired twice after the round trips would give 4.
        int depth = nav.getCurrentBackStack().getValue().size();
        tapMineEntry(activity, R.string.enum_mine_bill_images);
        assertEquals(R.id.billImgInfoListFragment, nav.getCurrentDestination().getId());
        assertEquals(depth + 1, nav.getCurrentBackStack().getValue().size());
        // The pop and idle return to the tabs so that the next entry is tapped from the mine page.
        nav.popBackStack();
        idle();
        tapMineEntry(activity, R.string.enum_mine_category_settings);
        assertEquals(R.id.billInfoCategorySettingTabFragment, nav.getCurrentDestination().getId());
        assertEquals(depth + 1, nav.getCurrentBackStack().getValue().size());
        nav.popBackStack();
        idle();

        // the book list, left for the edit page and shown again three times: one Save, one book
        nav.navigate(R.id.accountBookListFragment);
        // settle advances the clock by a second, unlike idle, so throttled clicks and posted
        // navigation run before the page is looked up.
        settle();
        AccountBookListFragment list = page(activity, AccountBookListFragment.class);
        // The seeded book must be counted first, so that the later size of 2 means exactly one
        // book was added.
        waitFor("the seeded book", () -> list.viewModel.items.size() == 1);
        for (int trip = 0; trip < 3; trip++) {
            list.requireView().findViewById(R.id.add_button).performClick();
            settle();
            // Looking the edit page up confirms that each trip really reached it before popping.
            page(activity, AccountBookEditFragment.class);
            nav.popBackStack();
            settle();
        }
        list.requireView().findViewById(R.id.add_button).performClick();
        settle();
        AccountBookEditFragment edit = page(activity, AccountBookEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.name_edit)).setText("Travel book");
        edit.requireView().findViewById(R.id.save_button).performClick();
        settle();
        waitFor("the new book in the list", () -> list.viewModel.items.size() > 1);
        // Settling again after the wait lets a second insert from a duplicated Save land before
        // the exact count of 2 is checked.
        settle();
        assertEquals(2, list.viewModel.items.size());
        // its more menu's delete asks once, and back on the tabs nothing more is asked
        RecyclerView books = list.requireView().findViewById(R.id.recycler_view);
        // The row may not be laid out yet after the list changes, so the test waits until bookRow
        // finds it among the attached children.
        waitFor("the new book's row", () -> bookRow(books, "Travel book") != null);
        bookRow(books, "Travel book").moreContainer.performClick();
        settle();
        // Dialogs are counted before the delete tap, so both checks are relative to whatever was
        // shown earlier.
        int shown = dialogs();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView5.performClick();
        settle();
        assertEquals(shown + 1, dialogs());
        // The latest dialog is the one the delete tap just opened, and its confirm button deletes
        // the book.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dialog_confirm).performClick();
        waitFor("the book deleted", () -> list.viewModel.items.size() == 1);
        nav.popBackStack();
        settle();
        assertEquals(R.id.mainTabFragment, nav.getCurrentDestination().getId());
        // An unchanged count after returning to the tabs shows that no dialog was shown again.
        assertEquals(shown + 1, dialogs());

        // an account's page: its header opens the records page, and back leaves that page
        long account = SeededBills.onWorker(() -> com.melnoro.account.data.repository.db.RoomDatabaseManager
                .getDatabase().userDao().getUserDetails(1L)).getOwnAssetsAccount().get(0).getId();
        Bundle args = new Bundle();
        args.putLong("assetsAccountId", account);
        nav.navigate(R.id.assetsAccountDetailsFragment, args);
        settle();
        AssetsAccountDetailsFragment details = page(activity, AssetsAccountDetailsFragment.class);
        // The test waits for both the loaded account and the laid-out refresh_layout, since that
        // view is the one tapped next.
        waitFor("the account", () -> details.assetsAccountDetailsViewModel.assetsAccount.get() != null
                && details.requireView().findViewById(R.id.refresh_layout) != null);
        details.requireView().findViewById(R.id.refresh_layout).performClick();
        settle();
        assertEquals(R.id.assetsAccountRecordListFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        settle();
        assertEquals(R.id.assetsAccountDetailsFragment, nav.getCurrentDestination().getId());
        // A second pop leaves the details page too, restoring the baseline depth for
        // assertOpensOnce.
        nav.popBackStack();
        settle();

        // the assets tab's hidden accounts and add account entries, after three trips to the first
        for (int trip = 0; trip < 4; trip++) {
            // The assets page and its list are fetched again on each pass, because the view may be
            // rebuilt after navigation.
            RecyclerView rows = openAssets(activity).requireView().findViewById(R.id.rv);
            waitFor("the hidden accounts row, the list's last", () -> {
                // The hidden accounts row is the adapter's last item, so the list is scrolled to
                // count - 1 to get it laid out before searching for content_layout.
                rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                return rows.findViewById(R.id.content_layout) != null;
            });
            rows.findViewById(R.id.content_layout).performClick();
            settle();
            assertOpensOnce(nav, depth, R.id.assetsAccountHideListFragment);
        }
        // an account's more menu, delete: its confirmation once
        RecyclerView accounts = openAssets(activity).requireView().findViewById(R.id.rv);
        waitFor("an account's row", () -> {
            // Scrolling to the top lays out the first account row for accountRow to find.
            accounts.scrollToPosition(0);
            return accountRow(accounts) != null;
        });
        // mboundView7 on the account row opens the more menu, and the menu's mboundView5 is the
        // delete entry tapped below.
        accountRow(accounts).mboundView7.performClick();
        settle();
        ((FragmentMoreOperateBindingImpl) DataBindingUtil.getBinding(
                page(activity, MoreOperateFragment.class).requireView())).mboundView5.performClick();
        settle();
        // The delete confirmation is a navigation destination here, so it is checked through the
        // back stack rather than the dialog count.
        assertOpensOnce(nav, depth, R.id.assetsAccountDeleteTipDialogFragment);
        openAssets(activity).requireView().findViewById(R.id.add_button).performClick();
        settle();
        assertOpensOnce(nav, depth, R.id.assetsAccountTypeSelectFragment);

        // signed in, the mine tab's backup and invite friends entries, after three trips to the first
        ServerPages.signIn(activity, "13800000061");
        for (int trip = 0; trip < 3; trip++) {
            tapMineEntry(activity, R.string.enum_mine_backup);
            assertOpensOnce(nav, depth, R.id.dataBackupFragment);
        }
        MineFragmentMenuTest.openMine(activity).requireView().findViewById(R.id.invitation_layout).performClick();
        settle();
        assertOpensOnce(nav, depth, R.id.invitationDetailsFragment);
    }

    /** The page shown is that one, opened once above the tabs; then back to the tabs. */
    private static void assertOpensOnce(NavController nav, int depth, int page) {
        // The destination and depth checks come before the pop. The pop and settle afterwards
        // leave the caller on the tabs at the baseline depth.
        assertEquals(page, nav.getCurrentDestination().getId());
        assertEquals(depth + 1, nav.getCurrentBackStack().getValue().size());
        nav.popBackStack();
        settle();
    }

    /** Shows the mine tab and taps its menu entry of that name. */
    private static void tapMineEntry(MainActivity activity, int name) {
        // The mine page is opened and its menu list fetched on every call, since the previous page
        // may have replaced the view.
        RecyclerView menu = MineFragmentMenuTest.openMine(activity).requireView().findViewById(R.id.v_recycler);
        String text = activity.getString(name);
        // The test waits until the entry with that text is found in the menu, because it may not
        // be bound yet.
        waitFor("the entry " + text, () -> MineFragmentMenuTest.entry(menu, text) != null);
        MineFragmentMenuTest.entry(menu, text).performClick();
        // Only idle is run here, with no clock advance. Callers settle or pop afterwards as each
        // case needs.
        idle();
    }

    /** The dialogs shown so far (showing one again counts once). */
    private static int dialogs() {
        // The set collapses repeated entries of one Dialog object. For example, dialog A shown
        // twice and dialog B shown once gives 2.
        return new HashSet<>(ShadowDialog.getShownDialogs()).size();
    }

    /** The book list's row of the book of that name, or null while it is not laid out. */
    private static ItemAccountBookVoBindingImpl bookRow(RecyclerView books, String name) {
        // Only attached children are scanned, so a row scrolled off screen gives null.
        for (int i = 0; i < books.getChildCount(); i++) {
            ItemAccountBookVoBindingImpl row = DataBindingUtil.getBinding(books.getChildAt(i));
            // Children with no data binding are skipped.
            if (row != null && row.bookName.getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    /** The first account's row of the assets list, or null while none is laid out. */
    private static ItemAssetsAccountBindingImpl accountRow(RecyclerView accounts) {
        for (int i = 0; i < accounts.getChildCount(); i++) {
            // This returns the first child in layout order whose binding is an assets account row;
            // other row types in the list are passed over.
            if (DataBindingUtil.getBinding(accounts.getChildAt(i)) instanceof ItemAssetsAccountBindingImpl) {
                return DataBindingUtil.getBinding(accounts.getChildAt(i));
            }
        }
        return null;
    }

    /** Shows the assets tab's page once its accounts are loaded. */
    private static AssetsAccountFragment openAssets(MainActivity activity) {
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        int position = 0;
        // The tab is located by scanning tabItems for the AssetsAccountFragment page, and its
        // index is used as the ViewPager item.
        while (!(tabs.mainTabViewModel.tabItems.get(position).getFragment() instanceof AssetsAccountFragment)) {
            position++;
        }
        ((ViewPager) tabs.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // Boolean.TRUE.equals treats a loaded flag that is not yet set (null) as not loaded.
        waitFor("the account list", () -> tabs.assetsAccountFragment.getView() != null
                && Boolean.TRUE.equals(tabs.assetsAccountFragment.assetsAccountViewModel.loaded.get()));
        return tabs.assetsAccountFragment;
    }

    /** Runs the main looper past the click throttle and posted navigation. */
    private static void settle() {
        // One second of main-looper time is run, so queued and delayed tasks within that second
        // execute.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
