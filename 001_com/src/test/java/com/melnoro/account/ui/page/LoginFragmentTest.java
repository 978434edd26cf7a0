/*
 * Drives the login page on MainActivity's graph. It ticks the agreement box and submits with no
 * phone, expecting the 11-digit phone toast. It then fills a phone and password and submits again,
 * waiting until navigation leaves the login page and the shared user details name that phone.
 * settle advances the main looper by one second between steps so the submit button's click
 * throttle lets each click through.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentLoginBindingImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The login page: with its agreement box ticked, a phone and password sign in; an empty phone gets its message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class LoginFragmentTest {

    @Test
    public void tickedAgreementLetsPhoneAndPasswordSignIn() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.loginFragment);
        settle();
        LoginFragment login = page(activity, LoginFragment.class);
        FragmentLoginBindingImpl form = DataBindingUtil.findBinding(
                login.requireView().findViewById(R.id.login_submit_button));
        // A zero height would mean the agreement row is not laid out, so the clicks below would
        // act on a hidden form.
        assertTrue(form.agreementContainer.getHeight() > 0);

        // The box is ticked before any submit; the first submit then goes out with an empty phone
        // field and must end in the phone toast rather than a sign-in.
        form.agreeCheckBox.performClick();
        form.loginSubmitButton.performClick();
        waitFor("the phone's message", () -> ServerPages.toasts().contains(
                activity.getString(R.string.ui_enter_an_11_digit_phone_number_8422e3e)));

        form.accountEditText.setText("13800000031");
        form.captchaEditText.setText("secret");
        // Advancing a second here puts the second submit outside the throttle window that the
        // first click opened.
        settle();
        form.loginSubmitButton.performClick();
        // Sign-in counts only when both hold: the page has been left, and the shared view model's
        // user has the typed phone as its name.
        waitFor("sign-in", () -> nav.getCurrentDestination().getId() != R.id.loginFragment
                && activity.sharedViewModel.getUserDetailsLiveData().getValue() != null
                && "13800000031".equals(activity.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getName()));
    }

    /** Runs the main looper past the click throttle. */
    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
