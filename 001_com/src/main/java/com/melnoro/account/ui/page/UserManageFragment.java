/*
 * Sets up a data-bound page on BaseFragment that watches all users. initViewModel fetches an
 * application-scope SharedViewModel and a fragment-scope UserManageViewModel, and
 * getDataBindingConfig binds both into the layout. onViewCreated sets the title and registers five
 * UserManageObserver instances, each with its own int code from 0 to 4. The theme and user-list
 * observers follow the view lifecycle. The add event, edit event and shared import data follow the
 * fragment's own lifecycle.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UserManageViewModel;

import account.points.BillRoomQueries;
import account.points.UserQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class UserManageFragment extends BaseFragment {

    /**
     * Query object created with the fragment; its observeAllUsers supplies the LiveData watched
     * under code 1 in onViewCreated.
     */
    public final UserQueries liveDataHolder = new UserQueries();
    public final BillRoomQueries dataHolder = new BillRoomQueries();
    public UserManageViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // False while the theme LiveData holds no value yet. The value is read twice, once for the
        // null check and once for the flag.
        return sharedViewModel.getThemeLiveData().getValue() != null &&
            sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 and 14 are the generated data binding variable ids
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_user_manage,
            BR.vm, viewModel);
        // viewModel and sharedViewModel are read here, so initViewModel must have run first. The
        // shared model goes under BR.sm only if that slot is still empty, so an existing entry is
        // left in place.
        SparseArray bindingParams = dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(UserManageViewModel.class);
    }

    @Override
    public final void onViewCreated(View view,
        Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_account_management_9d4ca7f));
        // Tied to the view lifecycle owner, so theme changes reach code 0 only while the view
        // exists.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new UserManageObserver(this, 0));
        liveDataHolder.observeAllUsers().observe(getViewLifecycleOwner(), new UserManageObserver(this, 1));
        // Observers owned by the fragment itself outlive the view, and registering them again in a
        // later onViewCreated adds more observers.
        // A tapped row switches to its user; its more button opens the delete sheet.
        viewModel.addEvent.observe(this, new UserManageObserver(this, 2));
        sharedViewModel.importLiveData.observe(this, new UserManageObserver(this, 3));
        viewModel.editEvent.observe(this, new UserManageObserver(this, 4));
    }
}
