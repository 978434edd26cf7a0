/*
 * Launch screen that copies stored preferences into SharedViewModel and then forwards to the next
 * activity. onCreate loads the agreement flag, cover picture URL, theme and night mode into shared
 * state, then chooses a target: the biometric check, the gesture check or MainActivity. Every
 * forward copies the fast-record extra, the data URI and the clip data, so widget launches and
 * shared files survive the hop. The splash then finishes itself.
 */
package com.melnoro.account;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.enums.NightMode;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SplashViewModel;

import app.accountbook.util.BillUtils;

public class SplashActivity extends NightModeBaseActivity {
    public SplashViewModel splashViewModel;
    public SharedViewModel sharedViewModel;

    public SplashActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when the preference was never written.
        sharedViewModel.noteLiveData.setValue(MMKV.defaultMMKV().getBoolean("isShowUserAgreement", true));

        sharedViewModel.savedStateHandle.set("coverPictureUrl",
                MMKV.defaultMMKV().getString("coverPictureUrl:" + MMKV.defaultMMKV().getLong("userId", 0L), ""));

        BillUtils.applyCustomTheme(Theme.SKIN_CUSTOM);

        // 设置主题
        sharedViewModel.savedStateHandle.set("THEME", Theme.getTheme(
                MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

        // 是否夜间模式
        int no = MMKV.defaultMMKV().getInt("NIGHT_MODE", 1);
        // The stored int, default 1, goes through NightMode before it is put under NIGHT_MODE, the
        // key MainActivity observes.
        sharedViewModel.savedStateHandle.set("NIGHT_MODE", NightMode.getNightMode(no).getNo());

        // The biometric lock is checked first and wins when both locks are on.
        if (MMKV.defaultMMKV().getBoolean("IS_BIOMETRIC_PROMPT_APP_LOCK", false)) {
            boolean isFastRecord = getIntent().getBooleanExtra("appWidgetIsFastRecord",
                    MMKV.defaultMMKV().getBoolean("appWidgetIsFastRecord", false));
            // Fast-record launches skip the lock screen. They set utilityLiveData to false and go
            // straight to MainActivity.
            if (isFastRecord) {
                sharedViewModel.utilityLiveData.setValue(false);
                navigateToMain();
            } else {
                // The lock screen receives the same extra, data URI and clip data that
                // navigateToMain would pass on, so a widget launch or shared file is carried
                // through it.
                Intent intentBiometric = new Intent(this, BiometricPromptCheckActivity.class);
                intentBiometric.putExtra("appWidgetIsFastRecord", isFastRecord);
                intentBiometric.setData(getIntent().getData());
                intentBiometric.setClipData(getIntent().getClipData());
                startActivity(intentBiometric);
                overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        } else {
            // The gesture lock is checked only when the biometric lock is off.
            if (MMKV.defaultMMKV().getBoolean("IS_APP_LOCK", false)) {
                boolean isFastRecord = getIntent().getBooleanExtra("appWidgetIsFastRecord",
                        MMKV.defaultMMKV().getBoolean("appWidgetIsFastRecord", false));
                if (isFastRecord) {
                    sharedViewModel.utilityLiveData.setValue(false);
                    navigateToMain();
                } else {
                    Intent intentGestureCheck = new Intent(this, GesturePasswordCheckActivity.class);
                    intentGestureCheck.putExtra("appWidgetIsFastRecord", isFastRecord);
                    intentGestureCheck.setData(getIntent().getData());
                    intentGestureCheck.setClipData(getIntent().getClipData());
                    startActivity(intentGestureCheck);
                    overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
                    finish();
                }
            } else {
                // No lock is configured, so the splash goes straight to the main screen.
                navigateToMain();
            }
        }
    }

    public final void navigateToMain() {
        // Reads the flag with the same rule as MainActivity.onCreate: the intent extra first, then
        // the stored preference.
        boolean isFastRecord = getIntent().getBooleanExtra("appWidgetIsFastRecord",
                MMKV.defaultMMKV().getBoolean("appWidgetIsFastRecord", false));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("appWidgetIsFastRecord", isFastRecord);
        // Forwarding the data URI and clip data lets MainActivity import a shared file that
        // launched the app.
        intent.setData(getIntent().getData());
        intent.setClipData(getIntent().getClipData());
        startActivity(intent);
        overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out);
        finish();
    }

    @Override
    public final void initViewModel() {
        splashViewModel = getActivityScopeViewModel(SplashViewModel.class);
        sharedViewModel = SharedViewModelProvider.getSharedViewModel(this);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_splash, BR.vm, splashViewModel);
    }
}
