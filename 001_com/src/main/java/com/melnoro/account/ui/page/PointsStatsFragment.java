/*
 * Loads one activity and its records off the main thread, then shows the totals through data
 * binding and builds a ranking table in code. onViewCreated reads the activity id and stored user
 * id, registers a list callback on statsItems and observers for the title and theme. It then
 * queries the database on BackgroundExecutor, posting the activity to pointsActivity and running a
 * PageTask with the loaded records. renderRanking rebuilds every row from statsItems each time it
 * is called, so it is safe to repeat. rankingContainer is shared between onViewCreated and
 * renderRanking and stays null until the view exists.
 */
package com.melnoro.account.ui.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PointsMemberState;
import com.melnoro.account.ui.state.PointsStatsViewModel;

import account.points.BillRoomQueries;
import app.core.BackgroundExecutor;

/**
 * Points statistics of one activity: added, deducted and net points, the record count, and the
 * members ranked by their total.
 */
public class PointsStatsFragment extends BaseFragment {
    /**
     * Assigned in a static block, so it is not a compile-time constant and reading it from another
     * class goes through this class's initialisation.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public PointsStatsViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public LinearLayout rankingContainer;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Uses viewModel as it is now, so initViewModel must already have run.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_points_stats, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Each parameter is added only when absent, so calling this again keeps the objects
        // already bound. The click variable gets a holder that refers back to this fragment.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new PointsStatsHolder(this));
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentViewModel(PointsStatsViewModel.class);
        sharedViewModel = getActivityViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rankingContainer = view.findViewById(R.id.ranking_container);
        // Throws IllegalArgumentException when the arguments lack "activityId".
        final long activityId = PointsStatsFragmentArgs.fromBundle(getArguments()).getActivityId();
        // Falls back to 1 when no user id has been stored.
        final long userId = MMKV.defaultMMKV().getLong("userId", 1L);
        // The stored user id is kept on the view model under this field name.
        viewModel.selectedMonthId = userId;
        // Registered before any load starts, so list changes made by the background work below
        // reach the callback.
        viewModel.statsItems.addOnListChangedCallback(new PointsStatsListCallback(this));
        // A null activity or an empty name shows the fallback title string. Otherwise the
        // activity's own name is shown.
        viewModel.pointsActivity.observe(getViewLifecycleOwner(), activity -> setTitle(
                activity == null || ObjectUtils.isEmpty(activity.getName()) ? getString(R.string.ui_points_tasks_a26214f) : activity.getName()));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new DispatchingObserver(this, 18));
        // Captured as a local so that the background lambda holds the view model itself rather
        // than reading the fragment field.
        final PointsStatsViewModel model = viewModel;
        BackgroundExecutor.INSTANCE.execute(() -> {
            // Runs on BackgroundExecutor, off the main thread, which is why the result is
            // delivered with postValue.
            PointsActivityEntity activity = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getPointsActivityDao().getActivity(activityId, userId);
            // When no activity is found nothing is posted, so the title observer is not triggered
            // by this load.
            if (activity != null) {
                model.pointsActivity.postValue(activity);
            }
            // Every member and day, records not undone: the statistics cover the whole activity.
            new PageTask(model, BillRoomQueries.loadPointsRecords(activityId, 0L, 0L, 1, 0, userId), activityId, 2).run();
        });
        // Draws the list as it stands now, for instance when the view model already held items.
        // Later changes arrive through the callback registered above.
        renderRanking(viewModel.statsItems);
    }

    /** One row per ranked member: rank, name, records, added, deducted and total points. */
    public final void renderRanking(ObservableList items) {
        // Returns without drawing when called before onViewCreated has found the container.
        if (rankingContainer == null) {
            return;
        }
        // Starts from an empty container each time, so repeated calls never duplicate rows.
        rankingContainer.removeAllViews();
        for (Object item : items) {
            PointsMemberState state = (PointsMemberState) item;
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(SizeUtils.dp2px(44));
            row.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            // Cells follow the column order of the method comment: pointsGoal, then the name,
            // pointsYear, pointsWeek and pointsMonth, then pointsTotal.
            TextView rank = createCell(String.valueOf(state.pointsGoal), R.color.colorTextSecondary);
            rank.setTypeface(null, Typeface.BOLD);
            // The rank cell has a fixed 32dp width. The name takes weight 2 and each number takes
            // weight 1, so the name gets 2/6 of the remaining width.
            row.addView(rank, new LinearLayout.LayoutParams(SizeUtils.dp2px(32), ViewGroup.LayoutParams.WRAP_CONTENT));
            // A missing member or an empty name shows the fallback string. Otherwise the name is
            // trimmed.
            String name = state.member == null || ObjectUtils.isEmpty(state.member.getName())
                    ? getString(R.string.ui_points_member_fallback) : state.member.getName().trim();
            row.addView(createCell(name, R.color.colorTextPrimary), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            row.addView(createCell(String.valueOf(state.pointsYear), R.color.colorTextSecondary), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // The added column always carries a "+" prefix. A value of 5 shows as "+5".
            row.addView(createCell("+" + state.pointsWeek, R.color.pointsAddColor), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(createCell(String.valueOf(state.pointsMonth), R.color.pointsDeductColor), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // The total is green-toned via pointsAddColor above zero and pointsDeductColor below
            // zero, and primary text at exactly zero. A total of -3 takes pointsDeductColor.
            int totalColor = state.pointsTotal > 0 ? R.color.pointsAddColor : state.pointsTotal < 0 ? R.color.pointsDeductColor : R.color.colorTextPrimary;
            row.addView(createCell(String.valueOf(state.pointsTotal), totalColor), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            rankingContainer.addView(row);
        }
    }

    private TextView createCell(String text, int colorRes) {
        // Uses requireContext, so it throws IllegalStateException if the fragment is no longer
        // attached.
        TextView cell = new TextView(requireContext());
        cell.setText(text);
        cell.setTextSize(14);
        cell.setSingleLine(true);
        cell.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        return cell;
    }
}
