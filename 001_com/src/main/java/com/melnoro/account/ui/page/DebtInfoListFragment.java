/*
 * Shows the list of debts of one type, binding the layout to a fragment-scope list view model, the
 * shared view model and a DebtInfoListHolder click target. onViewCreated passes
 * "debt_manage_event" and the user to ColorBindingAdapter.onEvent when user details are already
 * loaded. It then takes the debt type from the type argument and registers two
 * DebtInfoListObserver instances.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DebtInfoListViewModel;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * <p>Description  : DebtInfoListFragment.</p>
 * <p>债务信息列表<p/>
 *
 */
public class DebtInfoListFragment extends BaseFragment {

    public SharedViewModel sharedViewModel;
    public DebtInfoListViewModel viewModel;

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(DebtInfoListViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // numbers are binding variable ids; a param is only set when its id is still free
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_debt_info_list, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        DebtInfoListHolder proxy = new DebtInfoListHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, proxy);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event call is skipped while user details have not been loaded.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(),
                    "debt_manage_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        // The type is read straight from the argument bundle under the key type and cast, so a
        // value of another type raises ClassCastException and a missing key leaves debtType null.
        viewModel.debtType = (DebtTypeEnum) getArguments().getSerializable("type");

        // User details follow the view's lifecycle, while the click observer is bound to the
        // fragment itself.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new DebtInfoListObserver(this, 0));

        viewModel.clickEvent.observe(DebtInfoListFragment.this, new DebtInfoListObserver(this, 1));
    }
}
