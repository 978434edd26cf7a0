/*
 * Click handler for the weekly points page, with the action chosen by kind. The kinds add a
 * member, step back or forward one week, run a background update for the selected member, open the
 * records or stats page for the page's activity, or, for any other kind, start a screenshot. Week
 * changes replace weekKey, clear the cached days and ask the view model to reload. The screenshot
 * path uses pendingRefresh as a guard, so taps made before the posted task runs are ignored.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.state.PointsWeekViewModel;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.BillLoadSource;

import java.util.Calendar;
import java.util.HashMap;

public final class WeekClickListener implements View.OnClickListener {
    public final int kind;
    public final PointsWeekFragment fragment;

    public WeekClickListener(PointsWeekFragment pointsWeekFragment, int kind) {
        this.kind = kind;
        this.fragment = pointsWeekFragment;
    }

    @Override
    public final void onClick(View view) {
        View parentView;
        switch (this.kind) {
            case 0:
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                // Only opens the dialog; adding the member is left to the dialog.
                this.fragment.showAddMemberDialog();
                return;
            case 1:
                PointsWeekViewModel pointsWeekViewModel = this.fragment.viewModel;
                Calendar previousWeek = BillLoadSource.toCalendar(pointsWeekViewModel.weekKey);
                // Shifting by 7 days moves one whole week, and Calendar rolls over year
                // boundaries, so the week keeps its weekday.
                previousWeek.add(Calendar.DAY_OF_YEAR, -7);
                pointsWeekViewModel.weekKey = BillLoadSource.fromMillis(previousWeek.getTimeInMillis());
                // weekDays is cleared after the key changes, so the reload starts from an empty
                // list for the new week and keeps no days from the old one.
                pointsWeekViewModel.weekDays.clear();
                pointsWeekViewModel.reloadIfReady();
                return;
            case 2:
                PointsWeekViewModel pointsWeekViewModel2 = this.fragment.viewModel;
                Calendar nextWeek = BillLoadSource.toCalendar(pointsWeekViewModel2.weekKey);
                // Mirrors the previous-week case but moves forward by seven days.
                nextWeek.add(Calendar.DAY_OF_YEAR, 7);
                pointsWeekViewModel2.weekKey = BillLoadSource.fromMillis(nextWeek.getTimeInMillis());
                pointsWeekViewModel2.weekDays.clear();
                pointsWeekViewModel2.reloadIfReady();
                return;
            case 3:
                int defaultIndex2 = PointsWeekFragment.DEFAULT_INDEX;
                this.fragment.isVipUser();
                long currentMemberId = this.fragment.viewModel.getCurrentMemberId();
                // The member id from the view model is looked up on the fragment. With no match, a
                // toast asks the user to pick a member and no task runs.
                PointsMemberEntity findMemberById = this.fragment.findMemberById(currentMemberId);
                if (findMemberById == null) {
                    ToastUtils.showShort(R.string.ui_select_a_member_first_c8675fb);
                    return;
                } else {
                    UserDetailsVo value = this.fragment.sharedViewModel.getUserDetailsLiveData().getValue();
                    // The task runs on the background executor with task kind 1. It gets the
                    // member id, the user details as read at this moment, and the member entity.
                    BackgroundExecutor.INSTANCE.execute(new PageUpdateTask(this.fragment, currentMemberId, value, findMemberById, 1));
                    return;
                }
            case 4:
                long activityId = this.fragment.activityId;
                HashMap hashMap = new HashMap();
                hashMap.put("activityId", Long.valueOf(activityId));
                PointsRecordFragmentArgs pointsRecordFragmentArgs = new PointsRecordFragmentArgs(hashMap);
                Bundle bundle = new Bundle();
                // The bundle is built by hand from the args map, copying activityId only when
                // present. The key was put in just above, so it is always copied.
                if (pointsRecordFragmentArgs.values.containsKey("activityId")) {
                    bundle.putLong("activityId", ((Long) pointsRecordFragmentArgs.values.get("activityId")).longValue());
                }
                // The page name travels with the bundle into navigate.
                this.fragment.navigate(R.id.action_pointsWeekFragment_to_pointsRecordFragment, this.fragment.getPageName(), bundle);
                return;
            case 5:
                int defaultIndex3 = PointsWeekFragment.DEFAULT_INDEX;
                this.fragment.isVipUser();
                long statsActivityId = this.fragment.activityId;
                HashMap hashMap2 = new HashMap();
                hashMap2.put("activityId", Long.valueOf(statsActivityId));
                PointsStatsFragmentArgs pointsStatsFragmentArgs = new PointsStatsFragmentArgs(hashMap2);
                Bundle bundle2 = new Bundle();
                // Same hand-built bundle as the records case, but read through the stats args'
                // arguments map.
                if (pointsStatsFragmentArgs.arguments.containsKey("activityId")) {
                    bundle2.putLong("activityId", ((Long) pointsStatsFragmentArgs.arguments.get("activityId")).longValue());
                }
                this.fragment.navigate(R.id.action_pointsWeekFragment_to_pointsStatsFragment, this.fragment.getPageName(), bundle2);
                return;
            default:
                PointsWeekFragment pointsWeekFragment = this.fragment;
                // When pendingRefresh is already set, a screenshot is under way and the tap does
                // nothing.
                if (!pointsWeekFragment.pendingRefresh) {
                    View targetView = pointsWeekFragment.dragTargetView;
                    if (targetView == null) {
                        parentView = null;
                    } else {
                        // The drag target's parent is the view handed to the posted task. With no
                        // target view or no parent, a failure toast is shown and the flag stays
                        // clear.
                        parentView = (View) targetView.getParent();
                    }
                    if (parentView == null) {
                        ToastUtils.showShort(R.string.ui_screenshot_generation_failed_d2f01ef);
                        return;
                    } else {
                        // The flag is set before posting, so a second tap made while loading is
                        // shown reaches the early return above.
                        pointsWeekFragment.pendingRefresh = true;
                        pointsWeekFragment.showLoading(AppUtils.getApplication().getString(R.string.ui_points_screenshot_loading));
                        // The task runs on a later main-thread pass, after this handler has
                        // returned and the loading view has been requested.
                        BaseFragment.MAIN_HANDLER.post(new BudgetMenuTask(pointsWeekFragment, parentView, 22));
                        return;
                    }
                }
                return;
        }
    }
}
