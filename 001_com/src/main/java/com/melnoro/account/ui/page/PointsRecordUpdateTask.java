/*
 * Sets a time bound on the points record view model and then loads the next page. Type 0 stores
 * value as the minimum time; every other type stores it as the maximum time.
 */
package com.melnoro.account.ui.page;

public final class PointsRecordUpdateTask implements Runnable {
    public final int type;
    public final PointsRecordFragment fragment;
    public final long value;

    public PointsRecordUpdateTask(PointsRecordFragment fragment, long value, int type) {
        this.type = type;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // The bound is set before loadNextPage so the load sees the new value.
                fragment.viewModel.minTime.setValue(value);
                fragment.viewModel.loadNextPage();
                return;
            case 1:
                fragment.viewModel.maxTime.setValue(value);
                fragment.viewModel.loadNextPage();
                return;
            case 2:
                fragment.viewModel.maxTime.setValue(value);
                fragment.viewModel.loadNextPage();
                return;
            default:
                fragment.viewModel.maxTime.setValue(value);
                fragment.viewModel.loadNextPage();
                return;
        }
    }
}
