/*
 * Selects the tab at a fixed index when run, which lets the selection be deferred by posting this
 * runnable.
 */
package app.binding2;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectRunnable implements Runnable {
  public final TabLayout tabLayout;
  public final int tabIndex;

  public TabSelectRunnable(final TabLayout tabLayout, final int tabIndex) {
    this.tabLayout = tabLayout;
    this.tabIndex = tabIndex;
  }

  @Override
  public final void run() {
    int index = this.tabIndex;
    // getTabAt returns null for an index out of range, and that null is then passed to selectTab.
    TabLayout.Tab tabAt = this.tabLayout.getTabAt(index);
    this.tabLayout.selectTab(tabAt, true);
  }
}
