/*
 * Edits the settings of the widgets that AppWidgetUpdater refreshes. onViewCreated loads each
 * setting from the default MMKV store, with a fallback per key, into AppWidgetSettingViewModel.
 * The bound layout and the SeekBar callbacks then change those values. onRightTextClick writes
 * them back under the same keys, refreshes all widgets, posts an AppWidgetUpdateDataEvent and
 * leaves the page. Keys and fallbacks in the two methods must stay matched, including the
 * lower-case spelling of appwidgetBackgroundColor.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AppWidgetUpdateDataEvent;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.melnoro.account.appwidget.AppWidgetUpdater;

import java.util.Objects;

public class AppWidgetSettingFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {

    public static final int DEFAULT_INDEX = 0;

    public AppWidgetSettingViewModel viewModel;

    @NonNull
    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_app_widget_setting),
            Integer.valueOf(BR.vm), viewModel);
        // Binding the fragment itself lets the layout call into it; an existing fragment binding
        // is left in place.
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // 仅在该绑定变量尚未设置时添加
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AppWidgetSettingViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    /**
     * Nothing is validated before saving; string values are written exactly as they currently
     * stand in the view model.
     */
    @Override
    public final void onRightTextClick(View view) {
        MMKV.defaultMMKV()
            .putString("appWidgetDisplayFieldText",
                viewModel.displayFieldText.get());
        // Alpha and radius fall back to 156 and DEFAULT_CORNER_RADIUS when unset. These are the
        // same fallbacks onViewCreated reads with, so an unset value round-trips unchanged.
        MMKV.defaultMMKV()
            .putInt("appWidgetAlpha",
                Objects.isNull(viewModel.opacity.getValue()) ? 156 : viewModel.opacity.getValue());
        MMKV.defaultMMKV()
            .putInt("appWidgetRadius",
                Objects.isNull(viewModel.cornerRadius.getValue()) ? AppWidgetSettingViewModel.DEFAULT_CORNER_RADIUS
                    : viewModel.cornerRadius.getValue());
        MMKV.defaultMMKV()
            .putString("appwidgetBackgroundColor",
                viewModel.backgroundColor.getValue());
        MMKV.defaultMMKV()
            .putString("appWidgetTitleColor", viewModel.titleColor.get());
        MMKV.defaultMMKV()
            .putString("appWidgetTextColor", viewModel.textColor.get());
        MMKV.defaultMMKV()
            .putString("appWidgetFastEnterPage", viewModel.fastEnterPage.get());

        // 更新应用小组件
        if (getContext() != null) {
            // The widget refresh needs a context and is skipped when the fragment is detached; the
            // event post below does not depend on it.
            AppWidgetUpdater.updateAll(getContext());
        }

        LiveEventBus.get("AppWidgetUpdateDataEvent", AppWidgetUpdateDataEvent.class)
            .post(new AppWidgetUpdateDataEvent(true));
        // Leaving the page comes last, after every value has been stored and the event posted.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Falls back to false when no theme has been published yet.
        return null != sharedViewModel.getThemeLiveData().getValue() && sharedViewModel.getThemeLiveData()
            .getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_widget_settings_330d203));
        setRightText(getString(R.string.save));

        // This observer follows the view lifecycle, so it is removed when the view is destroyed.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
            new AppWidgetSettingObserver(this, 0));

        // 设置显示文案
        viewModel.displayFieldText
            .set(MMKV.defaultMMKV()
                .getString("appWidgetDisplayFieldText",
                    "日支出、月支出、剩余预算"));
        viewModel.opacity
            .setValue(MMKV.defaultMMKV().getInt("appWidgetAlpha", 156));
        viewModel.cornerRadius
            .setValue(MMKV.defaultMMKV()
                .getInt("appWidgetRadius", AppWidgetSettingViewModel.DEFAULT_CORNER_RADIUS));
        viewModel.backgroundColor.setValue(MMKV.defaultMMKV()
            .getString("appwidgetBackgroundColor",
                "#ff000000"));
        viewModel.titleColor
            .set(MMKV.defaultMMKV()
                .getString("appWidgetTitleColor", "#ffffffff"));
        viewModel.textColor
            .set(MMKV.defaultMMKV()
                .getString("appWidgetTextColor", "#ffffffff"));
        viewModel.fastEnterPage
                .set(MMKV.defaultMMKV()
                        .getString("appWidgetFastEnterPage","添加账单"));
        // 周效仪表盘配置
        String weeklyTrendMode = MMKV.defaultMMKV().getString("newAppWidgetWeeklyTrendMode", "both");
        // Only display text is derived here, and onRightTextClick never writes this mode back.
        // "expense" and "income" get their own labels; any other stored value, including the
        // fallback "both", shows the label for all.
        viewModel.weeklyTrendModeText.set("expense".equals(weeklyTrendMode)
            ? Utils.getApp().getString(R.string.enum_weekly_trend_expense)
            : "income".equals(weeklyTrendMode)
            ? Utils.getApp().getString(R.string.enum_weekly_trend_income)
            : Utils.getApp().getString(R.string.enum_weekly_trend_all));
        String appearanceMode = MMKV.defaultMMKV().getString("newAppWidgetAppearanceMode", "system");
        // Same pattern: "light" and "dark" map directly, and anything else, such as the fallback
        // "system", shows the follow label.
        viewModel.appearanceModeText.set("light".equals(appearanceMode)
            ? Utils.getApp().getString(R.string.enum_widget_appearance_light)
            : "dark".equals(appearanceMode)
            ? Utils.getApp().getString(R.string.enum_widget_appearance_dark)
            : Utils.getApp().getString(R.string.enum_widget_appearance_follow));

        // These two observers use the fragment's lifecycle rather than the view's, with codes 1
        // and 2.
        sharedViewModel.rankLiveData.observe(this, new AppWidgetSettingObserver(this, 1));

        sharedViewModel.trendLiveData.observe(this, new AppWidgetSettingObserver(this, 2));

    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change updates alpha, whether or not it came from the user. The value is
        // only saved to MMKV when onRightTextClick runs.
        viewModel.opacity.setValue(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

}
