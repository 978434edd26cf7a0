/*
 * Signs in, opens the account details page from the mine tab's user card, changes the nickname,
 * and logs out. Data binding gives direct access to the header card, the name text and the logout
 * button. waitFor polls the shared view model and MMKV because the server calls finish
 * asynchronously. The userId helper treats missing user details as the local user 1, so waits on
 * it never dereference null.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.enterName;
import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.databinding.FragmentAccountDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentMineBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The signed-in user's account page, opened from the mine tab's header: a new nickname goes to the
 * server and back into the app's user details; logging out clears the token and returns the app
 * to the local user 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountDetailsFragmentTest {

    @Test
    public void nicknameChangeReachesTheUserAndLogoutReturnsToTheLocalUser() {
        MainActivity activity = ServerPages.start();
        ServerPages.signIn(activity, "13800000002");
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // Waiting for an id other than 1 tells the server sign-in apart from the local user the
        // app starts with.
        waitFor("the signed-in user's details", () -> userId(activity) != 1);
        AHBottomNavigation bottom = tabs.requireView().findViewById(R.id.bottom_navigation);
        // The mine tab is the last bottom-navigation item, so selecting getItemsCount() - 1 opens
        // it.
        bottom.setCurrentItem(bottom.getItemsCount() - 1);
        idle();
        // Both the fragment and its view must exist before its binding can be read.
        waitFor("the mine tab's page", () -> mine(tabs) != null && mine(tabs).getView() != null);
        FragmentMineBindingImpl header = DataBindingUtil.getBinding(mine(tabs).requireView());
        header.userCard.performClick();
        idle();

        AccountDetailsFragment details = page(activity, AccountDetailsFragment.class);
        FragmentAccountDetailsBindingImpl shown = DataBindingUtil.getBinding(
                details.requireView().findViewById(R.id.refresh_layout));
        shown.nameText.performClick();
        // Runs posted work for 100 ms so the name entry opened by the tap is ready before
        // enterName types into it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        enterName(activity, "Night owl");
        // Both the shared user details and the page's name text must show the new name, so this
        // one wait covers the server round trip and the rebinding of the page.
        waitFor("the new nickname in the user details", () ->
                "Night owl".equals(activity.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getName())
                        && "Night owl".equals(shown.nameText.getText().toString()));

        shown.logoutButton.performClick();
        // Logout counts as done only when the shared user is 1, the stored userId is 1 and the
        // token is empty. The defaults 0 and "x" make a missing key fail the check.
        waitFor("the local user", () -> userId(activity) == 1
                && MMKV.defaultMMKV().getLong("userId", 0) == 1
                && MMKV.defaultMMKV().getString("token", "x").isEmpty());
    }

    private static long userId(MainActivity activity) {
        UserDetailsVo details = activity.sharedViewModel.getUserDetailsLiveData().getValue();
        // Null details count as user 1.
        return details == null ? 1 : details.getUser().getId();
    }

    private static MineFragment mine(MainTabFragment tabs) {
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            if (child instanceof MineFragment) {
                return (MineFragment) child;
            }
        }
        return null;
    }
}
