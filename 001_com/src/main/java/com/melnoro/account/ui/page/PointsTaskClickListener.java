/*
 * Click handler for a task choice in the points week dialog. It dismisses the dialog, then asks
 * the fragment to load records for the captured week, the chosen task's id, the member and the
 * type code.
 */
package com.melnoro.account.ui.page;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.data.entity.PointsTaskEntity;

/**
 * 积分任务点击监听器
 */
public final class PointsTaskClickListener implements View.OnClickListener {

    public final PointsWeekFragment fragment;
    public final AlertDialog dialog;
    /**
     * Week, member and type are fixed when the listener is built and are passed unchanged to
     * loadRecordsAsync.
     */
    public final long weekId;
    /**
     * Only getPointsTaskId() is read from this task, and only at click time.
     */
    public final PointsTaskEntity pointsTask;
    public final long memberId;
    public final int type;


    /**
     * 积分任务点击监听器构造函数
     *
     * @param pointsWeekFragment 积分周碎片
     * @param alertDialog        对话框
     * @param j                  周ID
     * @param pointsTaskEntity   积分任务实体类
     * @param j2                 成员ID
     * @param i                  类型
     */
    public PointsTaskClickListener(PointsWeekFragment pointsWeekFragment, AlertDialog alertDialog, long j, PointsTaskEntity pointsTaskEntity, long j2, int i) {
        this.fragment = pointsWeekFragment;
        this.dialog = alertDialog;
        this.weekId = j;
        this.pointsTask = pointsTaskEntity;
        this.memberId = j2;
        this.type = i;
    }

    /**
     * 点击事件处理方法
     *
     * @param view 点击的视图对象
     */
    @Override
    public final void onClick(View view) {

        // 默认索引常量
        int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
        // 获取PointsWeekFragment对象
        PointsWeekFragment fragment = this.fragment;
        // 关闭对话框
        this.dialog.dismiss();
        // 获取积分任务ID
        long taskId = this.pointsTask.getPointsTaskId();
        // 异步加载记录
        fragment.loadRecordsAsync(this.weekId, taskId, this.memberId, this.type);
    }
}
