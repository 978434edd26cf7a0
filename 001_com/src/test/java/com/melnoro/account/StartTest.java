/*
 * Drives the app's start as the system would. launcherIntent creates the manifest's content
 * providers and asks the package manager for the launch intent. start builds each activity and
 * follows the intent it starts until one starts none. record screenshots the reached window and
 * its showing dialogs and collects their visible texts. The other tests reuse start,
 * launcherIntent and texts, so a change here affects them all.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start as the system runs it: the manifest's App, the launcher activity, and each activity
 * that one starts, on a fresh install. The README's start command runs {@link #startReachesHome}:
 * it writes screen.png, dialog-N.png and texts.txt of the screen reached into the folder of the
 * system property start.out (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class StartTest {

    /** Launches the activity of the intent and follows the activities it starts; returns the last. */
    static Activity start(Intent launch) throws Exception {
        Intent intent = launch;
        Activity current = null;
        // Each round consumes the next started intent, and the loop ends on the first activity
        // that starts nothing. The intent needs an explicit component, because its class name is
        // loaded directly.
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible. The three
            // seconds of idle let work posted with a delay run, so an activity that starts the
            // next one later is still followed.
            current = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /** Creates the manifest's content providers, as the system does when the process starts. */
    static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // The package info leaves providers null when the manifest declares none, so the loop then
        // runs zero times.
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    static Intent launcherIntent() throws Exception {
        installProviders();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    }

    /** The texts of the visible TextViews under a view, in drawing order. */
    static void texts(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, so none of its children's texts are
        // collected. Empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    static void screenshot(View root, File file) throws IOException {
        // Bitmap.createBitmap rejects a zero width or height, so a view that is not yet laid out
        // still yields a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Writes the screen and the dialogs shown over it; returns the texts. */
    static List<String> record(Activity activity, File dir) throws IOException {
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        screenshot(root, new File(dir, "screen.png"));
        List<String> texts = new ArrayList<>();
        // Lines starting with # mark whose texts follow: the activity's first, then each dialog's.
        texts.add("# " + activity.getClass().getName());
        texts(root, texts);
        int n = 0;
        // ShadowDialog lists every dialog shown in the test, including dismissed ones. Only the
        // dialogs still showing are written, and they are numbered without gaps: if the first
        // dialog was dismissed, the next showing one becomes dialog-1.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View dialogRoot = dialog.getWindow().getDecorView();
                screenshot(dialogRoot, new File(dir, "dialog-" + (++n) + ".png"));
                texts.add("# dialog " + n);
                texts(dialogRoot, texts);
            }
        }
        Files.write(new File(dir, "texts.txt").toPath(), texts, StandardCharsets.UTF_8);
        return texts;
    }

    @Test
    public void startReachesHome() throws Exception {
        Activity reached = start(launcherIntent());
        File dir = new File(System.getProperty("start.out", "target/start"));
        // Recording comes before the assertions, so the files are written even when the start ends
        // somewhere else.
        List<String> texts = record(reached, dir);
        assertEquals(MainActivity.class, reached.getClass());
        assertTrue(new File(dir, "screen.png").length() > 0);
        // The home tabs, and on a first start the user agreement over them.
        assertTrue(texts.toString(), texts.contains(reached.getString(R.string.tab_bill)));
        assertTrue(texts.toString(), texts.contains(reached.getString(R.string.tab_mine)));
        NavController nav = Navigation.findNavController(reached, R.id.main_fragment_host);
        // On a first start the agreement dialog is the current destination, and the tab fragment
        // is one entry below it on the back stack.
        assertEquals(R.id.userAgreementDialog, nav.getCurrentDestination().getId());
        assertEquals(R.id.mainTabFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }
}
