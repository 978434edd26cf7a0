/*
 * Drives the settings page and the pattern page through MainActivity's navigation controller, then
 * starts the app again to check the lock screen. The helpers find the page the nav host shows and
 * that page's data binding. After each navigation the main looper is idled, so the fragment
 * transaction completes before the page is read.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import com.andrognito.patternlockview.PatternLockView;
import com.melnoro.account.databinding.FragmentOperateSettingBindingImpl;
import com.melnoro.account.ui.page.OperateSettingFragment;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app lock set on the preferences page: a pattern drawn twice turns it on, and the next start asks for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class GestureLockSettingTest {

    /**
     * The nav host's primary navigation fragment is the page on top; the cast expects the activity
     * to be MainActivity.
     */
    static Fragment shown(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static FragmentOperateSettingBindingImpl binding(Fragment page) {
        ViewGroup content = (ViewGroup) page.requireView();
        // The binding's root is the page view's last child, so reading it from there reaches the
        // binding the page set up.
        FragmentOperateSettingBindingImpl binding =
                DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1));
        // Applies pending changes, so views such as the lock switch show the current state before
        // they are read.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void patternDrawnTwiceInTheSettingsLocksTheNextStart() throws Exception {
        Activity main = StartTest.start(StartTest.launcherIntent());
        NavController nav = Navigation.findNavController(main, R.id.main_fragment_host);
        // Navigates by destination id straight to the settings page.
        nav.navigate(R.id.operateSettingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        OperateSettingFragment settings = (OperateSettingFragment) shown(main);

        // the lock row, while off, opens the pattern page
        binding(settings).appLockLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.gesturePasswordSettingFragment, nav.getCurrentDestination().getId());
        PatternLockView pattern = shown(main).requireView().findViewById(R.id.pattern_lock_view);
        // The first draw enters the pattern and the second repeats it to confirm.
        StartGestureLockTest.draw(pattern, 0, 1, 2, 5);
        StartGestureLockTest.draw(pattern, 0, 1, 2, 5);

        // back on the preferences page with the lock on
        assertEquals(R.id.operateSettingFragment, nav.getCurrentDestination().getId());
        assertTrue(binding(settings).appLockCheck.isChecked());
        // The default is false, so true here means the setting was written, not just missing.
        assertTrue(MMKV.defaultMMKV().getBoolean("IS_APP_LOCK", false));

        // the next start stops at the lock, which takes the pattern drawn
        Activity lock = StartTest.start(StartTest.launcherIntent());
        assertEquals(GesturePasswordCheckActivity.class, lock.getClass());
        StartGestureLockTest.draw(lock.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        // Drawing the stored pattern makes the lock start MainActivity next.
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
