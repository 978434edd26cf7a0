/*
 * Handles a choice made in a single-choice dialog on the app widget settings screen. Variant 0
 * stores the appearance mode, and any other variant stores the weekly trend mode. The picked index
 * selects a value to persist in the default MMKV store and, from the parallel label array, the
 * text shown in the fragment's view model. Widgets are then refreshed and the dialog is closed.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.tencent.mmkv.MMKV;

import com.melnoro.account.appwidget.AppWidgetUpdater;

public final class AppWidgetOptionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final AppWidgetSettingFragment fragment;
    /**
     * Values written to storage; modeLabels must line up with this array index by index, because a
     * single click index reads both arrays.
     */
    public final String[] modeValues;
    public final String[] modeLabels;

    public AppWidgetOptionClickListener(AppWidgetSettingFragment appWidgetSettingFragment, String[] strArr, String[] strArr2, int i) {
        this.variant = i;
        this.fragment = appWidgetSettingFragment;
        this.modeValues = strArr;
        this.modeLabels = strArr2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                AppWidgetSettingFragment appWidgetSettingFragment = this.fragment;
                String[] strArr = this.modeValues;
                String[] strArr2 = this.modeLabels;
                int i2 = AppWidgetSettingFragment.DEFAULT_INDEX;
                MMKV.defaultMMKV().putString("newAppWidgetAppearanceMode", strArr[i]);
                appWidgetSettingFragment.viewModel.appearanceMode.set(strArr2[i]);
                // getContext() returns null once the fragment is detached; the preference and
                // label are still saved in that case, and only the widget refresh is skipped.
                if (appWidgetSettingFragment.getContext() != null) {
                    AppWidgetUpdater.updateAppWidgets(appWidgetSettingFragment.getContext());
                }
                dialogInterface.dismiss();
                return;
            default:
                AppWidgetSettingFragment appWidgetSettingFragment2 = this.fragment;
                String[] strArr3 = this.modeValues;
                String[] strArr4 = this.modeLabels;
                int i3 = AppWidgetSettingFragment.DEFAULT_INDEX;
                MMKV.defaultMMKV().putString("newAppWidgetWeeklyTrendMode", strArr3[i]);
                appWidgetSettingFragment2.viewModel.weeklyTrendMode.set(strArr4[i]);
                if (appWidgetSettingFragment2.getContext() != null) {
                    AppWidgetUpdater.updateAppWidgets(appWidgetSettingFragment2.getContext());
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
