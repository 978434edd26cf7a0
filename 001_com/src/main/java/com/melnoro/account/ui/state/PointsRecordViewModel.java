/*
 * Drives a paged list of points records. loadNextPage returns early when there is no account or a
 * load is already running; otherwise it marks the UI as refreshing, snapshots the time range and
 * page size, and hands a PointsQueryTask to BackgroundExecutor. The task gets a reference to this
 * view model along with those values. groupByDate turns a flat record list into per-date groups.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.PointsRecordEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.BackgroundExecutor;
import account.points.BillRoomQueries;

public class PointsRecordViewModel extends ViewModel {
    // 静态共享的主线程 Handler
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public long cursorId;
    public long accountId;
    public int pageIndex;
    /**
     * Plain fields without synchronization; loadNextPage reads and writes them on the calling
     * thread.
     */
    public boolean isLoading;
    public boolean hasPendingRefresh;

    public final BillRoomQueries loadingState = new BillRoomQueries();
    public final BillRoomQueries refreshState = new BillRoomQueries();
    public final BillRoomQueries moreState = new BillRoomQueries();

    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>(true);
    public final MutableLiveData<Long> minTime = new MutableLiveData<>(0L);
    public final MutableLiveData<Long> maxTime = new MutableLiveData<>(0L);
    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>(0);

    public final MutableLiveData<ArrayList<PointsRecordEntity>> recordList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<RecordSummary> summary = new MutableLiveData<>(new RecordSummary());
    public final MutableLiveData<List<RecordGroup>> dailyRecords = new MutableLiveData<>(new ArrayList<>());
    public final UnPeekLiveData<Long> toastEvent = new UnPeekLiveData<>();
    /** The activity's members and its tasks, as the points queries post them. */
    public final MutableLiveData<List> pointsRecords = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List> pointsRecordItems = new MutableLiveData<>(new ArrayList<>());

    public final ArrayList<PointsRecordEntity> records = new ArrayList<>();

    /**
     * 按日期分组，保持记录原有顺序
     */
    public static ArrayList<RecordGroup> groupByDate(ArrayList<PointsRecordEntity> records) {
        // LinkedHashMap keeps dates in the order each is first seen, and each group keeps records
        // in input order. Example: records dated d1, d2, d1 give a d1 group holding the first and
        // third record, then a d2 group holding the second.
        Map<Long, List<PointsRecordEntity>> groupMap = new LinkedHashMap<>();
        for (PointsRecordEntity record : records) {
            // Null entries are skipped; an empty input gives an empty result, while a null list
            // throws on iteration.
            if (record == null) {
                continue;
            }
            List<PointsRecordEntity> group = groupMap.get(record.getDate());
            if (group == null) {
                group = new ArrayList<>();
                groupMap.put(record.getDate(), group);
            }
            group.add(record);
        }
        ArrayList<RecordGroup> result = new ArrayList<>();
        for (Map.Entry<Long, List<PointsRecordEntity>> entry : groupMap.entrySet()) {
            RecordGroup rg = new RecordGroup();
            rg.date = entry.getKey();
            rg.records.addAll(entry.getValue());
            result.add(rg);
        }
        return result;
    }

    public final void loadNextPage() {
        // A non-positive accountId loads nothing and changes no state.
        if (accountId <= 0) {
            return;
        }
        // 正在加载时只记下需要再次刷新
        if (isLoading) {
            // A call during a load starts nothing; it only leaves hasPendingRefresh set.
            hasPendingRefresh = true;
            return;
        }
        // Set before the task is submitted, so a second call in between takes the pending branch;
        // setValue requires the main thread, so this method must be called there.
        isLoading = true;
        refreshing.setValue(true);
        emptyState.setValue(false);

        // Null LiveData values fall back to 0, so unboxing cannot throw.
        long localMinTime = minTime.getValue() == null ? 0L : minTime.getValue();
        long localMaxTime = maxTime.getValue() == null ? 0L : maxTime.getValue();
        int localPageSize = pageSize.getValue() == null ? 0 : pageSize.getValue();

        BackgroundExecutor.INSTANCE.execute(new PointsQueryTask(this, localMinTime, localMaxTime, localPageSize, 0));
    }
}
