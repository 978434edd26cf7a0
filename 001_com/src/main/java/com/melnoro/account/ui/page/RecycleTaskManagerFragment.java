/*
 * Hosts the recurring bills manager page, which has no top bar. It binds a
 * RecycleTaskManagerFragmentHolder and the shared model into the layout and reads the status
 * argument into the model's taskType. Theme, user details, recycle bill events, bill insert events
 * and import events go to RecycleTaskManagerObserver instances told apart by an int code. loadData
 * adds the user-details observer only when a view exists and user details already hold a value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.RecycleTaskManagerViewModel;
import app.core.AppUtils;
import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class RecycleTaskManagerFragment extends BaseFragment {

    public RecycleTaskManagerViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        // The shared model is fetched first, since getDataBindingConfig and isStatusBarDarkFont
        // read it once the view is built.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(RecycleTaskManagerViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_cycle_task_manager,
                BR.vm, viewModel);
        // The holder is built on each call but kept only when no click variable is bound yet. The
        // same rule holds for sm below.
        RecycleTaskManagerFragmentHolder holder = new RecycleTaskManagerFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until a theme has been posted to the shared model.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void loadData() {
        if (getView() == null) {
            return;
        }

        // With no user details yet, nothing is observed, so user details posted later are not
        // picked up through this method.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
                new RecycleTaskManagerObserver(this, 4));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DrawerCoordinateHelper.instance is a single shared object, attached here to this
        // fragment's lifecycle.
        getLifecycle().addObserver(DrawerCoordinateHelper.instance);
        setTitle(AppUtils.getApplication().getString(R.string.ui_recurring_bills_6bfdd1a));

        if (getArguments() != null) {
            // Bundle.getInt yields 0 when status is absent. With no arguments at all, taskType
            // keeps the value the model already had.
            viewModel.taskType = getArguments().getInt("status");
        }

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                new RecycleTaskManagerObserver(this, 0));

        // The event is sent only when user details are already present, and their user is passed
        // as the last argument.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(),
                    "recycel_bill_event",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        viewModel.recycleBillEvent.observe(this, new RecycleTaskManagerObserver(this, 1));

        viewModel.billInsertEvent.observe(this, new RecycleTaskManagerObserver(this, 2));

        // Recycle bill, bill insert and import events are tied to the fragment's lifecycle, while
        // theme and user details follow the view's lifecycle.
        sharedViewModel.importLiveData.observe(this, new RecycleTaskManagerObserver(this, 3));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    public static final int DEFAULT_ID = 0;

}
