/*
 * Keeps a member's weekly points grid. loadWeekData fills weekDays with the seven day timestamps
 * for weekKey, then hands accountId, the week bounds and a request number to a background query
 * task. addRecord indexes records by member and date, and getRecords and hasTaskRecord read that
 * index back. buildTaskItems combines tasksLiveData with the index into one ItemGroup per task,
 * holding one cell per day, and passes the list to publishResults. publishResults updates
 * resultLiveData and the mirror list in itemBindingViewModel. computeTotals separately sums the
 * records that are not undone into per-day and per-week totals for each member.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.ui.page.ActionDispatchRunnable;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.BillLoadSource;
import app.data.query.ColorResolver;

import com.blankj.utilcode.util.SpanUtils;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PointsWeekViewModel extends ViewModel {

    public final BillRoomQueries recordQueries = new BillRoomQueries();
    public final BillRoomQueries taskQueries = new BillRoomQueries();
    public final BillRoomQueries memberQueries = new BillRoomQueries();
    public final BillRoomQueries weekQueries = new BillRoomQueries();
    public final BillRoomQueries budgetQueries = new BillRoomQueries();

    public final BillCategoryRepository categoryRepository = new BillCategoryRepository();

    public final MutableLiveData<List<PointsMemberEntity>> recordsLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts as an empty list. buildTaskItems treats a null or empty value as nothing to show and
     * publishes an empty result.
     */
    public final MutableLiveData<List<PointsTaskEntity>> tasksLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Day timestamps of the shown week, in order. loadWeekData refills it with exactly seven
     * entries. buildTaskItems needs at least seven and makes one cell per entry.
     */
    public final ArrayList<Long> weekDays = new ArrayList<>();
    public final MutableLiveData weekGridLiveData = new MutableLiveData<>();
    /**
     * Member id to date to the summed points of that day, replaced as a whole by each
     * computeTotals call.
     */
    public final MutableLiveData<Map<Long, Map<Long, Integer>>> dailyPointsLiveData = new MutableLiveData<>(new HashMap<>());
    public final MutableLiveData<Map<Long, Integer>> memberPointsLiveData = new MutableLiveData<>(new HashMap<>());

    /**
     * Member id to date to the records of that day. addRecord fills it, and getRecords and
     * hasTaskRecord read it.
     */
    public final HashMap<Long, Map<Long, List<PointsRecordEntity>>> recordsByMemberAndDate = new HashMap<>();

    public PointsWeekViewModel() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    }

    /**
     * Creates the member and date levels on first use. Duplicates are kept, so adding the same
     * record twice makes buildTaskItems count its points twice.
     */
    public final void addRecord(PointsRecordEntity record) {
        Long memberId = record.getMemberId();
        Map<Long, List<PointsRecordEntity>> dateMap = recordsByMemberAndDate.get(memberId);
        if (dateMap == null) {
            dateMap = new HashMap<>();
            recordsByMemberAndDate.put(record.getMemberId(), dateMap);
        }

        List<PointsRecordEntity> list = dateMap.get(record.getDate());
        if (list == null) {
            list = new ArrayList<>();
            dateMap.put(record.getDate(), list);
        }

        list.add(record);
    }

    /**
     * Flattens the index into a new list. The order follows HashMap iteration, so it is
     * unspecified.
     */
    public final ArrayList<PointsRecordEntity> getAllRecords() {
        ArrayList<PointsRecordEntity> allRecords = new ArrayList<>();
        for (Map<Long, List<PointsRecordEntity>> dateMap : recordsByMemberAndDate.values()) {
            for (List<PointsRecordEntity> recordList : dateMap.values()) {
                allRecords.addAll(recordList);
            }
        }
        return allRecords;
    }

    /**
     * Returns the stored list itself when present, so a caller that changes it changes the index.
     * A missing member or date gives a new empty list that is not stored.
     */
    public final List<PointsRecordEntity> getRecords(long memberId, long date) {
        Map<Long, List<PointsRecordEntity>> dateMap = recordsByMemberAndDate.get(memberId);
        if (dateMap == null) {
            return new ArrayList<>();
        }
        List<PointsRecordEntity> list = dateMap.get(date);
        return list != null ? list : new ArrayList<>();
    }

    /**
     * True when any record of that member and day carries the task id, whatever its points or undo
     * flag.
     */
    public final boolean hasTaskRecord(long memberId, long taskId, long date) {
        List<PointsRecordEntity> records = getRecords(memberId, date);
        for (PointsRecordEntity record : records) {
            if (record.getTaskId() == taskId) {
                return true;
            }
        }
        return false;
    }
    /**
     * Its items list is replaced with each published snapshot, on the main thread.
     */
    public final PointsWeekTaskViewModel itemBindingViewModel = new PointsWeekTaskViewModel();
    /**
     * 0 means no member is chosen. getCurrentMemberId maps null to 0 as well, and buildTaskItems
     * publishes an empty list for any id at or below 0.
     */
    public final MutableLiveData<Long> memberIdLiveData = new MutableLiveData<>(0L);
    public final MutableLiveData<ArrayList<ItemGroup>> resultLiveData = new MutableLiveData<>(new ArrayList<>());

    /**
     * Static, so all instances share one handler bound to the main looper. publishResults posts to
     * it when called off the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keys in the form memberId-taskId-day, for example "5-12-1000". A cell is enabled only when
     * its key is in this set.
     */
    public final HashSet<String> checkedKeys = new HashSet<>();

    public long accountId;

    /**
     * 0 means no week is set. reloadIfReady and loadWeekData both return early on 0.
     */
    public long weekKey;

    /**
     * loadWeekData increments this once per started load and hands the new value to the query
     * task, so later loads carry larger numbers.
     */
    public final AtomicLong loadRequests = new AtomicLong();

    public long lastRequestSeq;

    /**
     * On the main thread, resultLiveData and the mirror list change at once. From any other
     * thread, postValue queues the LiveData update, and an ActionDispatchRunnable carrying the
     * same snapshot is posted to mainHandler.
     */
    public final void publishResults(ArrayList<ItemGroup> snapshot) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(snapshot);
            itemBindingViewModel.items.clear();
            itemBindingViewModel.items.addAll(snapshot);
        } else {
            resultLiveData.postValue(snapshot);
            ActionDispatchRunnable runnable = new ActionDispatchRunnable(this, snapshot, 9);
            mainHandler.post(runnable);
        }
    }

    /**
     * Skips only when weekKey is 0; loadWeekData also returns early when accountId is not above 0.
     */
    public final void reloadIfReady() {
        if (weekKey == 0L) {
            return;
        }
        loadWeekData();
    }

    /**
     * Builds one row group per task for the current member. Each group gets seven day cells taken
     * from the record index, and the result always goes through publishResults, even when empty.
     */
    public final void buildTaskItems() {
        ArrayList<ItemGroup> result = new ArrayList<>();
        List<PointsTaskEntity> tasks = tasksLiveData.getValue();
        long memberId = getCurrentMemberId();

        // Any missing input publishes an empty list instead of returning silently, so observers
        // are cleared rather than left with an older grid.
        if (tasks == null || tasks.isEmpty() || memberId <= 0L || weekDays.size() < 7) {
            publishResults(result);
            return;
        }

        for (PointsTaskEntity task : tasks) {
            if (task == null) {
                continue;
            }

            ItemGroup group = new ItemGroup();
            // updatedAt holds the task id, and each cell below is matched against that id.
            group.updatedAt = task.getPointsTaskId();
            group.title = ObjectUtils.isEmpty(task.getName()) ? Utils.getApp().getString(R.string.ui_task_fallback) : task.getName();
            group.expanded = task.hasAddOption();
            boolean hasDeductOption = task.hasDeductOption();

            int effectivePoints;
            // An add-only task counts its add points and a deduct-only task the negative of its
            // deduct points; a task with both options or neither counts 0. Example: deduct-only
            // with 5 gives -5 and the deduct color.
            if (group.expanded && !hasDeductOption) {
                effectivePoints = task.getAddPoints();
            } else if (hasDeductOption && !group.expanded) {
                effectivePoints = -task.getDeductPoints();
            } else {
                effectivePoints = 0;
            }

            // 设置积分文本
            if (task.hasBothOptions()) {
                // 有两个选项：+N / 扣M分
                SpanUtils spanBuilder = new SpanUtils();
                // Each setForegroundColor styles the text appended just before it: the plus part
                // in the add color, the slash in secondary text, the deduct text in the deduct
                // color.
                spanBuilder.append("+" + task.getAddPoints());
                spanBuilder.setForegroundColor(ColorResolver.resolveColor(AppUtils.getApplication(), R.color.pointsAddColor));
                spanBuilder.append(" / ");
                spanBuilder.setForegroundColor(ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorTextSecondary));
                spanBuilder.append(AppUtils.getApplication().getString(R.string.ui_points_deduct_suffix, task.getDeductPoints()));
                spanBuilder.setForegroundColor(ColorResolver.resolveColor(AppUtils.getApplication(), R.color.pointsDeductColor));
                group.payload = spanBuilder.create();
                // depth holds a resolved color int. A task with both options always gets the
                // secondary text color.
                group.depth = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorTextSecondary);
            } else {
                // 单一选项
                group.payload = task.pointsText();
                group.depth = effectivePoints > 0
                        ? ColorResolver.resolveColor(AppUtils.getApplication(), R.color.pointsAddColor)
                        : (effectivePoints < 0
                        ? ColorResolver.resolveColor(AppUtils.getApplication(), R.color.pointsDeductColor)
                        : ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorTextSecondary));
            }

            for (Long day : weekDays) {
                ViewItemState state = new ViewItemState();
                state.timeMillis = day;
                // Checked when any record of this member and day has this task, whatever its
                // points.
                state.checked = hasTaskRecord(memberId, task.getPointsTaskId(), day);

                long taskId = task.getPointsTaskId();
                int dayPoints = 0;
                List<PointsRecordEntity> dayRecords = getRecords(memberId, day);
                for (PointsRecordEntity record : dayRecords) {
                    if (record.getTaskId() == taskId) {
                        // Sums every matching record of the day, including those with an undo flag
                        // set, unlike computeTotals. Example: +3 and -5 give -2, so the cell shows
                        // the cross and the deduct badge.
                        dayPoints = record.getPoints() + dayPoints;
                    }
                }
                state.count = dayPoints;

                String recordKey = memberId + "-" + task.getPointsTaskId() + "-" + day.longValue();
                // The key is built the same way as the entries of checkedKeys. A cell is enabled
                // only if that exact string was added there.
                state.enabled = !ObjectUtils.isEmpty(recordKey) && checkedKeys.contains(recordKey);

                if (state.checked) {
                    // A checked cell shows a tick when its summed points are 0 or more and a cross
                    // when below 0. An unchecked cell shows a dot.
                    state.label = state.count >= 0 ? "✓" : "✕";
                } else {
                    state.label = "·";
                }

                if (state.checked) {
                    state.position = (state.count >= 0) ? R.drawable.bg_points_task_chip_done : R.drawable.bg_points_badge_deduct;
                } else {
                    state.position = R.drawable.bg_points_cell_empty;
                }

                group.children.add(state);
            }

            // The seven cells are spread over the named slots in weekDays order: child 0 to
            // headItem through child 6 to extraItem. Fewer than seven would fail here, which the
            // earlier size check prevents.
            group.headItem = group.getChild(0);
            group.footItem = group.getChild(1);
            group.leftItem = group.getChild(2);
            group.rightItem = group.getChild(3);
            group.topItem = group.getChild(4);
            group.bottomItem = group.getChild(5);
            group.extraItem = group.getChild(6);

            result.add(group);
        }

        publishResults(result);
    }

    /**
     * Runs only with a positive accountId and a set weekKey. It fills weekDays on the calling
     * thread, then starts the query off the main thread.
     */
    public final void loadWeekData() {
        if (accountId <= 0 || weekKey == 0L) {
            return;
        }

        long weekEnd = BillLoadSource.getWeekEnd(weekKey);
        // Taken before the query starts, so each request carries the number of its own call.
        long requestSeq = loadRequests.incrementAndGet();

        // Cleared and refilled before the background task starts, so a buildTaskItems call made in
        // between already sees the new week's days.
        weekDays.clear();
        long[] weekDaysArr = BillLoadSource.getWeekDays(weekKey);
        for (int i = 0; i < 7; i++) {
            weekDays.add(weekDaysArr[i]);
        }

        // 在后台线程执行数据加载
        BackgroundExecutor.INSTANCE.execute(new PointsRecordQueryTask(this, accountId, weekKey, weekEnd, requestSeq));
    }

    /**
     * Returns 0 when the LiveData holds null.
     */
    public final long getCurrentMemberId() {
        Long memberId = memberIdLiveData.getValue();
        return memberId != null ? memberId : 0L;
    }

    /**
     * Skips null records and any record whose undo flag is not 0. It posts both maps with
     * postValue, so it may run on a background thread.
     */
    public final void computeTotals(ArrayList<PointsRecordEntity> records) {
        // 计算每日积分
        Map<Long, Map<Long, Integer>> dailyPoints = new HashMap<>();
        for (PointsRecordEntity record : records) {
            if (record == null || record.getUndoFlag() != 0) {
                continue;
            }
            Map<Long, Integer> memberDailyPoints = dailyPoints.get(record.getMemberId());
            if (memberDailyPoints == null) {
                memberDailyPoints = new HashMap<>();
                dailyPoints.put(record.getMemberId(), memberDailyPoints);
            }
            Integer dayTotal = memberDailyPoints.get(record.getDate());
            // Example: for member 5, +3 and +2 on day A and -1 on day B give {A: 5, B: -1}, and
            // the second pass gives a total of 4.
            memberDailyPoints.put(record.getDate(), record.getPoints() + (dayTotal == null ? 0 : dayTotal));
        }
        // postValue delivers on the main thread later. A second post before delivery replaces the
        // first.
        dailyPointsLiveData.postValue(dailyPoints);

        // 计算每个成员的总积分
        Map<Long, Integer> memberTotalPoints = new HashMap<>();
        // A second pass over the same records with the same filter, keyed by member only.
        for (PointsRecordEntity record : records) {
            if (record == null || record.getUndoFlag() != 0) {
                continue;
            }
            Integer currentTotal = memberTotalPoints.get(record.getMemberId());
            memberTotalPoints.put(record.getMemberId(), record.getPoints() + (currentTotal == null ? 0 : currentTotal));
        }
        memberPointsLiveData.postValue(memberTotalPoints);
    }
}
