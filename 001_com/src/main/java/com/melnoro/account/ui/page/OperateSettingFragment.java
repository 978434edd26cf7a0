/*
 * Preference screen that loads a set of boolean switches in OperateSettingViewModel from MMKV
 * default storage and registers observers on theme, switch and shared-event LiveData.
 * initViewModel creates the fragment-scoped view model and the application-scoped SharedViewModel.
 * getDataBindingConfig binds both with an OperateSettingFragmentHolder click proxy. onViewCreated
 * loads the stored state first and then registers the observers, and the OperateSettingObserver
 * instances differ only by the integer passed after the fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.OperateSettingViewModel;

import app.core.AppUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class OperateSettingFragment extends BaseFragment {

    public OperateSettingViewModel viewModel;
    public SharedViewModel sharedViewModel;


    @Override
    public final boolean isStatusBarDarkFont() {
        // False while the theme LiveData holds no value, so a dark font is used only once a theme
        // reports it.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(OperateSettingViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 17 view model, 3 click proxy, 14 shared view model
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_operate_setting, BR.vm, viewModel);
        OperateSettingFragmentHolder clickProxy = new OperateSettingFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Slots are filled only while empty, so a value already registered under the id is kept.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(AppUtils.getApplication().getString(R.string.ui_preferences_de49397));

        // Bound to the view lifecycle owner, so it is removed when the view is destroyed and
        // registered again on the next onViewCreated.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                new OperateSettingObserver(this, 0));

        // 初始化他们的状态
        viewModel.billCategoryEnabled.setValue(MMKV.defaultMMKV().getBoolean("isAccountDesc", false));
        // Each switch takes its default when the key was never written: "isShowSecondCategory" and
        // "IS_MULTI_CURRENCY" default to true, the rest to false. The keys are read by these exact
        // strings, which differ from the field names, so the strings must stay as they are for
        // stored settings to load.
        viewModel.billSortEnabled.setValue(MMKV.defaultMMKV().getBoolean("appWidgetIsFastRecord", false));
        viewModel.billRemindEnabled.setValue(MMKV.defaultMMKV().getBoolean("isShowSecondCategory", true));
        viewModel.billExportEnabled.setValue(MMKV.defaultMMKV().getBoolean("isRepeatShowEltaRio", false));
        viewModel.consumeIncomeSwitchEnabled.setValue(MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false));
        viewModel.billSelectStyleEnabled.setValue(MMKV.defaultMMKV().getBoolean("IS_BILL_SELECT_STYLE", false));
        viewModel.copyBillDirectEditEnabled.setValue(MMKV.defaultMMKV().getBoolean("copyBillDirectEdit", false));
        viewModel.billAssetsBalanceEnabled.setValue(MMKV.defaultMMKV().getBoolean("IS_BILL_ASSETS_BALANCE", false));
        viewModel.multiCurrencyEnabled.setValue(MMKV.defaultMMKV().getBoolean("IS_MULTI_CURRENCY", true));
        viewModel.creditCardSelectorInterestFreeSortEnabled.setValue(MMKV.defaultMMKV().getBoolean("IS_CREDIT_CARD_SELECTOR_INTEREST_FREE_SORT", false));
        viewModel.biometricPromptAppLockEnabled.setValue(MMKV.defaultMMKV().getBoolean("IS_BIOMETRIC_PROMPT_APP_LOCK", false));

        // Registered after the values are set, so once started these observers receive the loaded
        // value as the LiveData's current value.
        viewModel.billSortEnabled.observe(getViewLifecycleOwner(), new OperateSettingObserver(this, 1));
        viewModel.billRemindEnabled.observe(getViewLifecycleOwner(), new OperateSettingObserver(this, 2));

        // These three use the fragment itself as lifecycle owner, so they stay registered across
        // view recreations until the fragment is destroyed.
        sharedViewModel.languageLiveData.observe(this, new BillStartDayObserver(this));

        sharedViewModel.gesturePasswordSetEvent.observe(this, new OperateSettingObserver(this, 3));

        sharedViewModel.fontSizeLiveData.observe(this, new OperateSettingObserver(this, 4));
    }

    @Override
    public final String getPageName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }

}
