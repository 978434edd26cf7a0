/*
 * Shows the bill list of one recycle task on a page with a toolbar. It reads the recycleId
 * navigation argument into its fragment-scoped model. Theme, user details, click events and
 * transfer events are then routed to RecycleBillInfoObserver instances, each told apart by an int
 * code. initViewModel has to run before the other hooks, since each of them reads viewModel or
 * sharedViewModel. User details are observed under code 3 both from onViewCreated and from
 * loadData.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RecycleBillInfoListViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class RecycleBillInfoListFragment extends BaseFragment {

    public RecycleBillInfoListViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        // The fragment scope gives this page its own model. The SharedViewModel comes from
        // application scope, so this page gets the same instance as every other page that asks for
        // it there.
        viewModel = getFragmentScopeViewModel(RecycleBillInfoListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recycle_bill_info_list, BR.vm, viewModel);
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.Toolbar;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // The theme is read twice. When no theme has been posted yet the result is false, so dark
        // status bar text stays off.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void loadData() {
        // getViewLifecycleOwner throws when there is no view, so the observer is added only while
        // a view exists.
        if (getView() == null) {
            return;
        }

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
                new RecycleBillInfoObserver(this, 3));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_bill_list_80b1bf2));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                new RecycleBillInfoObserver(this, 0));

        // fromBundle throws IllegalArgumentException when its recycleId check fails, so the page
        // cannot finish setting up without that argument.
        viewModel.recycleId.set(RecycleBillInfoListFragmentArgs.fromBundle(getArguments()).getRecycleId());
        // The bills of the task are queried once the user details are known.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new RecycleBillInfoObserver(this, 3));

        // Click and transfer events are bound to the fragment's own lifecycle, not to the view's.
        viewModel.clickEvent.observe(this, new RecycleBillInfoObserver(this, 1));

        sharedViewModel.transferLiveData.observe(this, new RecycleBillInfoObserver(this, 2));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    public static final int DEFAULT_ID = 0;
}
