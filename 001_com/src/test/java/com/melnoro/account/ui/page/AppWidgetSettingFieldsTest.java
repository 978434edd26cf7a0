/*
 * Opens the widget settings page, toggles fields in the display fields picker, picks a fast-entry
 * page, and saves. It checks the preview title, the view model's fast-entry text and the two
 * strings stored in MMKV. The stored strings are compared literally, so their order and separators
 * are part of what this test fixes.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tap;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentAppWidgetDisplayFieldsBindingImpl;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Widget settings: three display fields picked and confirmed, and a fast-entry page picked, show on
 * the settings page and are what Save stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AppWidgetSettingFieldsTest {

    @Test
    public void pickedFieldsAndFastEntryAreShownAndSaved() {
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.appWidgetSettingFragment);
        idle();
        AppWidgetSettingFragment settings = page(activity, AppWidgetSettingFragment.class);

        // today's expense (first of the three shown) off, today's income on
        tapText(activity, activity.getString(R.string.label_app_widget_display_fields));
        RecyclerView fields = page(activity, AppWidgetDisplayFieldsFragment.class).requireView().findViewById(R.id.recycler_view);
        // Position 1 being bound means both rows tapped below exist.
        waitFor("the field rows", () -> fields.findViewHolderForAdapterPosition(1) != null);
        // With the first field off and the field at position 1 on, that field takes the first slot
        // of the preview, which first_title_view shows.
        tap(fields.findViewHolderForAdapterPosition(0).itemView);
        tap(fields.findViewHolderForAdapterPosition(1).itemView);
        tap(DataBindingUtil.<FragmentAppWidgetDisplayFieldsBindingImpl>findBinding(fields).confirmButton);
        TextView first = settings.requireView().findViewById(R.id.first_title_view);
        waitFor("the picked field on the widget preview",
                () -> activity.getString(R.string.enum_widget_day_income).contentEquals(first.getText()));

        tapText(activity, activity.getString(R.string.label_app_widget_fast_enter));
        RecyclerView pages = page(activity, AppWidgetFastEnterPageFragment.class).requireView().findViewById(R.id.recycler_view);
        waitFor("the fast-entry rows", () -> pages.findViewHolderForAdapterPosition(1) != null);
        // The second fast-entry row is the page whose text is checked in the view model below.
        tap(pages.findViewHolderForAdapterPosition(1).itemView);
        // Runs posted work for 100 ms before polling the view model's fast-entry text.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor("the picked fast-entry page", () -> "应用首页".equals(settings.viewModel.fastEnterPageText.get()));

        // The asserts read MMKV right after this tap without waiting, so both keys must already be
        // written when tapText returns.
        tapText(activity, activity.getString(R.string.save));
        // The stored text lists the three picked fields in their shown order; the null default
        // makes a missing key fail.
        assertEquals("日收入、月支出、剩余预算", MMKV.defaultMMKV().getString("appWidgetDisplayFieldText", null));
        assertEquals("应用首页", MMKV.defaultMMKV().getString("appWidgetFastEnterPage", null));
    }
}
