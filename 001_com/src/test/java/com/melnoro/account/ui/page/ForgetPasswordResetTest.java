/*
 * Walks the forgotten-password flow end to end. The user signs in, signs out from account details,
 * and reopens sign-in from Mine through the user-select dialog. From there the user goes to forgot
 * password, requests a code for the phone, and enters the code the stub API recorded, then a new
 * password twice. Finally the user signs in with that password. settle() and waitFor separate the
 * steps, so each page is built and each asynchronous call has ended before the next tap. Signed-in
 * state is read from MMKV's userId, where 1 is taken as signed out.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.AssetsAccountBalanceEditTest.settle;
import static com.melnoro.account.ui.page.MineFragmentMenuTest.openMine;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentLoginBindingImpl;
import com.melnoro.account.databinding.FragmentMineBindingImpl;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-out user who forgot the password: sign-in page, "Forgot password", the phone and the
 * code sent to it, a new password twice; the app is back on the sign-in page, where that phone
 * and the new password sign in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ForgetPasswordResetTest {

    /**
     * One phone serves every step: the code is looked up by it and the last sign-in uses it.
     */
    private static final String PHONE = "13800000042";

    @Test
    public void resetPasswordLeadsBackToSignInWhereTheNewPasswordWorks() {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, PHONE);
        FragmentMineBindingImpl mine = DataBindingUtil.getBinding(openMine(activity).requireView());
        mine.userCard.performClick();
        page(activity, AccountDetailsFragment.class).requireView().findViewById(R.id.logout_button).performClick();
        // Sign-out counts as done when userId is back to 1 and the app is on the tabs; the default
        // 0 keeps a missing key from passing.
        waitFor("signed out", () -> MMKV.defaultMMKV().getLong("userId", 0) == 1
                && nav.getCurrentDestination().getId() == R.id.mainTabFragment);

        // The sign-in row on a signed-out Mine opens the user-select dialog, not the sign-in page.
        openMine(activity).requireView().findViewById(R.id.login_view).performClick();
        // the dialog lists the stored user; a sign-in with another way
        View register = page(activity, UserSelectLoginDialogFragment.class).requireView().findViewById(R.id.register_text);
        // settle() lets the dialog finish showing before its register text is tapped.
        settle();
        ServerPages.tap(register);
        // The sign-in page found here is the one whose form is filled after the reset returns to
        // it.
        LoginFragment login = page(activity, LoginFragment.class);
        settle();
        tapText(activity, activity.getString(R.string.ui_forgot_password_2e90a49));
        View forget = page(activity, ForgetPasswordFragment.class).requireView();
        ((TextView) forget.findViewById(R.id.phone_edit)).setText(PHONE);
        forget.findViewById(R.id.send_code_text).performClick();
        // Sending the code is asynchronous; the stub API records each code by phone, and the test
        // reads it from there.
        waitFor("the code sent", () -> ServerPages.API.sentCode(PHONE) != null);
        ((TextView) forget.findViewById(R.id.code_edit)).setText(ServerPages.API.sentCode(PHONE));
        settle();
        tapText(activity, activity.getString(R.string.label_submit));
        View reset = page(activity, ResetPasswordFragment.class).requireView();
        ((TextView) reset.findViewById(R.id.new_password_edit)).setText("newer42");
        ((TextView) reset.findViewById(R.id.confirm_password_edit)).setText("newer42");
        settle();
        tapText(activity, activity.getString(R.string.label_confirm));
        // Success needs both the sign-in page as the destination and the reset toast among the
        // toasts shown.
        waitFor("the sign-in page again", () -> nav.getCurrentDestination().getId() == R.id.loginFragment
                && ServerPages.toasts().contains(activity.getString(R.string.ui_password_reset_successfully_81e47eb)));

        // The agree box is checked before signing in, and the password goes into captchaEditText,
        // the field the phone mode shows with the password hint.
        FragmentLoginBindingImpl form = DataBindingUtil.findBinding(login.requireView().findViewById(R.id.login_submit_button));
        form.agreeCheckBox.performClick();
        form.accountEditText.setText(PHONE);
        form.captchaEditText.setText("newer42");
        settle();
        tapText(activity, activity.getString(R.string.ui_login_phone));
        // A userId other than 1 means an account signed in; the default 1 keeps a missing key from
        // passing.
        waitFor("signed in with the new password", () -> MMKV.defaultMMKV().getLong("userId", 1) != 1
                && nav.getCurrentDestination().getId() == R.id.mainTabFragment);
    }
}
