/*
 * Rewrites user 1's record so that its membership ended yesterday, then starts the app. It opens
 * the tag manager from the Mine tab and goes back, which brings up VipExpireTipDialog on the home
 * tab. Tapping the dialog's Renew text must bring the NavController to the membership page. The
 * database write comes before ServerPages.start(), so the app already reads the expired dates.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AesCipher;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The home tab's tip of an expired membership: Renew opens the membership page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class VipExpireTipRenewTest {

    @Test
    public void renewOnTheExpiredTipOpensTheMembershipPage() throws Exception {
        SeededBills.book();
        // a user whose membership ended yesterday
        long day = TimeUnit.DAYS.toMillis(1);
        // The read and the update of user 1 run through SeededBills.onWorker, off the main thread.
        SeededBills.onWorker(() -> {
            User user = RoomDatabaseManager.getDatabase().userDao().getUserDetails(1L).getUser();
            // The membership dates go in as JSON with vip false, encrypted by AesCipher.encrypt
            // and stored in the user's salt field.
            user.setSalt(AesCipher.encrypt("{\"vip\":false,\"startVipDate\":" + (System.currentTimeMillis() - 366 * day)
                    + ",\"endVipDate\":" + (System.currentTimeMillis() - day) + "}"));
            RoomDatabaseManager.getDatabase().userDao().updateUser(user);
            return user;
        });
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        // the home tab checks once its user is known: a page opened from Mine, then back
        RecyclerView menu = MineFragmentMenuTest.openMine(activity).requireView().findViewById(R.id.v_recycler);
        String name = activity.getString(R.string.enum_mine_tags_manage);
        waitFor("the tag manage entry", () -> MineFragmentMenuTest.entry(menu, name) != null);
        MineFragmentMenuTest.entry(menu, name).performClick();
        // Only confirms that the tag manager opened; the fragment itself is not used.
        page(activity, TagsManageFragment.class);
        // Back returns to the home tab, which then shows the tip.
        activity.onBackPressed();
        VipExpireTipDialog tip = page(activity, VipExpireTipDialog.class);
        // The Renew text is searched for in the dialog's own window, whose decor view is separate
        // from the activity's views.
        ServerPages.tap(BillInfoAddFragmentTest.textView(tip.getDialog().getWindow().getDecorView(),
                activity.getString(R.string.label_renew)));
        waitFor("the membership page", () -> {
            // Each poll advances the main looper by half a second, so queued navigation work runs
            // between checks.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return nav.getCurrentDestination().getId() == R.id.vipFeaturesFragment;
        });
    }
}
