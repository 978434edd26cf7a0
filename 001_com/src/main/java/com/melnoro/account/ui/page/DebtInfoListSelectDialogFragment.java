package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DebtInfoListSelectDialogViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DebtInfoListSelectDialogFragment extends BaseDialogFragment {
    public DebtInfoListSelectDialogViewModel viewModel;

    /**
     * getDataBindingConfig() hands viewModel to the binding config, so it has to be assigned here
     * first. The shared model is fetched but only kept in a local.
     */
    @Override
    public final void initViewModel() {
        SharedViewModel sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(DebtInfoListSelectDialogViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_debt_info_list_select_dialog, BR.vm, viewModel);
    }
}
