/*
 * Shows the Schulte grid tip as a bottom sheet whose layout is bound to a fragment-scoped tip view
 * model and to a click handler. initViewModel() fills the view model field that
 * getDataBindingConfig() later reads.
 */
package com.melnoro.account.ui.page;

import android.util.SparseArray;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import market.AppStoreNavigator;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SchulteGridTipViewModel;

public class SchulteGridTipFragment extends BaseBottomSheetDialogFragment {

    public SchulteGridTipViewModel tipViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // The view model is bound under variable id 17, so initViewModel() must have run before
        // this or the binding receives null.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_schulte_grid_tip, BR.vm, tipViewModel);
        // The click handler is put into the binding parameters only when nothing is bound under
        // that key yet, so a handler set earlier is kept.
        AppStoreNavigator clickListener = new AppStoreNavigator(23);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickListener);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        tipViewModel = getFragmentScopeViewModel(SchulteGridTipViewModel.class);
        SharedViewModel sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

}
