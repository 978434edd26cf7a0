/*
 * Navigates to the custom theme page and opens the colour picker from its bound layout. It touches
 * the wheel at the right edge, halfway down, confirms the dialog and saves. Then it waits for the
 * top bar to turn red. It checks that the shared theme is SKIN_CUSTOM, that MMKV's THEME is
 * SKIN_CUSTOM and that CUSTOM_THEME contains #ffff0000. find searches the dialog's view tree
 * depth-first for the wheel and returns null if none is found.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.flask.colorpicker.ColorPickerView;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentCustomThemeBindingImpl;
import com.melnoro.account.theme.Theme;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A theme colour picked on the custom theme page is saved and becomes the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CustomThemeFragmentTest {

    @Test
    public void pickedColourIsSavedAndColoursThePage() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.customThemeFragment);
        idle();
        CustomThemeFragment custom = page(activity, CustomThemeFragment.class);
        // the bound layout stands below the base page's top bar
        ViewGroup content = (ViewGroup) custom.requireView();
        // mboundView3 is a generated field, so a layout change that renumbers bound views changes
        // which view is clicked.
        FragmentCustomThemeBindingImpl binding = DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1));
        binding.mboundView3.performClick(); // the theme colour
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = find(picker.getWindow().getDecorView());
        // The touch point comes from the wheel's size, so it must be laid out first; at width 0
        // the touch would land at x = -1.
        waitFor("the colour wheel laid out", () -> wheel.getWidth() > 0);
        // the rightmost dot of the outer ring is pure red
        long now = SystemClock.uptimeMillis();
        // Only ACTION_UP is sent, at x = width - 1 and y = height / 2: for a 600 by 600 wheel that
        // is the point (599, 300).
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                wheel.getWidth() - 1, wheel.getHeight() / 2f, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        custom.topBarRightText.performClick(); // save

        // Polled because the top bar is recoloured only after saving; the background must be a
        // ColorDrawable whose colour is exactly Color.RED.
        waitFor("the red theme on the page", () -> custom.topBar.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) custom.topBar.getBackground()).getColor() == Color.RED);
        assertEquals(Theme.SKIN_CUSTOM, custom.sharedViewModel.getThemeLiveData().getValue());
        // Both MMKV keys are read after the wait, once the saved theme already shows on the page.
        assertEquals("SKIN_CUSTOM", MMKV.defaultMMKV().getString("THEME", null));
        assertTrue(MMKV.defaultMMKV().getString("CUSTOM_THEME", "").contains("#ffff0000"));
    }

    private static ColorPickerView find(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColorPickerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
