/*
 * Starts the app and waits until the bottom navigation shows the calendar tab. It then opens the
 * tab settings page, taps its first row, saves through the top bar's right text, and waits for the
 * main tab page to come back without the calendar title. titles rereads the AHBottomNavigation
 * items on every call, so each poll sees the bar as rebuilt after the save.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tab switched off on the bottom navigation settings page is gone from the main page once saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MainTabSettingFragmentTest {

    @Test
    public void hiddenTabLeavesTheMainPage() {
        MainActivity activity = ServerPages.start();
        String calendar = activity.getString(R.string.tab_calendar);
        waitFor("the calendar tab", () -> titles(activity).contains(calendar));
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.mainTabSettingFragment);
        idle();
        MainTabSettingFragment settings = page(activity, MainTabSettingFragment.class);
        RecyclerView list = settings.requireView().findViewById(R.id.recycler_view);
        // the first row is the calendar tab
        waitFor("the tab rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        // This tap is what switches the calendar tab off. idle runs the queued work before the
        // save tap.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        settings.topBarRightText.performClick();

        // The non-empty check keeps the absence test from passing while the bar holds no items at
        // all.
        waitFor("the main page without the calendar tab", () -> nav.getCurrentDestination().getId() == R.id.mainTabFragment
                && !titles(activity).isEmpty() && !titles(activity).contains(calendar));
        // The exact count also fails if the save removed more than the one tab.
        assertEquals(4, titles(activity).size());
    }

    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        AHBottomNavigation bar = activity.findViewById(R.id.bottom_navigation);
        // A bar not yet in the activity yields an empty list instead of a null dereference, which
        // lets waitFor keep polling.
        for (int i = 0; bar != null && i < bar.items.size(); i++) {
            titles.add(bar.items.get(i).getTitle(activity));
        }
        return titles;
    }
}
