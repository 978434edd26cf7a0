/*
 * Hosts the reimbursement tab page. It takes the shared view model at application scope and its
 * own tab view model at fragment scope, and binds the tab model as vm. It adds itself, a click
 * holder and the shared model to the layout, each only where that binding slot is still empty. It
 * draws no top bar and uses a dark status bar font only when a loaded theme asks for one.
 */
package com.melnoro.account.ui.page;

import android.util.SparseArray;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementManageTabViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ReimbursementManageTabFragment extends BaseFragment {

    public static final int DEFAULT_TAB = 0;

    public ReimbursementManageTabViewModel tabViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        tabViewModel = getFragmentScopeViewModel(ReimbursementManageTabViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_reimbursement_manage_tab),
                Integer.valueOf(BR.vm),
                tabViewModel);
        // Binding the fragment itself lets the layout reach it directly; entries already in any of
        // these slots are left untouched.
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        ReimbursementManageTabHolder holder = new ReimbursementManageTabHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final String getPageName() {
        // The name comes from the runtime class, so a subclass would report its own simple name.
        return getClass().getSimpleName();
    }
}
