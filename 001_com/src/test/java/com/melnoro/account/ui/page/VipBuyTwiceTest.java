/*
 * Runs one Alipay purchase through ServerPages.buyWithAlipay, then taps the purchase button again.
 * A new pay-way dialog must show, and choosing its first entry must add a second attempt to
 * ServerPages.API.paymentAttempts(). The user must still not be a VIP afterwards.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The membership page: a second purchase opens the pay-way list again, and still grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyTwiceTest {

    @Test
    public void secondPurchaseOpensThePayWayListAgainAndGrantsNothing() {
        MainActivity activity = ServerPages.start();
        VipFeaturesFragment page = ServerPages.buyWithAlipay(activity, ServerPages.signIn(activity, "13800000061"));
        // Kept so the dialog shown after the second tap can be told apart from it.
        Dialog firstList = ShadowDialog.getLatestDialog();

        // Runs what the first purchase left queued on the main looper before the second tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.requireView().findViewById(R.id.purchase_button).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Dialog secondList = ShadowDialog.getLatestDialog();
        // assertNotSame compares identity: reusing or re-showing the first dialog object would
        // fail here.
        assertNotSame(firstList, secondList);
        assertTrue(secondList.isShowing());
        ((AlertDialog) secondList).getListView().performItemClick(null, 0, 0);
        ServerPages.waitFor("the second payment", () -> ServerPages.API.paymentAttempts().size() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Checked again after one more second of looper time, so a late third attempt would fail
        // the test.
        assertEquals(2, ServerPages.API.paymentAttempts().size());
        assertFalse(page.sharedViewModel.getUserDetails().getValue().getUser().isVip());
    }
}
