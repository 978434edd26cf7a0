/*
 * Reloads the points record list with explicit filters, then hands the list to the view model
 * through its mainHandler.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.ui.page.ActionDispatchRunnable;

import account.points.BillRoomQueries;

import java.util.ArrayList;

public final class PointsRangeTask implements Runnable {
    public final PointsRecordViewModel viewModel;
    public final long startTime;
    public final long endTime;
    public final int memberId;
    public final int undoFilter;

    public PointsRangeTask(PointsRecordViewModel viewModel, long startTime, long endTime, int memberId, int undoFilter) {
        this.viewModel = viewModel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.memberId = memberId;
        this.undoFilter = undoFilter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PointsRecordViewModel pointsRecordViewModel = this.viewModel;
        BillRoomQueries billRoomQueries = pointsRecordViewModel.loadingState;
        // Account and cursor ids are read when the task runs, not when it is built, so changes
        // made in between are used.
        long accountId = pointsRecordViewModel.accountId;
        long cursorId = pointsRecordViewModel.cursorId;
        billRoomQueries.getClass();
        // memberId and undoFilter fill the fourth and fifth arguments of loadPointsRecords;
        // PointsQueryTask fills those same slots with its status value and a 0 offset.
        ArrayList loadPointsRecords = BillRoomQueries.loadPointsRecords(accountId, this.startTime, this.endTime, this.memberId, this.undoFilter, cursorId);
        PointsRecordViewModel.mainHandler.post(new ActionDispatchRunnable(pointsRecordViewModel, loadPointsRecords, 8));
    }
}
