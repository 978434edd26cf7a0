/*
 * Sets up a data-bound dialog on BaseDialogFragment. initViewModel obtains a fragment-scope
 * UserSelectLoginViewModel and the application-scope SharedViewModel. getDataBindingConfig binds
 * the view model and a click holder into the layout. onViewCreated registers three
 * UserSelectLoginObserver instances with codes 0, 1 and 2.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UserSelectLoginViewModel;

import account.points.BillRoomQueries;
import account.points.UserQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class UserSelectLoginDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Query object created with the dialog; its observeAllUsers LiveData feeds the observer with
     * code 1.
     */
    public final UserQueries liveDataHolder = new UserQueries();
    public final BillRoomQueries dataHolder = new BillRoomQueries();
    public UserSelectLoginViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 and 3 are the generated data binding variable ids
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_user_select_login_dialog,
            BR.vm, viewModel);
        // A new holder wrapping this dialog is built on every call, but it is stored under
        // BR.click only when that slot is empty.
        UserSelectLoginHolder listener = new UserSelectLoginHolder(this);
        SparseArray bindingParams = dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, listener);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(UserSelectLoginViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view,
        Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The theme and user-list observers follow the view lifecycle, while the login event
        // follows the dialog's own lifecycle.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new UserSelectLoginObserver(this, 0));
        liveDataHolder.observeAllUsers().observe(getViewLifecycleOwner(), new UserSelectLoginObserver(this, 1));
        viewModel.loginEvent.observe(this, new UserSelectLoginObserver(this, 2));
    }
}
