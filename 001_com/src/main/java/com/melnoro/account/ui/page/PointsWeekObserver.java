/*
 * One observer class serves the weekly points page, with kind choosing which LiveData it handles:
 * tasks, records, balances, activity, record requests, category or theme. Most branches ignore the
 * delivered value and only ask the fragment to refresh the views it affects. Kind 6 is the
 * interactive path. It finds a task from ids carried in a TimeRange, then either saves a record
 * directly or builds a two-option dialog where the user picks adding or deducting points.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.TimeRange;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.List;
import java.util.Map;

import app.core.AppUtils;

public final class PointsWeekObserver implements Observer {
  /**
   * 0 tasks, 1 records, 2 and 3 balances, 4 activity id, 5 activity entity, 6 record request, 7
   * category, any other value theme.
   */
  public final int kind;

  public final PointsWeekFragment fragment;

  public PointsWeekObserver(PointsWeekFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    final PointsWeekFragment dialog;
    switch (kind) {
      case 0:
        List tasks = (List) object;
        int defaultElse3 = PointsWeekFragment.DEFAULT_INDEX;
        dialog = fragment;
        // A task change refreshes records as well as the task list and its views.
        dialog.refreshTasks();
        dialog.refreshTaskViews();
        dialog.refreshRecords();

        break;
      case 1:
        List records = (List) object;
        int defaultElse2 = PointsWeekFragment.DEFAULT_INDEX;
        dialog = fragment;
        dialog.refreshRecords();

        break;
      case 2:
        Map balancesMap1 = (Map) object;
        int defaultElse = PointsWeekFragment.DEFAULT_INDEX;
        dialog = fragment;
        // Kind 2 also rebuilds the view model's task items after the balances; kind 3 refreshes
        // balances only.
        dialog.refreshBalances();
        dialog.viewModel.buildTaskItems();

        break;
      case 3:
        Map weekBalancesMap = (Map) object;
        int defaultElse1 = PointsWeekFragment.DEFAULT_INDEX;
        dialog = fragment;
        dialog.refreshBalances();

        break;
      case 4:
        Long activityId1 = (Long) object;
        int defaultElse4 = PointsWeekFragment.DEFAULT_INDEX;
        dialog = fragment;
        // A new activity id refreshes the activity and then its records.
        dialog.refreshActivity();
        dialog.refreshRecords();

        break;
      case 5:
        PointsActivityEntity activity = (PointsActivityEntity) object;
        int defaultIndex1 = PointsWeekFragment.DEFAULT_INDEX;
        dialog = fragment;

        // The title falls back to a fixed string when the activity is null or its name is empty;
        // otherwise the activity name is shown.
        dialog.setTitle(
            ObjectUtils.isEmpty(activity != null ? activity.getName() : "")
                ? AppUtils.getApplication().getString(R.string.ui_points_tasks_a26214f)
                : activity.getName());
        break;
      case 6:
        TimeRange range = (TimeRange) object;
        final PointsWeekFragment rootView1;
        // A null range does nothing.
        if (range == null) {
          int defaultIndex2 = PointsWeekFragment.DEFAULT_INDEX;
        } else {
          rootView1 = fragment;

          // The TimeRange fields carry other values here: startTime holds the task id and endTime
          // the record date in millis, while the record is tied to the current member id.
          final long activityId = rootView1.viewModel.getCurrentMemberId();
          final long taskId = range.startTime;
          final long dateMillis = range.endTime;
          PointsTaskEntity caTaskEntity = null;
          List<PointsTaskEntity> taskEntities =
              rootView1.viewModel.tasksLiveData.getValue();
          if (taskEntities != null) {
            // Linear search of the loaded tasks for the first one with that id, skipping null
            // entries. A missing list or no match ends in the task-unavailable toast.
            for (PointsTaskEntity entity : taskEntities) {
              if (entity != null && entity.getPointsTaskId() == taskId) {
                caTaskEntity = entity;
                break;
              }
            }
          }

          if (caTaskEntity == null) {
            ToastUtils.showShort(R.string.ui_task_unavailable_782fb3f);
          } else {
            final PointsTaskEntity caTask = caTaskEntity;
            boolean confirmed = rootView1.viewModel.hasTaskRecord(activityId, taskId, dateMillis);
            // The choice dialog opens only when no record exists yet and the task offers both add
            // and deduct options. For example, when a record is already present, saveRecord gets 0
            // points whatever options the task has.
            if (confirmed || !caTaskEntity.hasBothOptions()) {
              // No choice needed: record the single option's points, or nothing if already recorded
              int points =
                  confirmed ? 0 : caTaskEntity.getSingleOptionPoints();
              rootView1.saveRecord(activityId, taskId, dateMillis, points);
            } else {
              // The dialog content is built in code: a vertical card with a header row above a row
              // of two option views. The header holds the task name and date lines on the left and
              // a close button on the right.
              final AlertDialog dialog1 =
                  new CustomAlertDialogBuilder(rootView1.requireContext()).create();
              LinearLayout layout = new LinearLayout(rootView1.requireContext());
              layout.setOrientation(LinearLayout.VERTICAL);
              layout.setBackgroundResource(R.drawable.bg_points_card);
              layout.setPadding(
                  SizeUtils.dp2px(16),
                  SizeUtils.dp2px(14),
                  SizeUtils.dp2px(16),
                  SizeUtils.dp2px(16));

              LinearLayout header = new LinearLayout(rootView1.requireContext());
              header.setOrientation(LinearLayout.HORIZONTAL);
              header.setGravity(android.view.Gravity.CENTER_VERTICAL);

              LinearLayout data = new LinearLayout(rootView1.requireContext());
              data.setOrientation(LinearLayout.VERTICAL);
              data.setGravity(android.view.Gravity.CENTER_VERTICAL);

              TextView weekName = new TextView(rootView1.requireContext());
              weekName.setText(
                  ObjectUtils.isEmpty(caTask.getName())
                      ? AppUtils.getApplication().getString(R.string.ui_select_points_0bf546c)
                      : caTask.getName());
              weekName.setTextSize(17);
              weekName.setTypeface(null, android.graphics.Typeface.BOLD);
              weekName.setSingleLine(true);
              weekName.setEllipsize(TextUtils.TruncateAt.END);
              weekName.setTextColor(rootView1.resolveColor(R.color.colorTextPrimary));

              data.addView(weekName);
              TextView days = new TextView(rootView1.requireContext());
              days.setText(
                  PointsWeekFragment.formatDate(dateMillis)
                      + AppUtils.getApplication().getString(R.string.ui_select_a_record_type_c8fd229));
              days.setTextSize(12);
              days.setTextColor(rootView1.resolveColor(R.color.colorTextSecondary));
              days.setSingleLine(true);
              data.addView(days);

              // Zero width with weight 1 lets the text column take all the width the close button
              // leaves.
              header.addView(
                  data, new LinearLayout.LayoutParams(0, SizeUtils.dp2px(48), 1));

              TextView next = new TextView(rootView1.requireContext());
              next.setText(AppUtils.getApplication().getString(R.string.ui_close_6c14bd7));
              next.setTextSize(13);
              next.setGravity(android.view.Gravity.CENTER);
              next.setTextColor(rootView1.getThemeColor());
              next.setMinWidth(SizeUtils.dp2px(44));
              next.setMinHeight(SizeUtils.dp2px(44));
              // The close button only dismisses the dialog and saves no record.
              next.setOnClickListener(new PointsDialogDismissListener(dialog1, 2));
              header.addView(
                  next,
                  new LinearLayout.LayoutParams(
                      ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(44)));
              layout.addView(header);

              LinearLayout options = new LinearLayout(rootView1.requireContext());
              options.setOrientation(LinearLayout.HORIZONTAL);
              options.setGravity(android.view.Gravity.CENTER_VERTICAL);
              options.setPadding(0, SizeUtils.dp2px(12), 0, 0);
              // 使用一行两列的布局展示加分和扣分选项
              options.addView(
                  rootView1.createOptionView(
                      dialog1, activityId, caTask, dateMillis,
                      caTask.getAddPoints(),
                      AppUtils.getApplication().getString(R.string.ui_points_points_add),
                      AppUtils.getApplication().getString(R.string.ui_points_complete_score),
                      R.drawable.bg_points_option_add, R.color.pointsAddColor),
                  PointsWeekFragment.optionLayoutParams(true));
              // The deduct option is given the negated deduct points, so a deduct value of 3 is
              // offered as -3. Both options get the same dialog, member, task and date, and
              // createOptionView handles the choice.
              options.addView(
                  rootView1.createOptionView(
                      dialog1, activityId, caTask, dateMillis,
                      -caTask.getDeductPoints(),
                      AppUtils.getApplication().getString(R.string.ui_points_points_deduct),
                      AppUtils.getApplication().getString(R.string.ui_points_needs_reminder),
                      R.drawable.bg_points_option_deduct, R.color.pointsDeductColor),
                  PointsWeekFragment.optionLayoutParams(false));
              layout.addView(options);

              dialog1.setView(layout);
              dialog1.show();
              // Styling is applied after show(), once the dialog's views have been created.
              rootView1.styleDialog(dialog1);
            }

          }

        }

        break;
      case 7:
        BillCategory category = (BillCategory) object;
        MultiActionCallback pointsTasksAdapter = fragment.adapter;
        // The category is applied only when the adapter and header title view both exist and the
        // category is non-null. The adapter's target is then set to it and the title shows its
        // name.
        if (pointsTasksAdapter != null) {
          TextView headerTitle = fragment.titleView;
          if (headerTitle != null && category != null) {
            String activityName = PointsWeekFragment.getCategoryName(category);
            pointsTasksAdapter.target = category;
            headerTitle.setText(activityName);
          }
        }

        break;
      default:
        Theme theme = (Theme) object;
        PointsWeekFragment rootView2 = fragment;
        int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
        // A theme change applies the primary and reverse colors, then redraws tasks, task views
        // and records in that order.
        rootView2.applyThemeColors(
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
        rootView2.refreshTasks();
        rootView2.refreshTaskViews();
        rootView2.refreshRecords();
        break;
    }
  }
}
