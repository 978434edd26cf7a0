/*
 * Drives the app's pages in Robolectric tests against ApiStubServer. A static block starts the
 * server and publishes its address as a system property before anything else in the class runs.
 * start brings up the activities, and signIn, signInAsMember and buyWithAlipay build on one
 * another to reach a signed-in or member state. All waiting goes through one loop: it sleeps
 * briefly so network and disk threads can progress, then drains the paused main looper, with a
 * 20-second limit.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.SplashActivity;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.net.api.ApiClient;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiStubServer;

/**
 * For the pages that reach the app's server: its stand-in on this machine, started once (ApiClient
 * reads the base URL once), sign-in through the login page, and waits for network results.
 */
final class ServerPages {
    static final ApiStubServer API = new ApiStubServer();

    static {
        // This runs on first use of the class, before any helper starts an activity, so the
        // property holds the server's address when the app first reads it. A static initializer
        // cannot throw a checked exception, so the IOException is rethrown unchecked and the class
        // fails to load.
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, API.start());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ServerPages() {
    }

    /**
     * Starts the app on its main page. WorkManager, which the manifest's startup provider sets up
     * on a device, is set up here first, once per test JVM.
     */
    static MainActivity start() {
        return start(null);
    }

    /**
     * Starts the app as another app opens a file with it: the launcher activity takes the intent
     * and hands it to the main page it starts (no intent: the main page alone).
     */
    static MainActivity start(Intent intent) {
        // getInstance throws IllegalStateException while WorkManager has no configuration, and
        // initialize throws if called twice, so initializing only in the catch lets start run any
        // number of times in one JVM.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notSetUp) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        if (intent != null) {
            // The launcher is taken through its lifecycle, and the intent it then started replaces
            // the caller's; if it started nothing, the result is null and MainActivity opens
            // plainly.
            intent = shadowOf(Robolectric.buildActivity(SplashActivity.class, intent).setup().get()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Signs in on the login page as a user of the stand-in; returns the nav controller. */
    static NavController signIn(MainActivity activity, String phone) {
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.loginFragment);
        idle();
        LoginDTO dto = new LoginDTO();
        dto.setLoginType(LoginTypeEnums.USER_PASSWORD.getValue());
        dto.setPhone(phone);
        dto.setPassword("secret");
        page(activity, LoginFragment.class).login(dto);
        // getLong returns the default 1 while no id is stored, so the first half holds once
        // sign-in has written another id; the second half also requires that navigation has left
        // the login page.
        waitFor("sign-in", () -> MMKV.defaultMMKV().getLong("userId", 1) != 1
                && nav.getCurrentDestination().getId() != R.id.loginFragment);
        return nav;
    }

    /**
     * Signs in as a member: buys a membership, the test pays the order, and signing in again brings
     * the membership; returns the nav controller.
     */
    static NavController signInAsMember(MainActivity activity, String phone) {
        NavController nav = signIn(activity, phone);
        buyWithAlipay(activity, nav);
        // The last element of paymentAttempts is taken as the attempt the buy just made; marking
        // it paid before the second sign-in is what lets that sign-in bring the membership.
        API.markPaid(API.paymentAttempts().get(API.paymentAttempts().size() - 1));
        nav.popBackStack();
        signIn(activity, phone);
        // isVip is read from the user held in the shared view model, so this passes only once the
        // fresh sign-in result has reached it.
        waitFor("membership", () -> activity.sharedViewModel.getLoginUser().getValue().getUser().isVip());
        return nav;
    }

    /**
     * Buys a membership on the VIP page with Alipay: the stand-in's order carries no Alipay order,
     * so the payment stays unpaid; returns the page.
     */
    static VipFeaturesFragment buyWithAlipay(MainActivity activity, NavController nav) {
        nav.navigate(R.id.vipFeaturesFragment);
        idle();
        VipFeaturesFragment page = page(activity, VipFeaturesFragment.class);
        waitFor("products", () -> page.vipProjectViewModel.projectSelectEvent.getValue() != null);
        // buy, accept the membership agreement, then pick Alipay (the first way to pay)
        page.requireView().findViewById(R.id.purchase_button).performClick();
        idle();
        page.sharedViewModel.accountDescLiveData.setValue(true);
        // Advances the paused clock by 300 ms and runs work posted with a delay up to then, so the
        // dialog read next is the one for choosing how to pay.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitForToast(activity.getString(R.string.ui_alipay_payment_parameters_are_in_57974b8));
        return page;
    }

    /**
     * The page of that class shown last in the nav host (a dialog page shows over another), waited
     * for while a page opened or closed after work on another thread is still on its way.
     */
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        long end = System.currentTimeMillis() + 20_000;
        T found = null;
        while (found == null && System.currentTimeMillis() < end) {
            pause();
            // The loop does not stop at a match, so a later fragment of the type in the list
            // replaces an earlier one.
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    found = type.cast(fragment);
                }
            }
        }
        if (found == null) {
            // fail throws, so null is never returned; the message lists the fragments that were
            // there.
            fail(type.getSimpleName() + " not shown; pages: " + host.getChildFragmentManager().getFragments());
        }
        return found;
    }

    /** Types the text on the name page shown and confirms it. */
    static void enterName(MainActivity activity, String text) {
        View edit = page(activity, NameEditFragment.class).requireView();
        ((TextView) edit.findViewById(R.id.name_input)).setText(text);
        edit.findViewById(R.id.confirm_view).performClick();
        idle();
    }

    /**
     * Taps the screen where the shown text stands, as a finger does: the tap goes to whatever view
     * there takes it (the row around the text, where the text itself takes no tap).
     */
    static void tapText(MainActivity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        TextView shown = findText(decor, text);
        if (shown == null) {
            fail("no text \"" + text + "\" shown; toasts: " + toasts());
        }
        tap(shown);
    }

    /** Scrolls the text on the page into view, as a user scrolls to it, and taps it; returns it. */
    static TextView tapShown(View page, String text) {
        TextView shown = BillInfoAddFragmentTest.textView(page, text);
        // With immediate set to true the scrolling parents jump rather than animate, so after idle
        // the view's position in the window is final when tap reads it.
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        idle();
        tap(shown);
        return shown;
    }

    /** Taps the screen at the middle of the view, as a finger does: whatever view there takes it. */
    static void tap(View shown) {
        View decor = shown.getRootView();
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        // This is the centre of the view in window coordinates: a 200×50 view at (100, 400) is
        // tapped at (200.0, 425.0).
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // The events go to the root rather than to shown, so Android's hit testing picks the
        // receiver at that point, which may be a parent or an overlapping view.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // It keeps the same down time with an event time 50 ms later, pairing the two events as
        // one short press, well below the long-press timeout.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares with the CharSequence, so styled text still matches; a width of 0
        // means the view was never laid out and can't be hit by a tap.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getWidth() > 0) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) { // the one drawn on top first
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network and disk work run on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        // Polls about every 20 ms for up to 20 seconds, draining the main looper each round before
        // the condition is read, so a value set by a posted callback is seen.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            pause();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for " + what + "; toasts: " + toasts());
    }

    /** Lets other threads work a moment, then runs what they posted to the main looper. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // sleep clears the interrupt flag when it throws, so the flag is set again for the
            // caller to see.
            Thread.currentThread().interrupt();
        }
        idle();
    }

    /** The texts of the toasts shown so far (ToastUtils puts its text in the toast's view). */
    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            View message = view == null ? null : view.findViewById(android.R.id.message);
            if (message instanceof TextView) {
                texts.add(((TextView) message).getText().toString());
            }
        }
        return texts;
    }

    static void waitForToast(String text) {
        // contains uses equals, so the whole toast text must match exactly, not just a part of it.
        waitFor("toast \"" + text + "\"", () -> toasts().contains(text));
    }
}
