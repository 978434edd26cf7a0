/*
 * Shows the current user's points activities and reacts to events from its view model.
 * onViewCreated takes the user id stored in MMKV under "userId" (1 when absent) and binds it into
 * a Room query for rows with status 0, ordered by order_num ascending and then newest create_at
 * first. It wraps that query in invalidation-tracker LiveData, so the list is queried again
 * whenever the points_activity table changes. The query results, the open and delete events and
 * the shared theme each go to PointsActivityListObserver with their own code, 0 to 3. All four
 * observers are bound to the view lifecycle.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PointsActivityListViewModel;

import app.core.AppUtils;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;
import app.data.query.PointsActivityDao;
import app.data.query.PointsActivityQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class PointsActivityListFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // region 属性
    public SharedViewModel sharedViewModel;
    public PointsActivityListViewModel viewModel;
    // endregion

    // region 覆写BaseFragment方法
    @Override
    public final String getClassName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Each binding variable is put only when the params don't already hold one. The click
        // holder, the activity-scoped shared view model and the fragment itself become the
        // layout's click, sm and fragment variables.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_points_activity_list, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new PointsActivityListHolder(this));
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
        // The list view model is scoped to this fragment, while the shared one comes from the host
        // activity, so fragments in that activity see the same instance with its theme and user
        // details.
        viewModel = getFragmentViewModel(PointsActivityListViewModel.class);
        sharedViewModel = getActivityViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ColorResolver.resolve(requireContext(), R.color.colorBackground));
        setTitle(AppUtils.getApplication().getString(R.string.ui_points_activities_c790d80));

        // region PointsActivityListViewModel初始化配置
        viewModel.lastId = MMKV.defaultMMKV().getLong("userId", 1L);

        // The event call runs only once user details are loaded; when the value is still null the
        // step is skipped, not deferred.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "points_activity", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        PointsActivityDao pointsActivityDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getPointsActivityDao();
        // The query declares one argument. Its single placeholder is bound to the user id on the
        // next line, before the LiveData is built, so every re-run of the query uses that same
        // user.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM points_activity WHERE user_id = ? AND status = 0 ORDER BY order_num ASC, create_at DESC", 1);
        query.bindLong(1, viewModel.lastId);
        ((RoomDatabaseManager_Impl) pointsActivityDao.database).getInvalidationTracker()
                .createLiveData(new String[]{"points_activity"}, false, new PointsActivityQuery(pointsActivityDao, query, 1))
                .observe(getViewLifecycleOwner(), new PointsActivityListObserver(this, 0));

        // The event observers go with the view, so a view made again (back from the edit page)
        // does not add a second one that opens the week page twice.
        viewModel.openEvent.observe(getViewLifecycleOwner(), new PointsActivityListObserver(this, 1));

        viewModel.deleteEvent.observe(getViewLifecycleOwner(), new PointsActivityListObserver(this, 2));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new PointsActivityListObserver(this, 3));
        // endregion
    }
    // endregion
}
