/*
 * Click listener bound to one list row that keeps the row position and payload and passes them to
 * the edit fragment on click. Type 0 reads the payload as a task and opens task editing with its
 * name and its add and deduct points. Any other type reads it as a member and opens member editing
 * with its name.
 */
package com.melnoro.account.ui.page;

import android.view.View;

import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;

import java.io.Serializable;

public final class PointsActivityEditClickListener implements View.OnClickListener {
  public final int type;

  public final PointsActivityEditFragment fragment;

  public final int position;

  /**
   * Must be a PointsTaskEntity when type is 0 and a PointsMemberEntity otherwise, or the cast in
   * onClick throws.
   */
  public final Serializable payload;

  public PointsActivityEditClickListener(
      PointsActivityEditFragment fragment,
      int position,
      Serializable payload,
      int type) {
    this.type = type;
    this.fragment = fragment;
    this.position = position;
    this.payload = payload;
  }

  @Override
  public final void onClick(View v) {
    final int position = this.position;
    final Serializable payload = this.payload;
    PointsActivityEditFragment activityEdit = fragment;
    switch (type) {
      case 0:
        PointsTaskEntity task = (PointsTaskEntity) payload;
        int defaultId1 = PointsActivityEditFragment.DEFAULT_ID;
        activityEdit.editTask(
            position, task.getName(), task.getAddPoints(), task.getDeductPoints());
        break;
      default:
        PointsMemberEntity member = (PointsMemberEntity) payload;
        int defaultId2 = PointsActivityEditFragment.DEFAULT_ID;
        activityEdit.editMember(position, member.getName());
        break;
    }
  }
}
