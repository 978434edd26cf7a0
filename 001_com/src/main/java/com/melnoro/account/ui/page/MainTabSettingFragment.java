/*
 * Screen for editing which bottom tabs show and in what order. onViewCreated sets the title and
 * the "save" right text, observes the theme, then calls reload() to fill
 * mainTabSettingViewModel.items. The save action turns those items into JSON under
 * MAIN_TAB_SETTING, the key MainTabFragment reads when it builds its tabs.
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
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.MainTabSettingViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MainTabSettingFragment extends BaseFragment {

  public static final int DEFAULT_VALUE = 0;
  public SharedViewModel sharedViewModel;
  public MainTabSettingViewModel mainTabSettingViewModel;

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_main_tab_setting),
            Integer.valueOf(BR.vm),
            mainTabSettingViewModel);
  }

  @Override
  public final void initViewModel() {
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    mainTabSettingViewModel = getFragmentScopeViewModel(MainTabSettingViewModel.class);
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onRightTextClick(View view) {
    List<MainTabSettingVo> mainTabSettingVos = new ArrayList<>();
    // A one-element array lets BillPageConsumer update a single value across the stream's
    // elements, which a plain local captured by a lambda cannot.
    int[] i = {0};
    String s = GsonUtils.toJson(mainTabSettingViewModel.items.stream()
            .peek(
                new BillPageConsumer(i, 24))
            .collect(Collectors.toList()));

    // Saving does not change the tabs already built; MainTabFragment reads this only when its view
    // is created, which is why the toast asks for a restart.
    MMKV.defaultMMKV().putString("MAIN_TAB_SETTING", s);

    ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp()
            .getString(R.string.ui_settings_saved_restart_for_chang_b9396e7));

    NavHostFragment.findNavController(MainTabSettingFragment.this).navigateUp();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(
        com.blankj.utilcode.util.Utils.getApp()
            .getString(R.string.ui_bottom_navigation_settings_9498577));
    setRightText(getString(R.string.save));

    sharedViewModel
        .getThemeLiveData()
        .observe(
            getViewLifecycleOwner(),
            new DispatchingObserver(
                this,
                17));

    // Called after the theme observer is registered, so the list loads with the observer already
    // in place.
    mainTabSettingViewModel.reload();
  }
}
