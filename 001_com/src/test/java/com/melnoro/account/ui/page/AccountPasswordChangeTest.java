/*
 * Signs in with a phone number, opens the account page from the mine tab's user card and checks
 * that the phone is shown. It then changes the password on the update page and waits to be back on
 * the account page with the success toast. Pages are reached by tapping visible text, so the
 * string resources used for the labels must match what the layouts show.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.MineFragmentMenuTest.openMine;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentMineBindingImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a phone sign-in the account page shows that phone and "Change password"; the password
 * page saves the new password and closes, back on the account page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountPasswordChangeTest {

    @Test
    public void accountPageShowsThePhoneAndChangesThePassword() {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000043");
        FragmentMineBindingImpl mine = DataBindingUtil.getBinding(openMine(activity).requireView());
        mine.userCard.performClick();
        TextView phone = page(activity, AccountDetailsFragment.class).requireView().findViewById(R.id.phone_text);
        // The phone arrives with the user details, so the text is polled; contentEquals compares
        // against the CharSequence without converting it to a String.
        waitFor("the phone on the account page", () -> "13800000043".contentEquals(phone.getText()));

        tapText(activity, activity.getString(R.string.ui_change_password_0ae20ac));
        TextView password = page(activity, UpdatePasswordFragment.class).requireView().findViewById(R.id.password_edit_text);
        password.setText("newer43");
        // Runs posted work for a second between typing the password and the confirm tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tapText(activity, activity.getString(R.string.sure));
        // The navigation back and the success toast are polled together, so the wait passes only
        // once both have happened.
        waitFor("the account page again", () -> nav.getCurrentDestination().getId() == R.id.accountDetailsFragment
                && ServerPages.toasts().contains(activity.getString(R.string.ui_password_changed_successfully_ca24682)));
    }
}
