/*
 * Lets the user set a gesture pattern by drawing it twice. A first drawing in firstPassword
 * switches the title to the confirm prompt. When secondPassword arrives it is compared with the
 * first: a match is stored in MMKV under GESTURE_PASSWORD and the page closes, while a mismatch
 * clears both so drawing starts over. A theme change recreates the activity, and the theme also
 * decides the status bar font.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GesturePasswordSettingViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 描述　:设置手势密码
 */
public class GesturePasswordSettingFragment extends BaseFragment {

    public GesturePasswordSettingViewModel gesturePasswordViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public void initViewModel() {
        gesturePasswordViewModel = getFragmentScopeViewModel(GesturePasswordSettingViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 数据绑定变量 id
        return new DataBindingConfig(R.layout.fragment_gesture_password_setting, BR.vm,
                gesturePasswordViewModel)
                .addBindingParam(BR.click, new EmptyMarkerE())
                .addBindingParam(BR.sm,
                        sharedViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(
                Utils.getApp().getString(R.string.ui_set_gesture_password_7da33f4)
        );

        // The live data hands its current theme to a new observer at once: only a change from
        // the theme shown now recreates the activity (recreating on that first value loops).
        Object shown = sharedViewModel.getThemeLiveData().getValue();
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), theme -> {
            if (theme != shown) {
                requireActivity().recreate();
            }
        });
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new GesturePasswordSettingObserver(this, 0));
        // The binding's pattern listener saves the pattern drawn twice, then sets this flag.
        gesturePasswordViewModel.inviteCodeError.observe(getViewLifecycleOwner(), new GesturePasswordSettingObserver(this, 1));

        // An empty value is ignored. This also keeps the reset to empty strings below from
        // counting as a new attempt.
        gesturePasswordViewModel.secondPassword.observe(getViewLifecycleOwner(), secondPassword -> {
            if (secondPassword != null && !secondPassword.isEmpty()) {
                String password = gesturePasswordViewModel.firstPassword.getValue();
                if (secondPassword.equals(password)) {
                    // Only a pattern equal to the first is saved, and onBackPressed then leaves
                    // the page.
                    MMKV.defaultMMKV().encode("GESTURE_PASSWORD", password);
                    ToastUtils.showLong(R.string.ui_successful_gesture_password_4b6c4ef);
                    requireActivity().onBackPressed();
                } else {
                    // Clearing firstPassword also turns the title back to the set prompt, through
                    // the observer below.
                    gesturePasswordViewModel.firstPassword.setValue("");
                    gesturePasswordViewModel.secondPassword.setValue("");
                    ToastUtils.showLong(R.string.ui_must_not_match_31e67b3);
                }
            }
        });

        // The title follows the step: the confirm prompt while a first pattern is held, and the
        // set prompt once it is empty again.
        gesturePasswordViewModel.firstPassword.observe(getViewLifecycleOwner(), firstPassword -> setTitle(
                !firstPassword.isEmpty() ?
                        Utils.getApp().getString(R.string.ui_confirm_password_gesture_password_61370e9) :
                        Utils.getApp().getString(R.string.ui_set_gesture_password_7da33f4)
        ));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar font stays off until a theme is known.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }
}
