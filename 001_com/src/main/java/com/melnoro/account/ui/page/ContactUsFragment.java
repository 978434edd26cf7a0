/*
 * Contact-us page. It binds ContactUsViewModel to its layout with a placeholder click holder and
 * titles the page from a string resource. It rebinds the whole layout each time the shared theme
 * changes. The status-bar font follows the current theme and stays light while no theme is set.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ContactUsViewModel;

public class ContactUsFragment extends BaseFragment {

    public ContactUsViewModel viewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // The config takes viewModel as it stands at this call, so the layout gets a non-null view
        // model only if initViewModel has already run.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_contact_us, BR.vm, viewModel);
        PlaceholderHolder clickHolder = new PlaceholderHolder();
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Only an empty BR.click slot receives the placeholder holder.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(ContactUsViewModel.class);

    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until the shared theme holds a value.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title text is read through the application context rather than this fragment.
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_feedback_8d263a6));


        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // invalidateAll makes every binding expression re-evaluate against the new theme.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), theme -> {
                    getBinding().invalidateAll();
                }
        );
    }
}
