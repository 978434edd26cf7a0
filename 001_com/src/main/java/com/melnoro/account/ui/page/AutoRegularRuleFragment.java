/*
 * A settings page that shows a data-bound layout with its own fragment-scoped view model, titled
 * from a string resource, and follows the app-wide theme kept in the application-scoped
 * SharedViewModel. Every other method here reads the two view model fields that initViewModel
 * assigns.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AutoRegularRuleViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AutoRegularRuleFragment
        extends BaseFragment {

    // 页面视图模型
    public AutoRegularRuleViewModel autoRegularRuleViewModel;
    // 共享视图模型
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_auto_regular_rule,
                BR.vm, autoRegularRuleViewModel);
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        autoRegularRuleViewModel = getFragmentScopeViewModel(AutoRegularRuleViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the theme LiveData holds no value yet, so the status bar does not
        // use dark text until a theme arrives.
        return sharedViewModel.getThemeLiveData().getValue() != null
               && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(
                com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_recognition_scenarios_b43df05));

        // Observes with the view's lifecycle owner, so the observer stops with the view and is
        // added afresh each time the view is created.
        sharedViewModel.getThemeLiveData()
                .observe(getViewLifecycleOwner(),
                        new ResultObserver(this, 14));
    }
}
