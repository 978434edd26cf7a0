/*
 * Signs a user in and opens the membership page. It taps the activation text and types a code
 * through ServerPages.enterName. It then waits for the refusal toast and checks that the user's
 * VIP flag is still false.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitForToast;
import static org.junit.Assert.assertFalse;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The membership page: an activation code is refused, with the server's reason shown (a class of
 * its own: the app starts once a JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivationCodeTest {

    @Test
    public void activationCodeIsRefusedWithTheServersReason() {
        MainActivity activity = ServerPages.start();
        ServerPages.signIn(activity, "13800000003").navigate(R.id.vipFeaturesFragment);
        idle();
        VipFeaturesFragment page = page(activity, VipFeaturesFragment.class);

        page.requireView().findViewById(R.id.activate_text).performClick();
        // Lets the input that the tap opens appear before enterName fills it.
        idle();
        ServerPages.enterName(activity, "CODE-0001");

        waitForToast("激活码无效或兑换失败");
        // The user is read from the page's shared view model, so a grant there after the refusal
        // would fail this check.
        assertFalse(page.sharedViewModel.getUserDetails().getValue().getUser().isVip());
    }
}
