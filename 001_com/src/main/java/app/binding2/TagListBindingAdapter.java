/*
 * Wires a fragment's tab layout to a view pager filled with the given child fragments, and
 * switches pages without animation.
 */
package app.binding2;

import com.blankj.utilcode.util.LogUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.R;

import java.util.List;

public abstract class TagListBindingAdapter {

    public static void setupTabs(View view, Fragment fragment, List<Fragment> fragments) {
        // Both views are looked up inside the given root, so the layout must contain tab_layout
        // and view_pager, or the calls below fail on null.
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager ties the pages to the hosting fragment.
        viewPager.setAdapter(new TabFragmentPagerAdapter(fragment.getChildFragmentManager(), fragments));
        // With a limit equal to the page count, every page stays alive offscreen; for example, 3
        // fragments give a limit of 3.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    public static void selectTab(ViewPager viewPager, int selectTabIndex) {
        LogUtils.dTag("selectTabIndex", "selectTabIndex=" + selectTabIndex);
        viewPager.setCurrentItem(selectTabIndex, false);
    }
}
