package com.melnoro.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Each layout inflates with the app's theme; a binding layout gives its binding with every view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources and bindings only: none of App's start tasks
public class LayoutsTest {

    @Test
    public void eachLayoutInflatesAndBindsEveryView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int theme = app.getPackageManager()
                .getActivityInfo(new ComponentName(app, MainActivity.class), PackageManager.GET_META_DATA)
                .getThemeResource();
        // an activity's inflater, as the pages inflate: the nav host's FragmentContainerView needs it
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(theme);
        controller.create();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // activity_main hosts the start page: StartTest inflates it through MainActivity
            if (!isAppLayout(layout.getName()) || layout.getName().equals("activity_main")) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
                if (binding == null) {
                    View view = inflater.inflate(id, new FrameLayout(activity), false);
                    if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                        failures.add(layout.getName() + ": no binding for a binding layout");
                    }
                    continue;
                }
                // the pages cast it to the binding class named after the layout, where there is one
                // (the auto-bill pages' bindings are named after the pages: FragmentEltaRio…)
                String expected = "com.melnoro.account.databinding." + camel(layout.getName()) + "Binding";
                if (LayoutsTest.class.getClassLoader().getResource(expected.replace('.', '/') + ".class") != null
                        && !Class.forName(expected).isInstance(binding)) {
                    failures.add(layout.getName() + ": " + binding.getClass().getName() + " is no " + expected);
                }
                for (Field field : binding.getClass().getFields()) {
                    if (View.class.isAssignableFrom(field.getType())
                            && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(layout.getName() + ": " + field.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout.getName() + ": " + cause);
            }
        }
        for (String failure : failures) {
            System.out.println(failure);
        }
        assertEquals(failures.toString(), 0, failures.size());
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    /** The app's own layouts, not the libraries' linked beside them (the tests run in 001_com). */
    private static boolean isAppLayout(String name) {
        return new File("src/main/res/layout", name + ".xml").exists();
    }
}
