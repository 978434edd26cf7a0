/*
 * Signs a server user in, then brings up the gesture lock screen through
 * AppLockUnlockTest.startLocked and taps its sign-out text. It checks that the main activity
 * underneath switches to the guest user with id 1. The first activity is kept so its shared view
 * model can be read after the lock screen acts.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.waitFor;

import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** App lock: signing out on the lock screen shows the guest on the main page below it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AppLockSignOutTest {

    @Test
    public void signingOutOnTheLockScreenShowsTheGuestOnTheMainPage() {
        MainActivity signedIn = ServerPages.start();
        ServerPages.signIn(signedIn, "13800000072");
        GesturePasswordCheckActivity lock = AppLockUnlockTest.startLocked();
        // The sign-out label is found by its text within the lock screen's decor view.
        ServerPages.tap(BillInfoAddFragmentTest.textView(lock.getWindow().getDecorView(),
                lock.getString(R.string.label_sign_out_and_turn_off_the_lock)));
        waitFor("the guest's data on the main page", () ->
                signedIn.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId() == 1L);
    }
}
