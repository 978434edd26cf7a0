/*
 * Opens the assets page as a destination of its own, through the mine tab's Assets entry, and adds
 * an account from it. The test waits until the navigation controller reaches the assets
 * destination and its view model reports loaded. It then clicks the add button, fills the name and
 * balance on AssetsAccountAddFragment and saves through the top bar. Last, it polls that same
 * assets page's list for the new name.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentMineBindingImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The assets page opened on its own (as from the drawer), not as a tab, adds an account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AssetsAccountPageTest {

    @Test
    public void theAssetsPageOpenedOnItsOwnAddsAnAccount() {
        MainActivity activity = ServerPages.start();
        // the mine tab's "Assets" opens the page the drawer opens, on its own
        MineFragment mine = MineFragmentMenuTest.openMine(activity);
        // The binding is fetched from the mine page's root view to reach assetsLayout directly.
        DataBindingUtil.<FragmentMineBindingImpl>getBinding(mine.requireView()).assetsLayout.performClick();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        waitFor("the assets page", () -> nav.getCurrentDestination().getId() == R.id.assetsAccountFragment);
        AssetsAccountFragment assets = page(activity, AssetsAccountFragment.class);
        waitFor("the account list", () -> Boolean.TRUE.equals(assets.assetsAccountViewModel.loaded.get()));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttle
        assets.requireView().findViewById(R.id.add_button).performClick();
        // Runs the navigation posted by the add click before the add page is looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        AssetsAccountAddFragment add = page(activity, AssetsAccountAddFragment.class);
        ((EditText) add.requireView().findViewById(R.id.name_edit)).setText("Own page wallet");
        ((EditText) add.requireView().findViewById(R.id.balance_edit)).setText("80");
        add.topBarRightText.performClick();
        // The same AssetsAccountFragment instance is checked, so its list must refresh in place
        // once the add page returns.
        waitFor("the account in the list", () -> AssetsAccountFragmentTest.shown(assets, "Own page wallet") != null);
    }
}
