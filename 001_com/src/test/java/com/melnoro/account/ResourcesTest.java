/*
 * Reads the manifest's activities and, for each one in the app's own package, builds a fresh theme
 * from its theme resource and checks that colorPrimary resolves. An activity with no theme, or
 * with a theme that lacks the app colours, fails with its name.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each activity of the manifest gets a theme that resolves the app's colours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources only: none of App's start tasks
public class ResourcesTest {

    @Test
    public void eachActivityThemeResolvesTheAppColours() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ActivityInfo[] activities =
                pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Activities that libraries merge into the manifest have other package names, so they
            // are not held to the app's theme.
            if (!info.name.startsWith("com.melnoro.account")) {
                continue;
            }
            int theme = info.getThemeResource();
            // getThemeResource falls back to the application's theme, so zero means neither the
            // activity nor the application sets one.
            assertNotEquals(info.name, 0, theme);
            Resources.Theme resolved = app.getResources().newTheme();
            resolved.applyStyle(theme, true);
            TypedValue value = new TypedValue();
            assertEquals(info.name, true, resolved.resolveAttribute(R.attr.colorPrimary, value, true));
        }
    }
}
