/*
 * Notes the nav destination after sign-in, then runs an Alipay purchase and closes the agreement
 * dialog with back. It marks the newest payment attempt paid in ServerPages.API and opens
 * PaySuccessFragment through VipFeaturesFragment.navigateToPaySuccess. Once that page's view model
 * reports "success", tapping the complete action must return the NavController to the noted
 * destination. Leaving only the payment page, and stopping on the membership page, would fail.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The membership page: once the order is paid, the payment page's Done leaves the membership page too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class VipPaySuccessCloseTest {

    @Test
    public void doneOnAPaidOrderLeavesTheMembershipPage() {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000071");
        // The destination to come back to, read before the membership page is opened.
        int before = nav.getCurrentDestination().getId();
        VipFeaturesFragment vip = ServerPages.buyWithAlipay(activity, nav);
        // the helper accepts the agreement without closing it; back closes it
        page(activity, UserVipAgreementDialog.class).getDialog().onBackPressed();
        ServerPages.idle();
        // the test pays the order, and the payment page opens as on the return from the Alipay app
        // (the stand-in's order carries no Alipay order to pay with); it finds the order paid
        List<String> attempts = ServerPages.API.paymentAttempts();
        // The last entry is the newest attempt, the one this purchase made.
        String attempt = attempts.get(attempts.size() - 1);
        // markPaid and navigateToPaySuccess get the same attempt string, so the page queries the
        // order that was just paid.
        ServerPages.API.markPaid(attempt);
        VipFeaturesFragment.navigateToPaySuccess(vip, attempt);
        PaySuccessFragment payment = page(activity, PaySuccessFragment.class);
        waitFor("the payment seen as paid", () -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // paymentStatus holds a string; only the exact value "success" ends the wait.
            return "success".equals(payment.viewModel.paymentStatus.get());
        });
        // The button is found by its resource text, so a change to that string changes what is
        // tapped.
        ServerPages.tapText(activity, activity.getString(R.string.ui_payment_complete_action));
        waitFor("back where the membership page was opened", () -> nav.getCurrentDestination().getId() == before);
    }
}
