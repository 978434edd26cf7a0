/*
 * Saves a list of bill records by one of two write paths and reports the outcome to
 * BillListCheckFragment. It does this by posting a BillListCheckRunnable on
 * BaseFragment.MAIN_HANDLER. Action 0 passes the list through BillRoomQueries.updateBillInfoList,
 * and any other action batch-updates it through the bill DAO inside one Room transaction. The
 * posted code is 0 on success, 1 when the action-0 write fails and 2 when the transactional write
 * fails.
 */
package com.melnoro.account.ui.page;

import android.os.Handler;

import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import account.points.BillRoomQueries;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Runnable that writes a list of bills on a worker thread, picked by action, then posts a result
 * back to the fragment on BaseFragment.MAIN_HANDLER.
 */
public final class BillListCheckTask implements Runnable {
  public final int action;
  public final BillListCheckFragment fragment;
  public final List items;

  public BillListCheckTask(BillListCheckFragment fragment, List list, int i) {
    this.action = i;
    this.fragment = fragment;
    items = list;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = action;
    List list = items;
    BillListCheckFragment billListCheckFragment = fragment;
    // Any action other than 0 takes the transactional path, so only the value 0 selects the query
    // helper.
    switch (i) {
      case 0:
        Handler handler = BaseFragment.MAIN_HANDLER;
        try {
          BillRoomQueries queries = billListCheckFragment.lifecycleHelper;
          // Each element goes through MultiActionConsumer(5) while the stream is collected, before
          // any part of the list is written.
          List collect = (List) list.stream().peek(new MultiActionConsumer(5)).collect(Collectors.toList());
          queries.getClass();
          BillRoomQueries.updateBillInfoList(collect);
          handler.post(new BillListCheckRunnable(billListCheckFragment, 0));
        } catch (Exception e) {
          handler.post(new BillListCheckRunnable(billListCheckFragment, 1));
        }
        break;
      default:
        Handler handler2 = BaseFragment.MAIN_HANDLER;
        try {
          billListCheckFragment.lifecycleHelper.getClass();
          CurrencyFixCallback callback2 = RoomDatabaseManager.currencyFixCallback;
          BillInfoDaoImpl billInfoDaoImpl2 = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
          RoomDatabase database2 = billInfoDaoImpl2.database;
          database2.beginTransaction();
          try {
            billInfoDaoImpl2.batchUpdate(list);
            database2.setTransactionSuccessful();
          } finally {
            database2.endTransaction();
          }
          handler2.post(new BillListCheckRunnable(billListCheckFragment, 0));
        } catch (Exception e2) {
          handler2.post(new BillListCheckRunnable(billListCheckFragment, 2));
        }
        break;
    }
  }
}
