/*
 * Opens the skin page and taps its top bar right text to bring up the night mode dialog. It clicks
 * the item at position 2 of the dialog's list and waits until the activity's local night mode is
 * MODE_NIGHT_YES. Finally it reads the stored choice from the default MMKV under NIGHT_MODE.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Dark mode picked in the skin page's night mode dialog is stored and applied to the main activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class NightModeSettingTest {

    @Test
    public void pickedDarkModeIsStoredAndApplied() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.switchSkinFragment);
        idle();
        SwitchSkinFragment skins = page(activity, SwitchSkinFragment.class);
        skins.topBarRightText.performClick();
        idle();
        // the third item: 深色模式
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);

        // The mode is applied on the activity's delegate, which is why the check polls rather than
        // reading it once.
        waitFor("dark mode on the activity",
                () -> activity.getDelegate().getLocalNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        // The default 1 is returned when nothing is stored, so the assertion holds only if the
        // pick wrote 3.
        assertEquals(3, MMKV.defaultMMKV().getInt("NIGHT_MODE", 1));
    }
}
