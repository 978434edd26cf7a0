/*
 * Runnable that changes one filter on PointsRecordFragment's view model and then calls
 * loadNextPage, with the type chosen at construction selecting the change.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.ui.state.PointsRecordViewModel;

public final class PointsRecordResetTask implements Runnable {
    public final int type;
    public final PointsRecordFragment fragment;

    public PointsRecordResetTask(PointsRecordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 2 write that same number into pageSize, 3 sets minTime to 0, and any other
        // type sets maxTime to 0. Each value goes in through setValue before loadNextPage runs, so
        // it is already stored when the load starts; setValue requires the main thread.
        switch (this.type) {
            case 0: {
                PointsRecordViewModel viewModel = this.fragment.viewModel;
                viewModel.pageSize.setValue(0);
                viewModel.loadNextPage();
                return;
            }
            case 1: {
                PointsRecordViewModel viewModel = this.fragment.viewModel;
                viewModel.pageSize.setValue(1);
                viewModel.loadNextPage();
                return;
            }
            case 2: {
                PointsRecordViewModel viewModel = this.fragment.viewModel;
                viewModel.pageSize.setValue(2);
                viewModel.loadNextPage();
                return;
            }
            case 3: {
                PointsRecordViewModel viewModel = this.fragment.viewModel;
                viewModel.minTime.setValue(0L);
                viewModel.loadNextPage();
                return;
            }
            default: {
                PointsRecordViewModel viewModel = this.fragment.viewModel;
                viewModel.maxTime.setValue(0L);
                viewModel.loadNextPage();
                return;
            }
        }
    }
}
