/*
 * Shows the about-us page. initViewModel fetches a fragment-scoped page model and the app-wide
 * shared model, getDataBindingConfig binds the layout to them plus an AboutUsRef click proxy, and
 * onViewCreated sets the title and watches the shared theme, which also decides the status bar
 * font colour.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AboutUsViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AboutUsFragment extends BaseFragment {

    public AboutUsViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Entries are added to the binding params only when their key is still empty, so a value
        // already there under click or sm is kept.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_about_us, BR.vm, viewModel);
        AboutUsRef clickProxy = new AboutUsRef(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the theme live data holds no value yet.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        // The view models must be set here before getDataBindingConfig() builds the binding config,
        // which reads them.
        viewModel = getFragmentScopeViewModel(AboutUsViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is read from a string resource through the app context.
        setTitle(Utils.getApp().getString(R.string.ui_about_us_0cc510e));

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, even if the fragment lives on.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
    }

    @Override
    public final String getPageName() {
        // The page name is the simple class name, e.g. AboutUsFragment.
        return getClass().getSimpleName();
    }
}
