/*
 * Dialog for choosing an asset account type, driven by data binding and LiveData observers.
 * initViewModel supplies the page and shared view models that the binding config and onViewCreated
 * read. onViewCreated then listens for user details from the shared model and for the page's
 * select and dismiss events, all tied to the fragment's lifecycle rather than its view's.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AssetsAccountTypeSelectViewModel;

import account.points.UserQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 资产账户类型选择
 */
public class AssetsAccountTypeSelectFragment extends BaseDialogFragment {

    public AssetsAccountTypeSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public final UserQueries typeAdapter = new UserQueries();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_assets_account_type_select),
                Integer.valueOf(BR.vm), viewModel);
        EmptyPageMarker emptyPageMarker = new EmptyPageMarker();
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // A binding parameter is only registered once
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, emptyPageMarker);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AssetsAccountTypeSelectViewModel.class);
        // Application-scoped, so user details come from state shared across pages.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three observers share one class and differ only by the index passed in.
        sharedViewModel.getUserDetailsLiveData().observe(this, new AssetsAccountTypeSelectObserver(this, 0));

        viewModel.selectEvent.observe(this, new AssetsAccountTypeSelectObserver(this, 1));

        viewModel.dismissEvent.observe(this, new AssetsAccountTypeSelectObserver(this, 2));
    }
}
