/*
 * Reacts to LiveData changes in one of four ways picked by type. Case 1 shows a non-empty message,
 * case 2 shows an undone toast, and case 0 reads a constant and does nothing else. Any other type
 * schedules the recurring bill work when the list holds no entry that passes the filter.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.work.RecycleAddBillInfoWork;
import app.bill.FilterPredicate;
import app.core.AppUtils;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class SwitchObserver2 implements Observer {
    public final int type;

    public SwitchObserver2(int i) {
        this.type = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = MainFragment.INITIAL_INDEX;
                return;
            case 1:
                String str = (String) obj;
                int i2 = PointsActivityEditFragment.DEFAULT_ID;
                // Null or empty messages are skipped, so no blank toast appears.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(str)) {
                    ToastUtils.showLong(str);
                }
                return;
            case 2:
                Long l = (Long) obj;
                int i3 = PointsRecordFragment.DEFAULT_FLAG;
                ToastUtils.showShort(R.string.ui_undone_61063ba);
                return;
            default:
                Collection collection = (List) obj;
                int i4 = MainActivity.DEFAULT_ZERO;
                // Schedules only when no element passes FilterPredicate(19); an empty list also
                // qualifies.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty((Collection) collection.stream().filter(new FilterPredicate(19)).collect(Collectors.toList()))) {
                    // Repeats every 15 minutes, the shortest period WorkManager allows, with no
                    // constraints on running.
                    PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(RecycleAddBillInfoWork.class, 15L, TimeUnit.MINUTES).addTag("RECYCLE_BILL_TASK").setConstraints(Constraints.NONE).build();
                    // With KEEP, work already scheduled under this name stays and the new request
                    // is dropped, so repeated changes do not restart the schedule.
                    WorkManager.getInstance(AppUtils.getApp()).enqueueUniquePeriodicWork("RECYCLE_BILL_TASK", ExistingPeriodicWorkPolicy.KEEP, build);
                    MMKV.defaultMMKV().putString("WORKER_UUID", build.getId().toString());
                }
                return;
        }
    }
}
