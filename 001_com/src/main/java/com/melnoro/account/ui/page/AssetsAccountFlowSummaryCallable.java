/*
 * Computes account-grouped flow summaries for a user and account book, one per date cycle and
 * optionally one overall, and returns them together in an AssetsFlowSummaryHolder. Each query runs
 * inside its own Room transaction on the bill info DAO taken from the shared database singleton.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;

import app.data.query.BillInfoDaoImpl;

import com.melnoro.account.data.entity.vo.AssetsAccountFlowSummaryVo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AssetsAccountFlowSummaryCallable implements Callable<AssetsFlowSummaryHolder> {
  public final List<AssetsBillCollect> collects;
  public final long userId;
  public final long accountBookId;
  public final boolean includeTotal;

  public AssetsAccountFlowSummaryCallable(
      List<AssetsBillCollect> collects, long userId, long accountBookId, boolean includeTotal) {
    this.collects = collects;
    this.userId = userId;
    this.accountBookId = accountBookId;
    this.includeTotal = includeTotal;
  }

  @Override
  public final AssetsFlowSummaryHolder call() {
    HashMap<Long, AssetsAccountFlowSummaryVo> cycleSummaryMap = new HashMap<>();
    // Results are keyed by each cycle's start date in a HashMap. Two collects with the same start
    // keep only the later summary, and cycle order is not kept. An empty list yields an empty map.
    for (AssetsBillCollect collect : collects) {
      Long cycleStart = collect.getStartDate();
      BillInfoDaoImpl dao =
          RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
      RoomDatabase db = dao.db;
      // endTransaction in finally always closes the transaction. If the query throws,
      // setTransactionSuccessful is skipped and the exception leaves call().
      db.beginTransaction();
      AssetsAccountFlowSummaryVo summary;
      try {
        summary =
            BillInfoDaoImpl.findUserFlowSummaryAccountGroupById(
                dao, userId, accountBookId, 1, collect.getStartDate(), collect.getEndDate());
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      cycleSummaryMap.put(cycleStart, summary);
    }

    AssetsAccountFlowSummaryVo total;
    // Without includeTotal the holder's total is null, so readers must check for it.
    if (includeTotal) {
      BillInfoDaoImpl dao =
          RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
      RoomDatabase db = dao.db;
      db.beginTransaction();
      try {
        total =
            BillInfoDaoImpl.findUserFlowSummaryAccountGroupById(
                dao, userId, accountBookId, 0, 0L, 0L);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } else {
      total = null;
    }
    return new AssetsFlowSummaryHolder(cycleSummaryMap, total);
  }
}
