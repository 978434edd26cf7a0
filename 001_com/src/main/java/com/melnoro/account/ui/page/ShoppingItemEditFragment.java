/*
 * Shows the shopping item edit page, with its layout bound only to a fragment-scoped item view
 * model that initViewModel() assigns before getDataBindingConfig() reads it; no click handler or
 * other binding parameters are added.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ShoppingItemViewModel;

public class ShoppingItemEditFragment extends BaseFragment {
    public ShoppingItemViewModel viewModel;
    @Override
    public final DataBindingConfig getDataBindingConfig() {

        // The view model is bound under id 17, so initViewModel() must have assigned it before this
        // runs.
        return new DataBindingConfig(R.layout.fragment_shopping_item_edit, BR.vm, viewModel);
    }

    @Override
    public final void initViewModel() {
        SharedViewModel sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ShoppingItemViewModel.class);
    }


}
