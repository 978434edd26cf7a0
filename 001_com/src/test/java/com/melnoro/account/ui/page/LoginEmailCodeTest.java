/*
 * Opens sign-in from Mine and checks the default phone mode: the account and captcha fields show
 * with the phone and password hints, and the switch text reads forgot password. Tapping the
 * email-code tip turns the page to email mode, where only passwordEditText shows, with the email
 * hint. The test enters an email, requests a code, reads the code back from the stub API, and
 * types it box by box into the verify page. The app then signs in, returns to the tabs, and Mine
 * shows the email as the user name.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.MineFragmentMenuTest.openMine;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentLoginBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign-in from Mine: the page shows the phone and password fields with their hints and "Forgot
 * password", the email mode the email field alone; an email and the code sent to it sign in and
 * end on Mine with that email as the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class LoginEmailCodeTest {

    @Test
    public void emailCodeSignsInAndEndsOnMine() {
        MainActivity activity = ServerPages.start();
        openMine(activity).requireView().findViewById(R.id.login_view).performClick();
        FragmentLoginBindingImpl form = DataBindingUtil.findBinding(
                page(activity, LoginFragment.class).requireView().findViewById(R.id.login_submit_button));
        // In phone mode the password goes into captchaEditText while passwordEditText is hidden;
        // email mode below swaps which fields show.
        assertTrue(form.accountEditText.isShown() && form.captchaEditText.isShown() && !form.passwordEditText.isShown());
        assertEquals(activity.getString(R.string.ui_enter_an_11_digit_phone_number_8422e3e), form.accountEditText.getHint());
        assertEquals(activity.getString(R.string.hint_input_password), form.captchaEditText.getHint());
        assertEquals(activity.getString(R.string.ui_forgot_password_2e90a49), form.loginTypeSwitchText.getText().toString());

        // The agreement box is checked before the mode switch and the code request.
        form.agreeCheckBox.performClick();
        tapText(activity, activity.getString(R.string.ui_login_email_code_tip));
        assertTrue(form.passwordEditText.isShown() && !form.accountEditText.isShown() && !form.captchaEditText.isShown());
        assertEquals(activity.getString(R.string.ui_enter_email_address_94ecd83), form.passwordEditText.getHint());
        assertFalse(form.loginTypeSwitchText.isShown());
        form.passwordEditText.setText("reader@example.com");
        // Runs the main looper's tasks due within a second after the email is typed, before the
        // send is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tapText(activity, activity.getString(R.string.ui_login_email_code));

        ViewGroup boxes = page(activity, VerifyLoginSmsCodeFragment.class).requireView().findViewById(R.id.verify_code_view);
        waitFor("the code sent", () -> ServerPages.API.sentCode("reader@example.com") != null);
        String code = ServerPages.API.sentCode("reader@example.com");
        // Each child of the code view takes one character, so the code must be at least as long as
        // there are boxes. No button is tapped afterwards, so filling the boxes alone leads to the
        // sign-in.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        // A userId other than 1 means an account signed in; the default 1 keeps a missing key from
        // passing.
        waitFor("the tabs again, signed in", () -> MMKV.defaultMMKV().getLong("userId", 1) != 1
                && nav.getCurrentDestination().getId() == R.id.mainTabFragment);
        TextView name = openMine(activity).requireView().findViewById(R.id.user_name_text);
        // The width check also waits for the name view to be laid out, not just for its text to be
        // set.
        waitFor("the email as Mine's user", () -> "reader@example.com".contentEquals(name.getText()) && name.getWidth() > 0);
    }
}
