/*
 * App recommendation page. getDataBindingConfig binds the fragment-scoped model as vm, an
 * AppRecommendHolder as the click handler and the application-scoped shared model as sm.
 * onViewCreated sets the title and passes theme updates to a ResultObserver.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AppRecommendViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AppRecommendFragment
    extends BaseFragment {

    public AppRecommendViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public boolean isStatusBarDarkFont() {
        // With no theme posted this returns false instead of dereferencing null.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(AppRecommendViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_app_recommend, BR.vm, viewModel);
        AppRecommendHolder holder = new AppRecommendHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Extra variables are written only into empty slots, so values already in the params are
        // kept.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            // The layout binds to the same shared instance that other pages get from
            // getApplicationScopeViewModel.
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title text is resolved through Utils.getApp(), the application, rather than the
        // fragment's own context.
        setTitle(Utils.getApp().getString(R.string.ui_app_recommendations_ea224a7));

        // Theme changes update the page through ResultObserver branch 10.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ResultObserver(this, 10));
    }
}
