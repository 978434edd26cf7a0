/*
 * Shows the user's saving plans through SavingPlanListViewModel and wires the list's events to
 * observers on this fragment. On view creation it sets the title and subscribes to the shared
 * theme, user details and import streams and to the view model's click and delete events. Each
 * subscription uses an observer object given this fragment and an integer code. Data binding
 * supplies the list view model and a click holder to the layout, and the status bar font follows
 * the current shared theme.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SavingPlanListViewModel;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class SavingPlanListFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0x00;
    public SavingPlanListViewModel listViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final String getPageName() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return this.getClass().getSimpleName();
    }

    @Override
    public final void initViewModel() {
        listViewModel = getFragmentScopeViewModel(SavingPlanListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        Theme theme = sharedViewModel.getThemeLiveData().getValue();
        // Before any theme has been published the value is null and the answer is false.
        return theme != null && theme.isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(Utils.getApp().getString(R.string.ui_savings_plan_931c8b5));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                new SavingPlanListObserver(this, 1));

        // Sends the event once for a user already loaded when the view is created. With no details
        // yet nothing is sent here, and later values reach the observer registered next.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(),
                    "slave_plan_event",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
                new SavingPlanListObserver(this, 2));

        // Click, delete and import events use the fragment itself as lifecycle owner, unlike the
        // theme and user-detail observers, which follow the view's lifecycle. They stay tied to
        // the fragment's lifetime rather than the view's.
        listViewModel.itemClickEvent.observe(this, new DispatchingObserver(this, 22));

        listViewModel.itemDeleteEvent.observe(this, new SavingPlanListObserver(this, 3));

        sharedViewModel.importLiveData.observe(this, new SavingPlanListObserver(this, 4));

    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 and 3 are the data binding variable ids
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_saving_plan_list), Integer.valueOf(BR.vm), listViewModel);
        // A new holder is built on every call, but it is placed only when the BR.click slot is
        // empty.
        SavingPlanListHolder savingPlanListHolder = new SavingPlanListHolder(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, savingPlanListHolder);
        }
        return dataBindingConfig;
    }

}
