/*
 * Shows the settings list with its title, a theme listener and the app's version name.
 * initViewModel() fills both view model fields. getDataBindingConfig() then passes this fragment,
 * the shared view model and a click holder to the layout, each under its own key and only while
 * that key is still empty. onViewCreated() hooks a shared drawer helper into this fragment's
 * lifecycle before it fills in the title and version.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.core.AppUtils;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.SettingViewModel;

/**
 * 设置列表
 */
public class SettingFragment extends BaseFragment {

    /**
     * Both fields are assigned in initViewModel(), and getDataBindingConfig() and
     * isStatusBarDarkFont() read them, so initViewModel() must run first.
     */
    public SharedViewModel sharedViewModel;
    public SettingViewModel viewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_setting, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // The holder gets this fragment so click handling can call back into it.
        SettingFragmentHolder holder = new SettingFragmentHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }


    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(SettingViewModel.class);
    }



    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single static helper instance is registered against the fragment's own lifecycle, not
        // the view's.
        getLifecycle().addObserver(DrawerCoordinateHelper.instance);

        // 设置标题
        setTitle(AppUtils.getApplication().getString(R.string.ui_my_settings_165118b));

        // 监听主题色变化
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SwitchObserver(this, 21));

        // 版本显示
        try {
            // Without an attached activity there is no package name to look up, so the version
            // text keeps its previous value; any exception from the lookup is printed and also
            // leaves it unchanged.
            if (getActivity() != null) {
                viewModel.versionText.set(com.blankj.utilcode.util.AppUtils.getAppVersionName(getActivity().getPackageName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
