/*
 * Settings page for the bill-reading accessibility service. It binds a click handler and the
 * shared view model into the layout. Each time it is shown, it refreshes three view model flags:
 * whether the service is active, whether overlay permission is granted, and the stored HIDE_TASK
 * choice. When the service is active for a normal user and the IS_AUTO_SETTING_GUIDE_HOME_NOTICE
 * flag is unset, it opens a guide notice page. The right-hand text either loads the usage
 * agreement or opens the test page, depending on the tapped view's tag.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.LogUtils;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.utils.ContextUtil;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.AutoReadBillAccessibilityService;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.EltaRioSettingViewModel;

import java.util.HashMap;
import java.util.List;

import com.blankj.utilcode.util.Utils;
import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * <p>
 * <b>描述：</b>记账设置
 * </p>
 */
public class EltaRioSettingFragment
    extends BaseFragment {

    public SharedViewModel sharedViewModel;

    public EltaRioSettingViewModel eltaRioSettingViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public EltaRioSettingViewModel viewModel;

    public int pageState = 0;

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.assets_account_section_alias));
        setRightText(getString(R.string.ui_usage_instructions));

        // 注册主题监听器
        sharedViewModel.getThemeLiveData()
                .observe(getViewLifecycleOwner(), new EltaRioSettingObserver(this, 0));

        // The event is reported only when user details are loaded, since getUser is read from that
        // value.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "auto_bill_event",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        sharedViewModel.refundLiveData.observe(this,
                new EltaRioSettingObserver(this, 1));
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        eltaRioSettingViewModel = getFragmentScopeViewModel(EltaRioSettingViewModel.class);
        viewModel = eltaRioSettingViewModel;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Adds the click handler under BR.click and the shared view model under BR.sm, each only
        // when that slot is empty, so the layout can bind both alongside vm.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_auto_bill_setting,
                BR.vm, eltaRioSettingViewModel);
        EltaRioSettingClickHandler clickHandler = new EltaRioSettingClickHandler(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHandler);
        }
        SharedViewModel sharedViewModel = this.sharedViewModel;
        SparseArray sharedBindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (sharedBindingParams.get(BR.sm) == null) {
            sharedBindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final void onRightTextClick(View view) {
        // A view tagged "rightText" loads the "auto_bill_qa" agreement and hands the result to
        // observer case 2, while any other view opens the test page. Nothing is fetched once the
        // fragment has no context.
        if (view.getTag().equals("rightText")) {
            if (getContext() == null) {
                return;
            }

            ApiClient.getApi().getAgreement("auto_bill_qa")
                .observe(getViewLifecycleOwner(), new EltaRioSettingObserver(this, 2));
        } else {
            navigate(R.id.action_eltaRioSettingFragment_to_eltaRioTestFragment, getPageName());
        }
    }

    @Override
    public final void onShown() {
        // Without a context, neither the service check nor the permission check can be made, so
        // the flags keep their previous values.
        if (getContext() == null) {
            return;
        }

        // 是否已经开启记账服务：服务正在运行，或已在系统无障碍设置中开启
        boolean serviceEnabled = true;
        // serviceEnabled starts true, and every break out of this block keeps it true. Falling off
        // the end sets it false only when the static isRunning flag is also false. For example, a
        // service that is not in the running list, with accessibility switched off but isRunning
        // true, still shows as enabled.
        serviceCheck:
        {
            Context context = getContext();
            String serviceName = AutoReadBillAccessibilityService.class.getName();
            if (context != null) {
                List<ActivityManager.RunningServiceInfo> runningServices =
                        ((ActivityManager) context.getSystemService("activity")).getRunningServices(100);
                if (runningServices.size() >= 0) {
                    for (int index = 0; index < runningServices.size(); index++) {
                        if (runningServices.get(index).service.getClassName().equals(serviceName)) {
                            break serviceCheck;
                        }
                    }
                }
            }
            Context settingsContext = getContext();
            // Accessibility settings list services as package/class, so the expected entry joins
            // this package with the service's canonical class name.
            String expectedService = ContextUtil.getPackageName() + "/"
                    + AutoReadBillAccessibilityService.class.getCanonicalName();
            int accessibilityEnabled;
            try {
                accessibilityEnabled = Settings.Secure.getInt(
                        settingsContext.getApplicationContext().getContentResolver(),
                        "accessibility_enabled");
            } catch (Settings.SettingNotFoundException e) {
                LogUtils.e("EltaRioSettingFragment", "Error finding setting, default accessibility to not found: " + e.getMessage());
                // A missing setting is treated as accessibility being off, so only the isRunning
                // fallback can still mark the service enabled.
                accessibilityEnabled = 0;
            }
            // enabled_accessibility_services holds colon-separated entries. Each is compared
            // case-insensitively with the expected name, and the first match leaves the block with
            // serviceEnabled still true.
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
            if (accessibilityEnabled == 1) {
                LogUtils.d("EltaRioSettingFragment", "***ACCESSIBILITY IS ENABLED*** -----------------");
                String enabledServices = Settings.Secure.getString(
                        settingsContext.getApplicationContext().getContentResolver(),
                        "enabled_accessibility_services");
                // A null list skips the loop and falls through to the isRunning check.
                if (enabledServices != null) {
                    splitter.setString(enabledServices);
                    while (splitter.hasNext()) {
                        String accessibilityService = splitter.next();
                        LogUtils.d("EltaRioSettingFragment", androidx.documentfile.provider.a_2.joinParts("-------------- > accessibilityService :: ",
                                        accessibilityService, " ", expectedService));
                        if (accessibilityService.equalsIgnoreCase(expectedService)) {
                            LogUtils.d("EltaRioSettingFragment", "We've found the correct setting - accessibility is switched on!");
                            break serviceCheck;
                        }
                    }
                }
            } else {
                LogUtils.d("EltaRioSettingFragment", "***ACCESSIBILITY IS DISABLED***");
            }
            if (!AutoReadBillAccessibilityService.isRunning) {
                serviceEnabled = false;
            }
        }
        eltaRioSettingViewModel.isEltaRioEnabled.set(serviceEnabled);
        // Overlay permission is checked on every onShown, so a grant made elsewhere appears the
        // next time the page is shown.
        eltaRioSettingViewModel.isEltaRioChecked.set(XXPermissions
            .isGranted(getContext(), "android.permission.SYSTEM_ALERT_WINDOW"));
        // 是否隐藏多任务
        eltaRioSettingViewModel.isHideTask.setValue(MMKV.defaultMMKV().getBoolean("HIDE_TASK", false));

        // 是否是第一次进入
        if (eltaRioSettingViewModel.isEltaRioEnabled.get() && sharedViewModel.getUserDetailsLiveData()
                .getValue() != null && sharedViewModel.getUserDetailsLiveData().getValue()
                .getUser().isNormal() && !MMKV.defaultMMKV().getBoolean("IS_AUTO_SETTING_GUIDE_HOME_NOTICE", false)) {
            // All four conditions must hold: the service is enabled, user details are loaded, the
            // user isNormal, and the guide flag is unset in MMKV. This method only reads the flag,
            // so the guide opens on each onShown until something else sets it.
            String target = getPageName();
            String content = getString(R.string.ui_auto_bill_trial_guide, 60);
            // Builds the args map with target first, then adds content after the same non-null
            // check the args classes use, and turns it into a Bundle through
            // GuideUsersToNoticeFragmentArgs.
            HashMap argumentValues = androidx.documentfile.provider.a_2.mapOfOne("target", target);
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            argumentValues.put("content", content);
            Bundle jumpToGuideUsersToNoticeFragment = new GuideUsersToNoticeFragmentArgs(argumentValues).toBundle();
            navigate(R.id.action_eltaRioSettingFragment_to_guideUsersToNoticeFragment,
                    getPageName(), jumpToGuideUsersToNoticeFragment);
        }
    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }
}
