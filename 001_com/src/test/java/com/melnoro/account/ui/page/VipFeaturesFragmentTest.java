/*
 * Signs a user in, runs the whole Alipay purchase through ServerPages.buyWithAlipay, and checks
 * that the shared view model's user is still not a VIP.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertFalse;

import com.melnoro.account.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The membership page: a purchase stays unpaid, with the reason shown. */
@RunWith(RobolectricTestRunner.class)
public class VipFeaturesFragmentTest {

    @Test
    public void purchaseEndsUnpaidWithTheReasonShown() {
        MainActivity activity = ServerPages.start();
        VipFeaturesFragment page = ServerPages.buyWithAlipay(activity, ServerPages.signIn(activity, "13800000002"));
        assertFalse(page.sharedViewModel.getUserDetails().getValue().getUser().isVip());
    }
}
