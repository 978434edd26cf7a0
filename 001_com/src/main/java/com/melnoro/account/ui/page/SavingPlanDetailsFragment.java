/*
 * Shows one saving plan, which it takes from the navigation arguments. The status filter is
 * restored from MMKV storage, and the plan name is shown as the page title. Each call to
 * reloadPlanItems builds a fresh Room LiveData that re-runs the saving_plan query whenever
 * saving_plan or saving_plan_item rows change, and drops the previous one. Tapping the right text
 * cycles the filter through 0, 1 and 2, saves it, updates the label and reloads. initViewModel
 * must run before the binding and click methods. reloadPlanItems needs savingPlanVo to be set.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SavingPlanDetailsViewModel;

import java.util.Optional;

import app.data.query.CollectBillsConsumer;
import app.data.query.SavingPlanQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class SavingPlanDetailsFragment extends BaseFragment {

    public SharedViewModel sharedViewModel;
    public SavingPlanDetailsViewModel viewModel;

    public static final int DEFAULT_STATUS = 0;

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        // Both view models are needed before getDataBindingConfig(), isStatusBarDarkFont() and
        // onRightTextClick(view) run.
        viewModel = getFragmentScopeViewModel(SavingPlanDetailsViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until a theme value has been published.
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 is the binding variable id of the view model
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_saving_plan_details,
            BR.vm, viewModel);
        // Activity和Fragment之间共享数据
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Fills the shared-model slot only when it is still empty, so an earlier entry is kept.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }

        return dataBindingConfig;
    }

    @Override
    public final void onRightTextClick(@NonNull View mRoot) {
        // The tap is ignored until user details have loaded, so the filter can change only for a
        // loaded user.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            // Cleared before statusFilter changes, so observers of the filter already see the flag
            // as false.
            viewModel.initialLoad = false;
            // A null filter counts as 2, so the cycle goes null→0, 0→1, 1→2 and 2→0.
            viewModel.statusFilter.setValue(
                (Optional.ofNullable(viewModel.statusFilter.getValue()).orElse(2) + 1) % 3
            );
            setRightText(SavingPlanDetailsViewModel.statusText(viewModel.statusFilter.getValue()));
            // Uses the same key and default that onViewCreated reads, so the next visit opens on
            // this filter.
            MMKV.defaultMMKV().putInt("SAVING_PLAN_STATUS_FILTER", Optional.ofNullable(viewModel.statusFilter.getValue()).orElse(2));

            reloadPlanItems();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SavingPlanDetailsObserver(this, 0));

        // Falls back to 2 when nothing has been saved under the key.
        viewModel.statusFilter
            .setValue(MMKV.defaultMMKV()
                .getInt("SAVING_PLAN_STATUS_FILTER", 2));
        setRightText(
            SavingPlanDetailsViewModel.statusText(
                Optional.ofNullable(viewModel.statusFilter.getValue()).orElse(2)));

        viewModel.savingPlanVo.setValue(SavingPlanDetailsFragmentArgs.fromBundle(
            getArguments()).getSavingPlanVo());

        // Without a plan in the arguments, the page sets no title, runs no query and observes
        // neither sort nor status events.
        if (viewModel.savingPlanVo.getValue() != null) {
            setTitle(viewModel.savingPlanVo.getValue().getSavingPlan().getName());
            reloadPlanItems();

            // These two observers use the fragment as owner, unlike the view-lifecycle observers
            // elsewhere in this class.
            sharedViewModel.sortLiveData.observe(this, new SavingPlanDetailsObserver(this, 1));

            viewModel.statusEvent.observe(this, new SavingPlanDetailsObserver2(this));

        }
    }

    public final void reloadPlanItems() {
        // Drops the observer from the previous query so only the newest LiveData feeds the page.
        // It is null on the first call.
        if (viewModel.savingPlanVoLiveData != null) {
            viewModel.savingPlanVoLiveData.removeObservers(getViewLifecycleOwner());
        }

        // Reads the plan id, so savingPlanVo must already hold a value or this line throws.
        long savingPlanId = viewModel.savingPlanVo.getValue().getSavingPlan().getId();
        CollectBillsConsumer savingPlanDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
        // Acquires a query with one bind slot, and the next line fills that slot with the plan id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from saving_plan where saving_plan_id=?", 1);
        query.bindLong(1, savingPlanId);
        // re-query whenever the saving plan or its items change
        viewModel.savingPlanVoLiveData = ((RoomDatabase) savingPlanDao.database).getInvalidationTracker()
            .createLiveData(new String[]{"saving_plan_item", "saving_plan"}, true, new SavingPlanQuery(savingPlanDao, query, 2));

        // Observed with the view lifecycle owner, matching the removeObservers call at the top of
        // this method.
        viewModel.savingPlanVoLiveData
            .observe(getViewLifecycleOwner(), new SavingPlanDetailsObserver(this, 2));
    }

}
