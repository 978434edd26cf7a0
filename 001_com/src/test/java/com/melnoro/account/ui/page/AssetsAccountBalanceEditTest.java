/*
 * Inserts a cash account of 250.00 straight into the database, then edits its balance to 400
 * through the row's more menu and the account edit page. It declines booking the difference as a
 * bill, then checks the account row and the net assets total. The static helpers are shared by
 * other tests in this package. showAssets switches the main tabs' pager to the assets page, and
 * row finds an account's bound row, forcing a layout when the list is empty. settle idles the main
 * looper for a second.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountBindingImpl;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.ui.vo.NavTab;

import account.points.BillRoomQueries;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Assets tab: a new balance typed on an account's edit page moves the account and the net assets total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountBalanceEditTest {

    @Test
    public void balanceEditedFromTheAccountsMoreMenuMovesNetAssets() throws Exception {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // The user details must be loaded first, because the account is tied to that user's id.
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        AssetsAccount cash = new AssetsAccount();
        cash.setUserId(tabs.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
        cash.setName("Cash box");
        cash.setCategory(AssetAccountTypeEnums.CASH.getName());
        cash.setCurrencyCode("CNY");
        cash.setMonetaryUnitId(1L);
        cash.setBalance(new BigDecimal("250.00"));
        cash.setIncluded(true);
        // The insert runs on its own single thread, and the test blocks up to 60 seconds for it.
        // get rethrows a failed insert as ExecutionException and a slow one as TimeoutException.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> BillRoomQueries.insertAssetsAccount(cash)).get(60, TimeUnit.SECONDS);
        // Shutting the executor down lets its thread end once the insert is done.
        worker.shutdown();

        AssetsAccountFragment assets = showAssets(tabs);
        waitFor("the account in the list", () -> row(assets, "Cash box") != null);
        // Net assets are read before the edit, so the later check is relative and holds whatever
        // other accounts the user has.
        BigDecimal netBefore = assets.assetsAccountViewModel.assetsTotal.get().getNetAssets();

        // the row's more menu, then edit
        row(assets, "Cash box").mboundView7.performClick();
        settle();
        FragmentMoreOperateBindingImpl more =
                DataBindingUtil.getBinding(page(activity, MoreOperateFragment.class).requireView());
        more.mboundView1.performClick();
        settle();
        AssetsAccountAddFragment edit = page(activity, AssetsAccountAddFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.balance_edit)).setText("400");
        edit.topBarRightText.performClick();
        settle();
        // asked whether to book the difference as a bill: no, only the balance changes
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        waitFor("back on the tabs", () -> androidx.navigation.Navigation.findNavController(activity,
                R.id.main_fragment_host).getCurrentDestination().getId() == R.id.mainTabFragment);
        // The main tabs and the assets page are looked up again after returning, instead of
        // reusing the earlier references.
        AssetsAccountFragment shown = showAssets(page(activity, MainTabFragment.class));
        // Raising 250.00 to 400 should add 150 to net assets, since the account is included in the
        // total. compareTo ignores scale, so 400 and 400.00 compare equal.
        waitFor("the new net assets", () -> shown.assetsAccountViewModel.assetsTotal.get().getNetAssets()
                .compareTo(netBefore.add(new BigDecimal("150"))) == 0);
        assertEquals(0, new BigDecimal("400").compareTo(row(shown, "Cash box").mAccount.getBalance()));
    }

    /** Shows the assets tab of the main tabs; returns its page. */
    static AssetsAccountFragment showAssets(MainTabFragment tabs) {
        List<NavTab> items = tabs.mainTabViewModel.tabItems;
        int position = 0;
        // Scans for the first tab whose fragment is an AssetsAccountFragment. With no such tab,
        // the index runs past the list and get throws IndexOutOfBoundsException.
        while (!(items.get(position).getFragment() instanceof AssetsAccountFragment)) {
            position++;
        }
        ((ViewPager) tabs.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        settle();
        // Returns the tabs' assetsAccountFragment field, not the NavTab's fragment instance.
        return tabs.assetsAccountFragment;
    }

    /** Taps that account's row on the assets tab; returns the details page it opens. */
    static AssetsAccountDetailsFragment openDetails(MainActivity activity, MainTabFragment tabs, String name) {
        // Showing the assets tab first makes sure its list exists before the row is searched.
        RecyclerView accounts = showAssets(tabs).requireView().findViewById(R.id.rv);
        waitFor("the account's row", () -> row(accounts, name) != null);
        row(accounts, name).mboundView0.performClick();
        settle();
        return page(activity, AssetsAccountDetailsFragment.class);
    }

    /** The bound row of that account on the assets list, laid out if the list has no rows yet. */
    private static ItemAssetsAccountBindingImpl row(AssetsAccountFragment assets, String name) {
        return row((RecyclerView) assets.requireView().findViewById(R.id.rv), name);
    }

    /** The bound row of that account on an accounts list (the assets tab's, the hidden accounts'). */
    static ItemAssetsAccountBindingImpl row(RecyclerView rows, String name) {
        // Settling first lets pending list updates bind before the rows are read.
        settle();
        // A list with no children gets one exact 1000x2000 measure and layout so the adapter binds
        // rows.
        if (rows.getChildCount() == 0) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1000, 2000);
        }
        // Only bound child rows are scanned, so an account outside the laid-out area is not found
        // and null is returned. Rows with no account set are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (binding instanceof ItemAssetsAccountBindingImpl
                    && ((ItemAssetsAccountBindingImpl) binding).mAccount != null
                    && name.equals(((ItemAssetsAccountBindingImpl) binding).mAccount.getName())) {
                return (ItemAssetsAccountBindingImpl) binding;
            }
        }
        return null;
    }

    /** Runs the main looper past the click throttle and posted navigation. */
    static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
