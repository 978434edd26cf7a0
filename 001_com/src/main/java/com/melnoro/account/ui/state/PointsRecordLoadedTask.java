/*
 * Main-thread step that applies loaded points records to PointsWeekViewModel. It acts only when
 * its three carried ids still equal the model's loadRequests value, accountId and weekKey, and
 * otherwise does nothing.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.PointsRecordEntity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PointsRecordLoadedTask implements Runnable {
  public final PointsWeekViewModel viewModel;
  public final long requestId;
  public final long activityId;
  public final long memberId;
  public final ArrayList records;

  public PointsRecordLoadedTask(PointsWeekViewModel viewModel, long requestId, long activityId, long memberId,
      ArrayList records) {
    super();
    this.viewModel = viewModel;
    this.requestId = requestId;
    this.activityId = activityId;
    this.memberId = memberId;
    this.records = records;
  }

  @Override
  public final void run() {
    PointsWeekViewModel viewModel = this.viewModel;
    if (viewModel.loadRequests.get() == this.requestId && viewModel.accountId == this.activityId
        && viewModel.weekKey == this.memberId) {
      // The map is emptied first, so this run's records are added to an empty map.
      viewModel.recordsByMemberAndDate.clear();
      ArrayList<PointsRecordEntity> arrayList = this.records;
      for (PointsRecordEntity pointsRecordEntity : arrayList) {
        if (pointsRecordEntity != null && pointsRecordEntity.getUndoFlag() == 0) {
          viewModel.addRecord(pointsRecordEntity);
        }
      }
      // Totals receive the full list, including the null and undone entries that the loop skipped.
      viewModel.computeTotals(arrayList);
      viewModel.buildTaskItems();
    }
  }
}
