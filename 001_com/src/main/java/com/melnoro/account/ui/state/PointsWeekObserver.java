/*
 * One observer class serves three PointsWeekViewModel sources, chosen by type. Type 0 forwards a
 * non-null activity to weekGridLiveData. Type 1 publishes the member list and keeps or resets the
 * selected member id. Any other type publishes the task list and rebuilds the task items. Null
 * lists are published as empty lists.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointsWeekObserver implements Observer {
  public final int type;
  public final PointsWeekViewModel viewModel;

  public PointsWeekObserver(PointsWeekViewModel viewModel, int type) {
    super();
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0 ->
        {
          PointsActivityEntity it = (PointsActivityEntity) obj;
          // A null activity leaves weekGridLiveData unchanged.
          if (it != null) {
            this.viewModel.weekGridLiveData.setValue(it);
          } else {
            Handler handler = PointsWeekViewModel.mainHandler;
            this.viewModel.getClass();
          }
        }
      case 1 ->
        {
          List list = (List) obj;
          if (list == null) {
            Handler handler = PointsWeekViewModel.mainHandler;
            this.viewModel.getClass();
          }
          List<PointsMemberEntity> safeMembers = list != null ? list : new ArrayList<>();
          this.viewModel.recordsLiveData.setValue(safeMembers);
          MutableLiveData live = this.viewModel.memberIdLiveData;
          long firstId = 0;
          // Example: with members 5 and 8 and a current id of 8, the selection stays. With a
          // current id of 3, member 5 is selected. An empty list sets 0.
          if (!safeMembers.isEmpty()) {
            long currentId = this.viewModel.getCurrentMemberId();
            boolean matched = false;
            Iterator<PointsMemberEntity> iterator = safeMembers.iterator();
            while (iterator.hasNext()) {
              if (iterator.next().getPointsMemberId() == currentId) {
                matched = true;
                break;
              }
            }
            // Returning here skips setValue, so observers of memberIdLiveData get no new value.
            if (matched) {
              // 已选成员仍存在，保持当前选择
              return;
            }
            // 无当初选择或已被删除，选中第一个成员
            firstId = safeMembers.get(0).getPointsMemberId();
          }
          live.setValue(firstId);
        }
      default ->
        {
          List list2 = (List) obj;
          this.viewModel.tasksLiveData.setValue(list2 != null ? list2 : new ArrayList<>());
          // The items are rebuilt on every task-list change, including an empty list.
          this.viewModel.buildTaskItems();
        }
    }
  }
}
