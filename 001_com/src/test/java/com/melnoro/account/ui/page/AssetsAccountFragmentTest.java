/*
 * Checks the assets tab end to end: adding an account with a balance of 250 shows it in the list
 * and raises net assets by exactly 250. The test finds the assets tab by looking for it among the
 * tab items, records net assets once the list has loaded, and then fills in and saves the
 * new-account form. openNewAccountForm, shown and findList are package-visible helpers for
 * reaching the add form, finding a listed account by name, and finding a dialog's list.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.ui.vo.NavTab;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Assets tab: an account added with a balance shows in the list and the net assets total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountFragmentTest {

    @Test
    public void accountAddedFromTheAssetsTabShowsInListAndNetAssets() {
        MainActivity activity = ServerPages.start();
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        List<NavTab> items = tabs.mainTabViewModel.tabItems;
        // The loop stops at the first tab whose fragment is the assets fragment. It throws
        // IndexOutOfBoundsException if no such tab exists.
        int position = 0;
        while (!(items.get(position).getFragment() instanceof AssetsAccountFragment)) {
            position++;
        }
        ((ViewPager) tabs.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        idle();
        AssetsAccountFragment assets = tabs.assetsAccountFragment;
        waitFor("the account list", () -> Boolean.TRUE.equals(assets.assetsAccountViewModel.loaded.get()));
        // A baseline is taken because the user may already own accounts. If it is 100, the
        // expected total after saving is 350.
        BigDecimal netBefore = assets.assetsAccountViewModel.assetsTotal.get().getNetAssets();

        // add, pick the first account type, then name the account and give it a balance
        AssetsAccountAddFragment add = openNewAccountForm(activity, assets);
        ((EditText) add.requireView().findViewById(R.id.name_edit)).setText("Test wallet");
        ((EditText) add.requireView().findViewById(R.id.balance_edit)).setText("250");
        // The top bar's right text saves the form.
        add.topBarRightText.performClick();

        waitFor("the account in the list", () -> shown(assets, "Test wallet") != null);
        // compareTo ignores scale, so a stored 250.00 still matches 250.
        assertEquals(0, new BigDecimal("250").compareTo(shown(assets, "Test wallet").getBalance()));
        waitFor("the net assets total", () -> assets.assetsAccountViewModel.assetsTotal.get().getNetAssets()
                .compareTo(netBefore.add(new BigDecimal("250"))) == 0);
        assertTrue(assets.isVisible());
    }

    /** The assets tab's add button, then the first account type: the new account's form. */
    static AssetsAccountAddFragment openNewAccountForm(MainActivity activity, AssetsAccountFragment assets) {
        assets.requireView().findViewById(R.id.add_button).performClick();
        idle();
        AssetsAccountTypeSelectFragment types = page(activity, AssetsAccountTypeSelectFragment.class);
        // The type picker is a dialog, so its list is found by walking the dialog window's decor
        // view.
        RecyclerView typeList = findList(types.getDialog().getWindow().getDecorView());
        // Measuring with 0 specs leaves the size unspecified, and the fixed layout then binds at
        // least the first type row for the tap.
        typeList.measure(0, 0);
        typeList.layout(0, 0, 1000, 2000);
        typeList.getChildAt(0).findViewById(R.id.layout_root).performClick();
        // The main looper is advanced by 200 ms so that delayed navigation to the add form has run
        // before it is looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return page(activity, AssetsAccountAddFragment.class);
    }

    /**
     * This returns the first account item with exactly that name, or null while none is listed.
     * Other item kinds are skipped.
     */
    static AssetsAccount shown(AssetsAccountFragment assets, String name) {
        for (Object item : assets.assetsAccountViewModel.items) {
            if (item instanceof AssetsAccount && name.equals(((AssetsAccount) item).getName())) {
                return (AssetsAccount) item;
            }
        }
        return null;
    }

    /**
     * This searches depth first and returns the first RecyclerView in child order, or null if
     * there is none under the view.
     */
    static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
