/*
 * Runs deferred work for the points week page: branch 0 resets the task list's layout, and any
 * other branch selects the current member tab.
 */
package com.melnoro.account.ui.page;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PointsWeekRunnable implements Runnable {
    public final int branch;
    public final PointsWeekFragment fragment;

    public PointsWeekRunnable(PointsWeekFragment pointsWeekFragment, int n) {
        this.branch = n;
        this.fragment = pointsWeekFragment;
    }

    @Override
    public final void run() {
        int n = this.branch;
        PointsWeekFragment pointsWeekFragment = this.fragment;
        switch (n) {
            default: {
                pointsWeekFragment.selectCurrentMemberTab();
                return;
            }
            // Case 1 and the default do the same thing.
            case 1: {
                pointsWeekFragment.selectCurrentMemberTab();
                return;
            }
            case 0:
        }
        // Width fills the parent and height wraps the content, replacing whatever layout params
        // the recycler held.
        pointsWeekFragment.taskRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
