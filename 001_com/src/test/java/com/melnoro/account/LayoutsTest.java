package com.melnoro.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.mmkv.MMKV;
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

/**
 * Each layout inflates with the app's theme; a binding layout gives its binding with every view, and
 * on a phone's screen each view its binding sets a click listener on can be seen and tapped.
 */
@RunWith(RobolectricTestRunner.class)
// resources and bindings only: none of App's start tasks
@Config(application = Application.class, qualifiers = "w393dp-h851dp-xxhdpi")
public class LayoutsTest {
    /** Written into the empty texts before binding: a text the binding writes no longer holds it. */
    private static final String UNBOUND = "\u0000unbound";
    /** The images the binding writes (a row's photo or avatar, loaded from its data). */
    private static final java.util.Set<View> BOUND_IMAGES = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @Test
    public void eachLayoutInflatesAndBindsEveryView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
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
                // all variables set; if the binding needs more of them (a row's own fields), its
                // handlers alone; then none
                for (int set = 2; set >= 0 && !tapTargets(layout.getName(), set == 2 ? binding
                        : DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false),
                        set, activity, failures); set--) {
                    continue;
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

    /**
     * Binds the layout as its page or list does (each variable set: handlers, view models, rows),
     * lays it out on the phone's screen and checks each view with a click listener: it has a size,
     * shows a word, an icon or a child that does, and holds no control that takes the tap itself.
     */
    private static boolean tapTargets(String name, ViewDataBinding binding, int set, AppCompatActivity activity,
            List<String> failures) {
        View root = binding.getRoot();
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (TextView text : texts) {
            if (text.getText().length() == 0) {
                text.setText(UNBOUND);
            }
        }
        List<ImageView> images = new ArrayList<>();
        collect(root, ImageView.class, images);
        java.util.Map<ImageView, android.graphics.drawable.Drawable> drawables = new java.util.IdentityHashMap<>();
        android.graphics.drawable.Drawable unbound = new android.graphics.drawable.ColorDrawable();
        for (ImageView image : images) {
            drawables.put(image, image.getDrawable());
            image.setImageDrawable(unbound);
        }
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive() && !View.class.isAssignableFrom(field.getType())
                        && (set == 2 || set == 1 && field.getType().isInterface())) {
                    try {
                        field.setAccessible(true);
                        field.set(binding, variable(field.getType(), activity));
                    } catch (Throwable ignored) {
                        // left unset, as a page that hands it on later
                    }
                }
            }
        }
        binding.invalidateAll();
        try {
            binding.executePendingBindings();
        } catch (Throwable e) {
            if (set == 0) { // it needs its page (a fragment, a filled list): its page's test reaches it
                System.out.println(name + ": not bound here: " + e);
            }
            return false;
        }
        for (ImageView image : images) {
            if (image.getDrawable() == unbound) {
                image.setImageDrawable(drawables.get(image));
            } else {
                BOUND_IMAGES.add(image);
            }
        }
        FrameLayout screen = new FrameLayout(activity);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        screen.addView(root, params != null ? params : new FrameLayout.LayoutParams(-1, -2));
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        List<View> views = new ArrayList<>();
        collect(root, View.class, views);
        for (View view : views) {
            if (!view.hasOnClickListeners() || !shown(view)) {
                continue;
            }
            String what = name + ": " + describe(view, binding);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                failures.add(what + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!showsSomething(view)) {
                failures.add(what + " shows no word or icon");
            }
            List<View> inside = new ArrayList<>();
            if (view != root) { // a tap anywhere on the page: what it holds may take its own taps
                collect(view, View.class, inside);
            }
            for (View control : inside) {
                if (control != view && control.isClickable() && !control.hasOnClickListeners() && shown(control)
                        && !(control instanceof TextView // an agreement's links take their own taps
                                && ((TextView) control).getMovementMethod() instanceof android.text.method.LinkMovementMethod)) {
                    failures.add(what + " holds " + describe(control, binding) + ", which takes the tap itself");
                }
            }
        }
        return true;
    }

    /** A value for a binding's variable: an interface answers with defaults, a class is made plain. */
    private static Object variable(Class<?> type, AppCompatActivity activity) throws Exception {
        if (type.isInterface()) {
            return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, method, args) -> {
                        Class<?> result = method.getReturnType();
                        if (method.getName().equals("equals")) {
                            return proxy == args[0];
                        } else if (method.getName().equals("hashCode")) {
                            return System.identityHashCode(proxy);
                        } else if (method.getName().equals("toString")) {
                            return type.getSimpleName();
                        } else if (result == boolean.class) {
                            return false;
                        } else if (result.isPrimitive() && result != void.class) {
                            return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(result, 1), 0);
                        }
                        return null;
                    });
        }
        for (java.lang.reflect.Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 0) {
                constructor.setAccessible(true);
                return constructor.newInstance();
            }
            if (parameters.length == 1 && parameters[0].isInstance(activity.getApplication())) {
                constructor.setAccessible(true);
                return constructor.newInstance(activity.getApplication());
            }
        }
        return null;
    }

    /** A word (a text the binding writes counts: rows show their data there), an icon, or a child that does. */
    private static boolean showsSomething(View view) {
        if (!shown(view)) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (!UNBOUND.contentEquals(text.getText())
                    || (text.getHint() != null && text.getHint().length() > 0)
                    || text.getCompoundDrawables()[0] != null || text.getCompoundDrawables()[1] != null
                    || text.getCompoundDrawables()[2] != null || text.getCompoundDrawables()[3] != null) {
                return true;
            }
        }
        if (view instanceof ImageView && (((ImageView) view).getDrawable() != null || BOUND_IMAGES.contains(view))) {
            return true;
        }
        if (view instanceof androidx.cardview.widget.CardView && ((ViewGroup) view).getChildCount() == 0) {
            return true; // a colour swatch: the card's colour is what it shows
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Visible up to the layout's root. */
    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The view's class with its id, the binding's field that holds it, or its place in its parent. */
    private static String describe(View view, ViewDataBinding binding) {
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == view) {
                        return view.getClass().getSimpleName() + " " + field.getName();
                    }
                } catch (IllegalAccessException ignored) {
                    // not a view field
                }
            }
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        int index = 0;
        View parent = view.getParent() instanceof ViewGroup ? (View) view.getParent() : null;
        if (parent != null) {
            index = ((ViewGroup) parent).indexOfChild(view);
        }
        return view.getClass().getSimpleName() + id + (id.isEmpty() ? "[child " + index + " of "
                + (parent == null ? "-" : parent.getClass().getSimpleName()
                + (parent.getId() == View.NO_ID ? "" : "#" + parent.getResources().getResourceEntryName(parent.getId())))
                + "]" : "");
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, into);
            }
        }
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
