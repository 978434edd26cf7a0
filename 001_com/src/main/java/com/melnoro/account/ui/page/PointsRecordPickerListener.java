/*
 * Builds and shows the choice dialogs of the points record page, or clears its filters, depending
 * on caseId. Each picker case makes a section card, adds one button per option, and marks the
 * button that matches the current view model state. Each button gets a PointsRecordResetTask or a
 * PointsRecordUpdateTask, and update tasks carry the chosen member id or day. The default case
 * writes zeros into the view model and reloads.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.core.AppUtils;
import app.data.query.BillLoadSource;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;

import java.util.Calendar;
import java.util.List;

/**
 * Click handler for the points record filters; caseId picks the member, date or status picker, or resets all filters.
 */
public final class PointsRecordPickerListener implements View.OnClickListener {

    public final int caseId;

    public final PointsRecordFragment fragment;

    public PointsRecordPickerListener(PointsRecordFragment pointsRecordFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = pointsRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        PointsRecordFragment pointsRecordFragment = this.fragment;
        switch (caseId) {
            case 0: {
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                LinearLayout layout = pointsRecordFragment.createSectionCard(AppUtils.getApplication().getString(R.string.ui_points_member_picker));
                // The all-members button is marked when minTime is null or 0, and it is wired to
                // reset task 3.
                layout.addView(pointsRecordFragment.createActionButton(AppUtils.getApplication().getString(R.string.ui_all_members),
                        pointsRecordFragment.viewModel.minTime.getValue() == null || pointsRecordFragment.viewModel.minTime.getValue().longValue() == 0L,
                        new PointsRecordResetTask(pointsRecordFragment, 3)));
                // A null member list leaves the dialog with only the all-members button.
                List value = pointsRecordFragment.viewModel.pointsRecords.getValue();
                if (value != null) {
                    for (PointsMemberEntity entity : (List<PointsMemberEntity>) value) {
                        long pointsMemberId = entity.getPointsMemberId();
                        // A member's button is marked when minTime holds that member's id, so
                        // minTime serves as the member selection here. Update task 0 carries the
                        // id.
                        layout.addView(pointsRecordFragment.createActionButton(pointsRecordFragment.getMemberName(pointsMemberId),
                                pointsRecordFragment.viewModel.minTime.getValue() != null && pointsRecordFragment.viewModel.minTime.getValue().longValue() == pointsMemberId,
                                new PointsRecordUpdateTask(pointsRecordFragment, pointsMemberId, 0)));
                    }
                }
                // The layout is complete before showDialog, so the dialog opens with every option
                // already present.
                pointsRecordFragment.showDialog(layout);
                return;
            }
            case 1: {
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                LinearLayout layout = pointsRecordFragment.createSectionCard(AppUtils.getApplication().getString(R.string.ui_points_date_picker));
                // The all-dates button mirrors the member one but reads maxTime, where null or 0
                // means no date, and it uses reset task 4.
                layout.addView(pointsRecordFragment.createActionButton(AppUtils.getApplication().getString(R.string.ui_all_dates),
                        pointsRecordFragment.viewModel.maxTime.getValue() == null || pointsRecordFragment.viewModel.maxTime.getValue().longValue() == 0L,
                        new PointsRecordResetTask(pointsRecordFragment, 4)));
                Object[] todayArgs = new Object[1];
                // Every option value is a yyyyMMdd day, so equality with getSelectedDate()
                // marks the chosen row.
                long today = BillLoadSource.today();
                Context context = AppUtils.getApplication();
                todayArgs[0] = PointsRecordFragment.formatDate(today);
                // Today's button puts the formatted day into its label and uses update task 1;
                // yesterday uses 2 and the week days use 3.
                layout.addView(pointsRecordFragment.createActionButton(context.getString(R.string.ui_today_with_date, todayArgs),
                        today == pointsRecordFragment.getSelectedDate(), new PointsRecordUpdateTask(pointsRecordFragment, today, 1)));
                Object[] yesterdayArgs = new Object[1];
                Calendar calendar = BillLoadSource.toCalendar(today);
                // Steps back one day, rolling over month and year edges.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                // Turned back into a yyyyMMdd day so the value compares equal to stored
                // selections.
                long yesterday = BillLoadSource.fromMillis(calendar.getTimeInMillis());
                Context context1 = AppUtils.getApplication();
                yesterdayArgs[0] = PointsRecordFragment.formatDate(yesterday);
                layout.addView(pointsRecordFragment.createActionButton(context1.getString(R.string.ui_yesterday_with_date, yesterdayArgs),
                        yesterday == pointsRecordFragment.getSelectedDate(), new PointsRecordUpdateTask(pointsRecordFragment, yesterday, 2)));
                // One option per day of the current week
                long[] weekDays = BillLoadSource.getWeekDays(today);
                // The loop reads exactly seven entries, so getWeekDays must return at least seven
                // or it throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 7; i++) {
                    long day = weekDays[i];
                    layout.addView(pointsRecordFragment.createActionButton(PointsRecordFragment.formatDate(day),
                            day == pointsRecordFragment.getSelectedDate(), new PointsRecordUpdateTask(pointsRecordFragment, day, 3)));
                }
                pointsRecordFragment.showDialog(layout);
                return;
            }
            case 2: {
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                LinearLayout layout = pointsRecordFragment.createSectionCard(AppUtils.getApplication().getString(R.string.ui_points_status_picker));
                // The three status options use reset tasks 0, 1 and 2 and are marked through
                // isStatusSelected with the same numbers.
                layout.addView(pointsRecordFragment.createActionButton(AppUtils.getApplication().getString(R.string.ui_all_statuses),
                        pointsRecordFragment.isStatusSelected(0), new PointsRecordResetTask(pointsRecordFragment, 0)));
                layout.addView(pointsRecordFragment.createActionButton(AppUtils.getApplication().getString(R.string.ui_normal_f78d037),
                        pointsRecordFragment.isStatusSelected(1), new PointsRecordResetTask(pointsRecordFragment, 1)));
                layout.addView(pointsRecordFragment.createActionButton(AppUtils.getApplication().getString(R.string.ui_undone_61063ba),
                        pointsRecordFragment.isStatusSelected(2), new PointsRecordResetTask(pointsRecordFragment, 2)));
                pointsRecordFragment.showDialog(layout);
                return;
            }
            default:
                // Zero is the value the member and date pickers read as all, so after this reset
                // both all buttons show as chosen.
                pointsRecordFragment.viewModel.minTime.setValue(0L);
                pointsRecordFragment.viewModel.maxTime.setValue(0L);
                pointsRecordFragment.viewModel.pageSize.setValue(0);
                // The cleared values, pageSize included, are written before loadNextPage, so
                // anything it reads from the view model sees them.
                pointsRecordFragment.viewModel.loadNextPage();
                return;
        }
    }
}
