/*
 * Sets a gesture lock, launches the app the way the widget's add button does, and gets the lock
 * screen that appears when leaving the add page. Drawing the stored pattern must start
 * MainActivity, and that activity must not start anything, including the lock screen, within three
 * seconds. startLocked is shared with AppLockSignOutTest and returns a lock screen that is already
 * set up.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.core.AesCipher;

import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.SplashActivity;
import com.melnoro.account.StartGestureLockTest;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** App lock, opened from the widget's add button: once the right pattern is drawn, the app opens without the lock again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AppLockUnlockTest {

    @Test
    public void theRightPatternOpensTheAppWithoutTheLockAgain() {
        GesturePasswordCheckActivity lock = startLocked();
        // The cells 0, 1, 2, 5 match the pattern that startLocked stores encrypted.
        StartGestureLockTest.draw(lock.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        // The intent the lock screen started is used to build the main activity that follows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(lock).getNextStartedActivity()).setup().get();
        page(main, MainTabFragment.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The failure message names the class of the unexpected activity; a null intent passes.
        assertNull(next == null ? null : next.getComponent().getClassName(), next);
    }

    /**
     * Starts the app from the home screen widget's add button with a gesture lock (pattern
     * 0-1-2-5) set: the add page opens, and back on the home tab its lock screen.
     */
    static GesturePasswordCheckActivity startLocked() {
        // Both keys are written before the app starts, so the lock is in force from launch.
        MMKV.defaultMMKV().putBoolean("IS_APP_LOCK", true);
        MMKV.defaultMMKV().putString("GESTURE_PWD_KEY", AesCipher.encrypt("0125"));
        MainActivity main = ServerPages.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("appWidgetIsFastRecord", true));
        page(main, BillInfoAddFragment.class);
        // Going back from the add page onto the home tab is what brings up the lock screen here.
        main.onBackPressed();
        Intent[] lock = new Intent[1];
        // The one-element array lets the lambda keep the intent it finds; polling continues until
        // the main activity has started something.
        waitFor("the lock screen", () -> (lock[0] = shadowOf(main).getNextStartedActivity()) != null);
        GesturePasswordCheckActivity screen = Robolectric.buildActivity(GesturePasswordCheckActivity.class, lock[0]).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }
}
