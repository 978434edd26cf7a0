/*
 * Makes the auto bill service appear to be running, then opens the mine tab and clicks the auto
 * bill entry. To do so, the shadow ActivityManager gets a running-services list with one entry for
 * AutoReadBillAccessibilityService. The click is expected to show GuideUsersToNoticeFragment as a
 * dialog. Its Go to settings text is tapped, and the test polls the navigation controller until
 * the destination is vipFeaturesFragment. The service list is set before the activity is created,
 * so every later check of running services sees it.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.MineFragmentMenuTest.entry;
import static com.melnoro.account.ui.page.MineFragmentMenuTest.openMine;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.AutoReadBillAccessibilityService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Auto bill settings, first visit with the service on: the guide's Go to settings opens the membership page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AutoBillGuideGoTest {

    @Test
    public void goOnTheFirstVisitGuideOpensTheMembershipPage() {
        // the auto bill service runs
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // Only the component name is filled in on the service entry, built with the application as
        // its package context.
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), AutoReadBillAccessibilityService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(List.of(running));
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        RecyclerView menu = openMine(activity).requireView().findViewById(R.id.v_recycler);
        // The entry's label is taken from resources, so the lookup follows whatever locale the
        // configuration uses.
        String name = activity.getString(R.string.enum_mine_auto_bill);
        waitFor("the auto bill entry", () -> entry(menu, name) != null);
        entry(menu, name).performClick();
        GuideUsersToNoticeFragment guide = page(activity, GuideUsersToNoticeFragment.class);
        ServerPages.tap(BillInfoAddFragmentTest.textView(guide.getDialog().getWindow().getDecorView(),
                activity.getString(R.string.label_go_to_settings)));
        // Each poll advances the main looper by half a second, so delayed navigation has time to
        // run before the destination is read.
        waitFor("the membership page", () -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return nav.getCurrentDestination().getId() == R.id.vipFeaturesFragment;
        });
    }
}
