/*
 * Records the id of each newly selected tab in a MutableLiveData; reselection and unselection are
 * ignored.
 */
package app.binding2;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionLiveDataListener implements TabLayout.OnTabSelectedListener {
  ///储存选中标签 id 的地方
  public final MutableLiveData liveData;

  public TabSelectionLiveDataListener(final MutableLiveData tab) {
    this.liveData = tab;
  }

  @Override
  public final void onTabReselected(final TabLayout.Tab tab) {}

  @Override
  public final void onTabSelected(final TabLayout.Tab tab) {
    // This is the tab's id, not its position; a tab with no id set reports View.NO_ID, which is
    // -1.
    Integer valueOf = tab.getId();
    this.liveData.setValue(valueOf);
  }

  @Override
  public final void onTabUnselected(final TabLayout.Tab tab) {}
}
