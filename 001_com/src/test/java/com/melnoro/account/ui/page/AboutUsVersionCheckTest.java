package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The About page's version check: with a newer version on the server, the update dialog offers it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsVersionCheckTest {

    @Test
    public void newerVersionOnTheServerOpensTheUpdateDialog() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.aboutUsFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AboutUsFragment about = page(activity, AboutUsFragment.class);
        ServerPages.API.publishVersion(2, "2.0");

        about.requireView().findViewById(R.id.text_view4).performClick();
        waitFor("the update dialog", () -> nav.getCurrentDestination().getId() == R.id.updateDialogFragment);
        VersionInfoEntity offered = (VersionInfoEntity) page(activity, UpdateDialogFragment.class)
                .viewModel.progressEvent.getValue();
        assertEquals("2.0", offered.getVersionName());
    }
}
