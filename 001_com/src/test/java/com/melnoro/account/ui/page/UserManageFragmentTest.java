/*
 * Signs in two users one after the other through ServerPages, then opens the user manager. It
 * checks that both users are listed, with the first signed-in user at position 0, and taps that
 * row. The switch is judged by three shared states that must all agree: the "userId" long in MMKV,
 * the user held by the activity's sharedViewModel, and the NavController's current destination.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The user page: users signed in one after the other are listed, and picking one switches to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class UserManageFragmentTest {

    @Test
    public void signedInUsersAreListedAndPickingTheFirstSwitchesToIt() {
        MainActivity activity = ServerPages.start();
        ServerPages.signIn(activity, "13800000041");
        // 1 is only the fallback used when the key is absent. The id read here is what both later
        // checks compare against.
        long first = MMKV.defaultMMKV().getLong("userId", 1);
        // signIn hands back the NavController, which is kept for the navigation and the final
        // destination check.
        NavController nav = ServerPages.signIn(activity, "13800000042");
        // Both stores must change: the MMKV id and the user in the shared view model.
        waitFor("the second user", () -> MMKV.defaultMMKV().getLong("userId", 1) != first
                && activity.sharedViewModel.getUserDetails().getValue().getUser().getId() != first);

        nav.navigate(R.id.userManageFragment);
        // Advances the main looper by one second of simulated time and runs what falls due, so the
        // user page gets created.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserManageFragment users = page(activity, UserManageFragment.class);
        waitFor("both users in the list", () -> users.viewModel.items.size() == 2);
        // The tap below targets row 0, so this pins that row to the first signed-in user.
        assertEquals(first, ((User) users.viewModel.items.get(0)).getId());

        RecyclerView rows = users.requireView().findViewById(R.id.recycler_view);
        waitFor("the rows", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The switch counts as done only once the id is stored, the view model holds that user,
        // and navigation has left the user page.
        waitFor("the first user", () -> MMKV.defaultMMKV().getLong("userId", 1) == first
                && activity.sharedViewModel.getUserDetails().getValue().getUser().getId() == first
                && nav.getCurrentDestination().getId() != R.id.userManageFragment);
    }
}
