/*
 * Opens the About page inside a fixed screen size and checks one row's label. A newer version is
 * published on the test server, the check-for-updates row is tapped, and the test waits until
 * navigation reaches the update dialog. The version that dialog's view model offers must be the
 * one published.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The About page's rows read their words; its version check, with a newer version on the server, offers it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AboutUsVersionCheckTest {

    @Test
    public void newerVersionOnTheServerOpensTheUpdateDialog() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.aboutUsFragment);
        // Idling the main looper for one second lets the navigation settle before the page is
        // looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AboutUsFragment about = page(activity, AboutUsFragment.class);
        // Version name 2.0 is published before the tap, so the check has a newer version to find.
        ServerPages.API.publishVersion(2, "2.0");

        assertEquals(activity.getString(R.string.label_dev_log),
                ((TextView) about.requireView().findViewById(R.id.text_view7)).getText().toString());
        // The row is found by its label string, just as a user would find it.
        tapText(activity, activity.getString(R.string.label_check_for_updates));
        waitFor("the update dialog", () -> nav.getCurrentDestination().getId() == R.id.updateDialogFragment);
        // The offered version is read from the dialog view model's progressEvent value, cast to
        // VersionInfoEntity.
        VersionInfoEntity offered = (VersionInfoEntity) page(activity, UpdateDialogFragment.class)
                .viewModel.progressEvent.getValue();
        assertEquals("2.0", offered.getVersionName());
    }
}
