/*
 * Sets the app-lock flag and an encrypted gesture in MMKV, runs the start, and expects it to stop
 * at the gesture check screen. A wrong pattern must start nothing, while the stored one must start
 * MainActivity and finish the lock screen. draw sends a down, moves and an up at the dot centres,
 * then lets the main looper run so that each assertion sees the lock's reaction.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.core.AesCipher;
import com.andrognito.patternlockview.PatternLockView;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start with a gesture lock set: it stops at the lock screen until the right pattern is drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class StartGestureLockTest {

    /** Draws the pattern (dot indices row * 3 + column) on the view as a finger would. */
    public static void draw(PatternLockView view, int... dots) {
        long down = SystemClock.uptimeMillis();
        // The view is split into a 3 by 3 grid, and each dot's centre is half a cell in from its
        // cell's edges. For a 900 by 900 view, dot 5 (row 1, column 2) lands at x 750, y 450.
        float cell = view.getWidth() / 3f;
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = (dots[i] % 3 + 0.5f) * cell;
            float y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3f;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i, action, x, y, 0));
            // The up comes at the last dot's place and time, which ends the gesture there.
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Runs the main-looper work due within one second of simulated time, so the lock has
        // reacted to the gesture before draw returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void gestureLockStopsTheStartUntilTheRightPattern() throws Exception {
        MMKV.defaultMMKV().putBoolean("IS_APP_LOCK", true);
        MMKV.defaultMMKV().putString("GESTURE_PWD_KEY", AesCipher.encrypt("0125"));
        Activity lock = StartTest.start(StartTest.launcherIntent());
        assertEquals(GesturePasswordCheckActivity.class, lock.getClass());
        PatternLockView pattern = lock.findViewById(R.id.pattern_lock_view);
        draw(pattern, 0, 3, 4, 5);
        assertNull(shadowOf(lock).getNextStartedActivity());
        draw(pattern, 0, 1, 2, 5);
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }
}
