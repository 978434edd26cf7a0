/*
 * Lets the user review and save the home screen module settings held in a fragment-scoped view
 * model. The view model reloads each time the view is created, and the right menu shows the save
 * text. On save, the items list is turned into JSON and stored in the default MMKV instance under
 * "HOME_MODEL_SETTING". A long toast is then shown and the page navigates up.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.HomeModelSettingViewModel;

import java.util.ArrayList;
import java.util.stream.Collectors;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class HomeModelSettingFragment extends BaseFragment {

    public HomeModelSettingViewModel viewModel;

    @NonNull
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.fragment_home_model_setting,
                BR.vm,
                viewModel
        );
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(HomeModelSettingViewModel.class);
        getActivityScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_home_screen_module_settings_90dcdc3));
        setRightMenuText(getString(R.string.save));
        viewModel.reload();
    }

    @Override
    public void onSaveClick(@NonNull View v) {
        new ArrayList<>();
        // The items are copied into a new List before Gson serializes them, so the stored JSON is
        // an array of the items.
        String json = GsonUtils.toJson(viewModel.items.stream().collect(Collectors.toList()));
        // The new string replaces any earlier value under the same key.
        MMKV.defaultMMKV().putString("HOME_MODEL_SETTING", json);
        ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_settings_saved_restart_for_chang_b9396e7));
        NavHostFragment.findNavController(this).navigateUp();
    }
}
