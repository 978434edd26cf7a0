/*
 * Bottom-sheet picker for account icons. getDataBindingConfig binds the fragment-scoped model as
 * vm and an AccountIconSelectFragmentHolder as the click handler. onViewCreated gives the model an
 * AccountIconSpanSizeLookup and routes the model's icon and select events and the shared donation
 * LiveData to AccountIconSelectObserver instances told apart by the integers 0, 1 and 2.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AccountIconSelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AccountIconSelectFragment
    extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_CODE = 0;
    public AccountIconSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_account_icon_select, BR.vm, viewModel);
        AccountIconSelectFragmentHolder holder = new AccountIconSelectFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // The holder is written only into an empty BR.click slot, so an existing entry is kept.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(AccountIconSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The span lookup is handed to the model before any of the observers below are registered.
        viewModel.setSpan(new AccountIconSpanSizeLookup(this));
        viewModel.iconEvent.observe(this, new AccountIconSelectObserver(this, 0));

        // selectEvent follows the view lifecycle, while iconEvent and donationLiveData use the
        // fragment as owner and outlive a destroyed view.
        viewModel.selectEvent.observe(getViewLifecycleOwner(), new AccountIconSelectObserver(this, 1));

        sharedViewModel.donationLiveData.observe(
            this, new AccountIconSelectObserver(this, 2)
        );
    }
}
