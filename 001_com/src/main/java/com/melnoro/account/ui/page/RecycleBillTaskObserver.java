/*
 * Schedules the recycle bill worker when the observed tag list holds no matching entry. The list
 * is filtered with FilterPredicate(19). Only an empty result enqueues a periodic
 * RecycleAddBillInfoWork under the unique name RECYCLE_BILL_TASK and records the request id in
 * MMKV.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.work.RecycleAddBillInfoWork;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.core.AppUtils;

public final class RecycleBillTaskObserver implements Observer {
  @Override
  public final void onChanged(Object tags) {
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty((Collection)
        ((List) tags).stream()
            .filter(new app.bill.FilterPredicate(19))
            .collect(Collectors.toList()))) {
      // Runs every 15 minutes, the shortest period WorkManager allows, with no constraints.
      PeriodicWorkRequest workRequest = 
          new PeriodicWorkRequest
              .Builder(RecycleAddBillInfoWork.class, 15L, TimeUnit.MINUTES)
              .addTag("RECYCLE_BILL_TASK")
              .setConstraints(Constraints.NONE)
              .build();
      // With KEEP, a task already enqueued under this name stays in place instead of being
      // replaced.
      WorkManager.getInstance(AppUtils.getApplication())
          .enqueueUniquePeriodicWork(
              "RECYCLE_BILL_TASK",
              ExistingPeriodicWorkPolicy.KEEP,
              workRequest);
      // The request id is saved as a string under WORKER_UUID in the default MMKV store.
      MMKV.defaultMMKV()
          .putString("WORKER_UUID", workRequest.getId().toString());
    }
  }
}
