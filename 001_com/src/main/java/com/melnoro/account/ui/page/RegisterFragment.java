/*
 * Register page that binds RegisterViewModel to its layout under the vm binding slot and takes its
 * status bar font colour from the app-wide theme held in the shared view model.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.LiveData;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RegisterViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class RegisterFragment extends BaseFragment {
    public RegisterViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_register, BR.vm, viewModel);
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(RegisterViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        LiveData<Theme> theme = sharedViewModel.getThemeLiveData();
        // Until the theme LiveData has a value, this returns false, giving light status bar font.
        return theme.getValue() != null && theme.getValue().isStatusBarDarkFont();
    }
}
