/*
 * Ties the list's scroll events to the view model. The listener reads the fragment's layout
 * manager and adapter, checks the view model's loading flags, and hands a PointsRangeTask to the
 * background executor with the current time range, page size and page index.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.PointsRangeTask;
import com.melnoro.account.ui.state.PointsRecordViewModel;
import app.core.BackgroundExecutor;

// Loads the next page of points records when scrolling down near the end of the list.
public final class PointsRecordScrollListener extends RecyclerView.OnScrollListener {
    public final PointsRecordFragment fragment;

    public PointsRecordScrollListener(PointsRecordFragment pointsRecordFragment) {
        this.fragment = pointsRecordFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // Only downward scrolls, where dy is positive, can trigger loading; upward scrolls and
        // horizontal-only scrolls do nothing.
        if (i2 > 0) {
            PointsRecordFragment pointsRecordFragment = this.fragment;
            LinearLayoutManager layoutManager = pointsRecordFragment.layoutManager;
            // Fires once the last visible position is within four of the end; for example, with 20
            // items, position 16 or later qualifies.
            if (layoutManager != null && pointsRecordFragment.adapter != null && layoutManager.findLastVisibleItemPosition() >= pointsRecordFragment.adapter.items.size() - 4) {
                PointsRecordViewModel pointsRecordViewModel = pointsRecordFragment.viewModel;
                // accountId must be set and no load may be running; isLoading is set to true
                // before the task is queued, so later scroll events do not queue a second one.
                if (pointsRecordViewModel.accountId > 0L && !pointsRecordViewModel.isLoading) {
                    Boolean bool = Boolean.TRUE;
                    // The page is requested only while errorState holds TRUE.
                    if (bool.equals(pointsRecordViewModel.errorState.getValue())) {
                        pointsRecordViewModel.isLoading = true;
                        pointsRecordViewModel.emptyState.setValue(bool);
                        Long minTime = pointsRecordViewModel.minTime.getValue();
                        // A missing min time, max time or page size falls back to 0.
                        long longValue = minTime == null ? 0L : minTime.longValue();
                        Long maxTime = pointsRecordViewModel.maxTime.getValue();
                        long longValue2 = maxTime != null ? maxTime.longValue() : 0L;
                        LiveData pageSize = pointsRecordViewModel.pageSize;
                        int intValue = pageSize.getValue() == null ? 0 : ((Integer) pageSize.getValue()).intValue();
                        int i3 = pointsRecordViewModel.pageIndex;
                        BackgroundExecutor.INSTANCE.execute(new PointsRangeTask(pointsRecordViewModel, longValue, longValue2, intValue, i3));
                    }
                }
            }
        }
    }
}
