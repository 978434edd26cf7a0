/*
 * Counts the header views of the Assets and Report tabs. It then leaves the tab page for the About
 * page and returns, three times, and compares the new counts with the first ones.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Assets and Report tabs show their header groups once, however often the tabs were left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class TabHeadersShownOnceTest {

    @Test
    public void tabHeadersShowOnceAfterThreeRoundTrips() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        int[] first = {headers(activity, AssetsAccountFragment.class),
                headers(activity, BillInfoReportTabFragment.class)};
        for (int trip = 0; trip < 3; trip++) {
            nav.navigate(R.id.aboutUsFragment);
            idle();
            nav.popBackStack();
            idle();
        }
        assertEquals(first[0], headers(activity, AssetsAccountFragment.class));
        assertEquals(first[1], headers(activity, BillInfoReportTabFragment.class));
    }

    /** Shows the tab of that page; returns how many header views its list shows. */
    private static int headers(MainActivity activity, Class<?> type) {
        MainTabFragment tabs = page(activity, MainTabFragment.class);
        int position = 0;
        while (!type.isInstance(tabs.mainTabViewModel.tabItems.get(position).getFragment())) {
            position++;
        }
        ((ViewPager) tabs.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        idle();
        androidx.fragment.app.Fragment tab = tabs.mainTabViewModel.tabItems.get(position).getFragment();
        BaseQuickAdapter adapter = tab instanceof AssetsAccountFragment
                ? ((AssetsAccountFragment) tab).assetsAccountViewModel.bindingAdapter
                : ((BillInfoReportTabFragment) tab).viewModel.bindingAdapter;
        // The count is read only once the tab has a view and its adapter is attached to a
        // RecyclerView.
        waitFor("the tab's list", () -> tab.getView() != null && adapter.getRecyclerViewOrNull() != null);
        // No header layout means no headers, which is counted as 0.
        return adapter.getHeaderLayout() == null ? 0 : adapter.getHeaderLayout().getChildCount();
    }
}
