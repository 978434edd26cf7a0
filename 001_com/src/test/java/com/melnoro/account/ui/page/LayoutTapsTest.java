/*
 * Taps rows on a phone-sized screen by the text they show, through tapText, and checks what each
 * tap did. The server backup row sends a non-VIP member to the VIP page, and the
 * background-running row flips its MMKV flag and its checkbox. The app lock row opens the gesture
 * lock setting, and each listed settings row opens its page. Last, a field apart from the rows is
 * tapped to see that it neither navigates nor deletes a file placed in the cache directory. All
 * steps share one activity and nav controller and run in the order written.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tap;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentSettingBindingImpl;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a phone's screen, a row is tapped by the words it shows and does what its binding says. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class LayoutTapsTest {
    @Test
    public void rowsAreTappedByTheirWords() throws Exception {
        // the backup page's server row sends a member without VIP to the VIP page
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000005");
        waitFor("user", () -> activity.sharedViewModel.getLoginUser().getValue() != null);
        nav.navigate(R.id.dataBackupFragment);
        page(activity, DataBackupFragment.class);
        tapText(activity, activity.getString(R.string.label_server_backup));
        assertEquals(R.id.vipFeaturesFragment, nav.getCurrentDestination().getId());

        // the auto bill settings' row stores its setting, and its box shows it
        nav.navigate(R.id.eltaRioSettingFragment);
        EltaRioSettingFragment page = page(activity, EltaRioSettingFragment.class);
        // The flag's value is read first because the tap flips it, and either value may be stored.
        boolean before = MMKV.defaultMMKV().getBoolean("IS_AUTO_BG", false);

        tapText(activity, activity.getString(R.string.label_keep_running_in_the_background));
        // The default passed here is before, so a key missing after the tap also fails the check.
        assertEquals(!before, MMKV.defaultMMKV().getBoolean("IS_AUTO_BG", before));
        // the row's box shows it and leaves its taps to the row
        assertEquals(!before, page.requireView().<android.widget.CheckBox>findViewById(R.id.auto_bg_check_box).isChecked());

        // the operate settings' app lock row, with no lock set, opens the gesture lock setting
        nav.navigate(R.id.operateSettingFragment);
        page(activity, OperateSettingFragment.class);
        tapText(activity, activity.getString(R.string.label_app_lock));
        assertEquals(R.id.gesturePasswordSettingFragment, nav.getCurrentDestination().getId());

        // each settings row opens what it reads; the version shown apart from them opens nothing
        // and clears no cache
        int[][] rows = {{R.string.label_skin, R.id.switchSkinFragment}, {R.string.data_back_up, R.id.dataBackupFragment},
                {R.string.label_bill_import, R.id.billImportFragment}, {R.string.label_contact_us, R.id.contactUsFragment},
                {R.string.ui_personal_information_collection_3477d22, R.id.webFragment}};
        // Each pass returns to settings first, since the previous tap left another page on top;
        // the row's text serves as the failure message.
        for (int[] row : rows) {
            nav.navigate(R.id.settingFragment);
            page(activity, SettingFragment.class);
            tapText(activity, activity.getString(row[0]));
            assertEquals(activity.getString(row[0]), row[1], nav.getCurrentDestination().getId());
        }
        nav.navigate(R.id.settingFragment);
        SettingFragment settings = page(activity, SettingFragment.class);
        // the skin row names the current theme
        assertEquals(activity.sharedViewModel.getThemeLiveData().getValue().getName(),
                BillExportFragmentTest.<FragmentSettingBindingImpl>binding(settings).mboundView2.getText().toString());
        // createNewFile returning true shows the file did not exist yet, so finding it after the
        // tap shows the tap kept it.
        java.io.File cached = new java.io.File(activity.getCacheDir(), "cached");
        assertTrue(cached.createNewFile());
        tap(BillExportFragmentTest.<FragmentSettingBindingImpl>binding(settings).mboundView15);
        assertEquals(R.id.settingFragment, nav.getCurrentDestination().getId());
        assertTrue(cached.exists());
    }
}
