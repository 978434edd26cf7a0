/*
 * Immutable list row that pairs a view type with a RecordGroup and a PointsRecordEntity; all three
 * fields are fixed at construction.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.ui.state.RecordGroup;

public final class PointsRecordItem {
    public final int viewType;
    public final RecordGroup state;
    public final PointsRecordEntity record;

    public PointsRecordItem(int viewType, RecordGroup state, PointsRecordEntity record) {
        this.viewType = viewType;
        this.state = state;
        this.record = record;
    }
}
