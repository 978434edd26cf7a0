/*
 * Applies values from settings LiveData to OperateSettingFragment, with the type chosen at
 * construction selecting both the branch and the cast: theme colors, two shared flags, the app
 * lock switch and the bill start day.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.theme.Theme;

public final class OperateSettingObserver implements Observer {
    public final int type;
    public final OperateSettingFragment fragment;

    public OperateSettingObserver(OperateSettingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                OperateSettingFragment operateSettingFragment = this.fragment;
                // Each color comes from a_2.colorOrResource, given a color resource and the
                // matching value taken from the theme; primary and reverse colors are applied
                // together in one call.
                operateSettingFragment.applyThemeColors(((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue(), ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue());
                return;
            case 1:
                this.fragment.sharedViewModel.optionEnabled.setValue((Boolean) obj);
                return;
            case 2:
                this.fragment.sharedViewModel.optionChecked.setValue((Boolean) obj);
                return;
            case 3:
                // Only true is acted on: it enables the lock in the view model and persists
                // IS_APP_LOCK in the default MMKV store, while false leaves both unchanged.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.viewModel.appLockEnabled.setValue(Boolean.TRUE);
                    MMKV.defaultMMKV().putBoolean("IS_APP_LOCK", true);
                    return;
                }
                return;
            // Any type other than 0 through 3 treats the value as a DayEnums and stores its value
            // in startBillDay.
            default:
                DayEnums dayEnums = (DayEnums) obj;
                this.fragment.viewModel.startBillDay.set(dayEnums.getValue());
                return;
        }
    }
}
