/*
 * Opens the mine tab, taps its tag manage entry, and expects the tag manager page. openMine waits
 * for the shared user details, selects the last bottom navigation item, and waits until the
 * MineFragment child of the main tab page has a view. entry then finds a menu row by the text in
 * its data-bound view. Both helpers are package-visible so other page tests can use them.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.ItemMineEntranceBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An entry of the mine tab's menu (tag manage, no sign-in needed) opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MineFragmentMenuTest {

    @Test
    public void tagManageEntryOpensTheTagManager() {
        MainActivity activity = ServerPages.start();
        RecyclerView menu = openMine(activity).requireView().findViewById(R.id.v_recycler);
        String name = activity.getString(R.string.enum_mine_tags_manage);
        waitFor("the tag manage entry", () -> entry(menu, name) != null);
        entry(menu, name).performClick();
        idle();

        // No assertion follows; the check is the page lookup for TagsManageFragment on the
        // activity.
        page(activity, TagsManageFragment.class);
    }

    /** The mine tab's page, shown once the user is loaded. */
    static MineFragment openMine(MainActivity activity) {
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        // The user details are awaited before the tab switch, because the mine page is used only
        // once the user is loaded.
        waitFor("user details", () -> tabs.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        AHBottomNavigation bottom = tabs.requireView().findViewById(R.id.bottom_navigation);
        // The mine tab is the bar's last item, so its index is the item count minus one.
        bottom.setCurrentItem(bottom.getItemsCount() - 1);
        idle();
        waitFor("the mine tab's page", () -> mine(tabs) != null && mine(tabs).getView() != null);
        return mine(tabs);
    }

    private static MineFragment mine(MainTabFragment tabs) {
        // The tab pages live in the main tab page's child fragment manager. The first MineFragment
        // found is returned, or null before one is added.
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            if (child instanceof MineFragment) {
                return (MineFragment) child;
            }
        }
        return null;
    }

    /** The menu's row that shows the name, or null while it is not laid out. */
    static View entry(RecyclerView menu, String name) {
        // Only laid-out children are searched, so an entry scrolled off screen reads as absent.
        for (int i = 0; i < menu.getChildCount(); i++) {
            // getBinding gives null for a row without a binding, and such rows are skipped.
            ItemMineEntranceBindingImpl row = DataBindingUtil.getBinding(menu.getChildAt(i));
            if (row != null && row.mboundView2.getText().toString().equals(name)) {
                return row.getRoot();
            }
        }
        return null;
    }
}
