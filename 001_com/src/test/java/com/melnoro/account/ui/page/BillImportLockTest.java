/*
 * Sets a gesture lock in MMKV, writes a CSV outside the app's data and launches the splash screen
 * with an ACTION_VIEW intent for it. The intent the splash starts is used to build the lock
 * activity, which is given a second to save the file and hand its path on. After a pattern is
 * drawn and the lock starts its next activity, a fresh MainActivity must show the import page with
 * the saved path in its view model's result. Pressing back must then leave the main tabs on top
 * rather than reopening the import.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import app.core.AesCipher;

import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.SplashActivity;
import com.melnoro.account.StartGestureLockTest;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A file opened with the app while a gesture lock is set: the lock screen saves it and hands on
 * its path before the main page exists; once unlocked, the main tabs open the import page with it,
 * once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BillImportLockTest {

    @Test
    public void theOpenedFileReachesTheImportPageAfterUnlocking() throws Exception {
        SeededBills.book();
        MMKV.defaultMMKV().putBoolean("isShowUserAgreement", false);
        MMKV.defaultMMKV().putBoolean("IS_APP_LOCK", true);
        MMKV.defaultMMKV().putString("GESTURE_PWD_KEY", AesCipher.encrypt("0125"));
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // createTempDirectory gives a new folder on each run; the file holds only a header line.
        File file = new File(Files.createTempDirectory("download").toFile(), "bills.csv"); // outside the app's data
        Files.writeString(file.toPath(), "交易时间,金额\n");

        // setup runs the splash through its lifecycle, and getNextStartedActivity returns the
        // intent it launched, which is passed on unchanged to build the lock activity.
        Intent toLock = shadowOf(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/csv")).setup().get()).getNextStartedActivity();
        GesturePasswordCheckActivity lock = Robolectric.buildActivity(GesturePasswordCheckActivity.class, toLock).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the file is saved and its path handed on
        // Draws cells 0, 1, 2 and 5 on the pattern view; the next assertion takes a started
        // activity as proof that the lock accepted them.
        StartGestureLockTest.draw(lock.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        assertNotNull(shadowOf(lock).getNextStartedActivity()); // unlocked: the main page opens

        // start() is given no file intent, so the import page reached here can only carry the path
        // that the lock screen handed on.
        BillImportFragment page = ServerPages.page(ServerPages.start(), BillImportFragment.class);
        // resultLiveData is read as an Object and cast, since it holds the path as a String.
        String path = (String) page.billImportViewModel.resultLiveData.getValue();
        assertTrue(path, path.endsWith("bills.csv"));
        // back on the tabs, the handed-on path is not opened again
        MainActivity activity = (MainActivity) page.requireActivity();
        // One back press followed by a second of looper time; the tabs fragment must then be
        // primary, which shows that the path was consumed and not acted on again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainTabFragment);
    }
}
