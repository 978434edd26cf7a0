/*
 * Reacts to taps on the member tabs of the weekly points screen. The tab tagged add_member opens
 * the add-member dialog and posts a follow-up runnable to the tab layout. A tab tagged with a Long
 * member id makes that member current and rebuilds the task items.
 */
package com.melnoro.account.ui.page;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.ui.state.PointsWeekViewModel;

public final class PointsWeekTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PointsWeekFragment fragment;

    public PointsWeekTabSelectedListener(PointsWeekFragment pointsWeekFragment) {
        this.fragment = pointsWeekFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting only matters for the add-member tab; posting runnable type 2 defers it until
        // after the current tab event.
        if ("add_member".equals(tab.getTag())) {
            PointsWeekFragment pointsWeekFragment = this.fragment;
            pointsWeekFragment.showAddMemberDialog();
            pointsWeekFragment.memberTabLayout.post(new PointsWeekRunnable(pointsWeekFragment, 2));
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        PointsWeekFragment pointsWeekFragment = this.fragment;
        // Selections made while suppressTabCallback is set, or on untagged tabs, are ignored; tags
        // that are neither add_member nor a Long also do nothing.
        if (pointsWeekFragment.suppressTabCallback || tab.getTag() == null) {
            return;
        }
        Object tag = tab.getTag();
        if ("add_member".equals(tag)) {
            pointsWeekFragment.showAddMemberDialog();
            pointsWeekFragment.memberTabLayout.post(new PointsWeekRunnable(pointsWeekFragment, 1));
        } else if (tag instanceof Long) {
            PointsWeekViewModel pointsWeekViewModel = pointsWeekFragment.viewModel;
            Long memberId = (Long) tag;
            pointsWeekViewModel.memberIdLiveData.setValue(memberId);
            pointsWeekViewModel.buildTaskItems();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
