/*
 * Keeps a bottom navigation bar in step with a ViewPager. When a page is selected, the matching
 * bottom item is highlighted, and that page's NavTab fragment gets onResult with the position and
 * its own page name. The tab list is read by position, so it needs an entry for every page index.
 */
package app.binding2;

import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melnoro.account.ui.vo.NavTab;

public final class NavPageChangeListener implements ViewPager.OnPageChangeListener {
  public final AHBottomNavigation bottomNav;
  public final ObservableArrayList navTabs;

  public NavPageChangeListener(
      final AHBottomNavigation navigation, final ObservableArrayList tabs) {
    this.bottomNav = navigation;
    this.navTabs = tabs;
  }

  @Override
  public final void onPageScrollStateChanged(final int state) {}

  @Override
  public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

  @Override
  public final void onPageSelected(final int position) {
    this.bottomNav.setCurrentItem(position);
    ((NavTab) navTabs.get(position)).getFragment().onResult(position, ((NavTab) navTabs.get(position)).getFragment().getPageName());
  }
}
