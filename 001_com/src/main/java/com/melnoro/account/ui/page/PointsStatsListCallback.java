/*
 * Forwards changes of an observable ranking list to PointsStatsFragment.renderRanking, always
 * passing the whole current list so the fragment redraws the ranking from scratch instead of
 * patching the affected ranges.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableList;

public final class PointsStatsListCallback extends ObservableList.OnListChangedCallback {
    public final PointsStatsFragment fragment;

    public PointsStatsListCallback(PointsStatsFragment pointsStatsFragment) {
        this.fragment = pointsStatsFragment;
    }

    @Override // androidx.databinding.ObservableList.OnListChangedCallback
    public final void onChanged(ObservableList observableList) {
        this.fragment.renderRanking(observableList);
    }

    @Override // androidx.databinding.ObservableList.OnListChangedCallback
    public final void onItemRangeChanged(ObservableList observableList, int i9, int i10) {
    }

    @Override // androidx.databinding.ObservableList.OnListChangedCallback
    public final void onItemRangeInserted(ObservableList observableList, int i9, int i10) {
        this.fragment.renderRanking(observableList);
    }

    @Override // androidx.databinding.ObservableList.OnListChangedCallback
    public final void onItemRangeMoved(ObservableList observableList, int i9, int i10, int i11) {
    }

    @Override // androidx.databinding.ObservableList.OnListChangedCallback
    public final void onItemRangeRemoved(ObservableList observableList, int i9, int i10) {
        this.fragment.renderRanking(observableList);
    }
}
