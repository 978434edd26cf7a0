/*
 * Holds a single PointsActivityListViewModel reference given at construction.
 */
package com.melnoro.account.ui.state;

public final class PointsActivityListHolder {
    public final PointsActivityListViewModel viewModel;

    public PointsActivityListHolder(PointsActivityListViewModel type) {
        this.viewModel = type;
    }
}
