/*
 * Turns a page selection in a year ViewPager into a year number and hands it to the fragment's
 * selectYear. Scrolling callbacks are ignored.
 */
package app.binding2;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.YearViewPager;
import com.melnoro.account.ui.page.FullYearBillInfoListFragment;

import callback.PageSelectCallback;

public final class YearPageChangeListener implements ViewPager.OnPageChangeListener {
  public final PageSelectCallback fragment;
  public final YearViewPager yearPager;

  public YearPageChangeListener(final PageSelectCallback fragment, YearViewPager yearPager) {
    this.fragment = fragment;
    this.yearPager = yearPager;
  }

  @Override
  public final void onPageScrollStateChanged(final int state) {}

  @Override
  public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

  @Override
  public final void onPageSelected(final int position) {
    PageSelectCallback pageSelectCallback = this.fragment;
    // A null callback skips the update. The callback is cast to FullYearBillInfoListFragment, so
    // any other PageSelectCallback implementation throws ClassCastException.
    if (pageSelectCallback != null) {
      // 页码加上日历的起始年份即为选中的年份
      int year = position + this.yearPager.getDelegate().X;
      ((FullYearBillInfoListFragment) pageSelectCallback).selectYear(year);
    }
  }
}
