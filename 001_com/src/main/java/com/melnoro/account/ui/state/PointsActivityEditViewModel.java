/*
 * Holds the editing state of one points activity: its text fields, chosen color, and in-memory
 * lists of members and tasks that the page reorders. Each reorder calls the matching notify
 * method, which bumps a counter and posts it to a LiveData, so observers are told to redraw rather
 * than handed the list. applyTaskPoints is a static helper that fills a task's add or deduct
 * points from its signed total.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;

import java.util.ArrayList;
import java.util.List;

import account.points.BillRoomQueries;

public class PointsActivityEditViewModel extends ViewModel {

    /**
     * Eighteen preset colors; selectedColor starts on the first of them.
     */
    public static final String[] colorOptions = {
            "#4CA994", "#6C8FD6", "#D9A441", "#B07AD8", "#D16F6D",
            "#5FA8A0", "#7BA7D7", "#E18A5E", "#8FAE5B", "#C06A8F",
            "#6E8BB8", "#C79B4A", "#59A6C2", "#9A7BC4", "#D48787",
            "#78A878", "#B98562", "#6FA6A0"
    };

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ObservableField<String> activityName = new ObservableField<>("");
    public final ObservableField<String> activityDesc = new ObservableField<>("");
    public final ObservableField<String> selectedColor = new ObservableField<>("#4CA994");
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public final MutableLiveData<PointsActivityEntity> activityEntity = new MutableLiveData<>(new PointsActivityEntity());
    /**
     * Resolved from resources at construction, so the app returned by Utils.getApp must already be
     * set up when the view model is built.
     */
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_points_create_activity_title));
    public final MutableLiveData<Integer> memberCountLive = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> taskCountLive = new MutableLiveData<>(0);
    public final MutableLiveData<List<Long>> selectedMembers = new MutableLiveData<>();
    public final MutableLiveData<StringHolder> selectedTasks = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final ArrayList<PointsMemberEntity> members = new ArrayList<>();
    public final ArrayList<PointsTaskEntity> tasks = new ArrayList<>();
    public final BillRoomQueries memberSelectionState = new BillRoomQueries();
    public final BillRoomQueries taskSelectionState = new BillRoomQueries();
    public final BillRoomQueries activityState = new BillRoomQueries();
    /**
     * Incremented by the notify methods; the posted number only has to differ on each notify and
     * is not a count of items.
     */
    public int memberChangeCount;
    public int taskChangeCount;
    public long startTime;
    public long endTime;
    public boolean isTaskDragging;
    public boolean isMemberDragging;

    /**
     * 未设置加减选项时，按积分正负拆分为加分或扣分
     */
    public static void applyTaskPoints(PointsTaskEntity task) {
        // Does nothing on null or when the task already has an add or deduct option, so an
        // explicit choice is not overwritten.
        if (task == null || task.hasAddOption() || task.hasDeductOption()) {
            return;
        }
        // Zero points set neither field. Example: points of -5 sets deductPoints to 5; points of 8
        // sets addPoints to 8.
        if (task.getPoints() > 0) {
            task.setAddPoints(task.getPoints());
        } else if (task.getPoints() < 0) {
            task.setDeductPoints(Math.abs(task.getPoints()));
        }
    }

    public final void notifyMemberChanged() {
        // postValue may be called from any thread and delivers on the main thread; several calls
        // before delivery can coalesce, and observers then see only the latest count.
        memberCountLive.postValue(++memberChangeCount);
    }

    public final void notifyTaskChanged() {
        taskCountLive.postValue(++taskChangeCount);
    }

    public final void moveMember(int position, int offset) {
        // Only target is bounds-checked; position must already be a valid index or remove throws.
        // Example: [A,B,C] with moveMember(0, 1) gives [B,C] after the remove and then [B,A,C];
        // offset -1 at position 0 does nothing and sends no notification.
        int target = position + offset;
        if (target >= 0 && target < members.size()) {
            PointsMemberEntity member = members.remove(position);
            members.add(target, member);
            notifyMemberChanged();
        }
    }

    public final void moveTask(int position, int offset) {
        // Same rule and steps as moveMember, applied to tasks.
        int target = position + offset;
        if (target >= 0 && target < tasks.size()) {
            PointsTaskEntity task = tasks.remove(position);
            tasks.add(target, task);
            notifyTaskChanged();
        }
    }
}
