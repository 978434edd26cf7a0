/*
 * Lets the user edit and save a custom colour theme. When the view opens, colours come from
 * navigation arguments if a primary colour was passed in, and otherwise from the JSON stored under
 * "CUSTOM_THEME" in MMKV; either way they land in the fragment-scoped view model that the layout
 * is bound to. Pressing the right-hand top bar text builds a ThemeEntity from the view model and
 * stores it as JSON. It then copies the entity's parsed colours into Theme.SKIN_CUSTOM and
 * publishes that theme through the application-scoped shared view model.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.theme.ThemeEntity;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CustomThemeViewModel;

import theme.ThemeState;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CustomThemeFragment
    extends BaseFragment {

    public SharedViewModel sharedViewModel;

    public CustomThemeViewModel customThemeViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_custom_theme, BR.vm, customThemeViewModel
        );
        // The shared view model and the click handler are each stored only when their binding key
        // is still empty. The shared view model is read from the field here, so initViewModel has
        // to have set it first.
        SharedViewModel shareVM = this.sharedViewModel;
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, shareVM);
        }
        CustomThemeClickProxy clickProxy = new CustomThemeClickProxy(this);
        SparseArray clickParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (clickParams.get(BR.click) == null) {
            clickParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        customThemeViewModel = getFragmentScopeViewModel(CustomThemeViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(
            Utils.getApp().getString(
                R.string.ui_custom_theme_76e1a9e));
        setRightText(getString(R.string.save));

        sharedViewModel.getThemeLiveData()
            .observe(
                getViewLifecycleOwner(), new ResultObserver(this, 22));

        CustomThemeFragmentArgs customThemeFragmentArgs =
            CustomThemeFragmentArgs.fromBundle(getArguments());
        String colorPrimary = customThemeFragmentArgs.getColorPrimary();
        String colorPrimaryReverse = customThemeFragmentArgs.getColorPrimaryReverse();

        // Only the primary colour and themeName come from the arguments in this branch;
        // backgroundColor and isCustomTheme keep whatever the view model already holds.
        if (!ObjectUtils.isEmpty(colorPrimary)) {
            // 当选择颜色之后显示颜色
            customThemeViewModel.primaryColor.set(colorPrimary);
            customThemeViewModel.themeName.set(colorPrimaryReverse);
        } else {
            // 获取自定义主题数据
            String json = MMKV.defaultMMKV().getString("CUSTOM_THEME", "");
            //  如果不为空则显示自定义主题保存
            if (!ObjectUtils.isEmpty(json)) {
                ThemeEntity themeEntity = GsonUtils.fromJson(json, ThemeEntity.class);

                // Fields are copied only when the JSON parses to an object. isCustomTheme receives
                // the saved status bar dark font flag, so in this view model it tracks dark status
                // bar text.
                if (themeEntity != null) {
                    customThemeViewModel.isCustomTheme.set(
                        themeEntity.isStatusBarDarkFont);
                    customThemeViewModel.primaryColor.set(themeEntity.getColorPrimary());
                    customThemeViewModel.themeName.set(themeEntity.getColorPrimaryReverse());
                    customThemeViewModel.backgroundColor.set(themeEntity.getBackgroundColor());
                }
            }
        }
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the shared theme live data holds no value.
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData()
            .getValue()
            .isStatusBarDarkFont();
    }

    @Override
    public final void onRightTextClick(View view) {

        ThemeEntity themeEntity = new ThemeEntity();
        themeEntity.setColorPrimary(
            customThemeViewModel.primaryColor.get());
        themeEntity.setBackgroundColor(
            customThemeViewModel.backgroundColor.get());

        // With a theme name set, isCustomTheme is recomputed: a light primary colour gives true,
        // meaning dark status bar text, and the name becomes the reverse colour. Without a name,
        // the reverse colour comes from a colour resource chosen by the same light test, and
        // isCustomTheme keeps its old value.
        if (!ObjectUtils.isEmpty(
            customThemeViewModel.themeName.get())) {
            if (ColorUtils.isLightColor(Color.parseColor(customThemeViewModel.primaryColor.get()))) {
                customThemeViewModel.isCustomTheme.set(true);
            } else {
                customThemeViewModel.isCustomTheme.set(false);
            }
            themeEntity.setColorPrimaryReverse(
                customThemeViewModel.themeName.get());
            // 强调色设置为主色
            themeEntity.setColorAccent(
                customThemeViewModel.primaryColor.get());
        } else {
            if (ColorUtils.isLightColor(Color.parseColor(customThemeViewModel.primaryColor.get()))) {
                themeEntity.setColorPrimaryReverse(ColorUtils.int2ArgbString(
                    getContext().getColor(R.color.colorTextPrimary)));
            } else {
                themeEntity.setColorPrimaryReverse(ColorUtils.int2ArgbString(
                    getContext().getColor(R.color.colorPrimaryReverse)));
            }

            // 强调色设置为主色
            themeEntity.setColorAccent(
                customThemeViewModel.primaryColor.get());
        }

        themeEntity.setStatusBarDarkFont(
            customThemeViewModel.isCustomTheme.get());
        // Replaces the two characters after '#' with 7A, so an accent of "#FF3366CC" gives
        // "#7A3366CC". The accent has to be in #AARRGGBB form for the result to keep all six
        // colour digits.
        themeEntity.setColorAccentTransparent(
            "#7A" + themeEntity.getColorAccent()
                .substring(3));

        // 保存
        MMKV.defaultMMKV().putString("CUSTOM_THEME", GsonUtils.toJson(themeEntity));
        // 设置自定义主题
        Theme theme = Theme.SKIN_CUSTOM;
        // reading the field makes sure ThemeState is initialized
        int skinMode = ThemeState.mode;
        // Theme.SKIN_CUSTOM is a static constant, so the setters below change that one shared
        // instance rather than a copy.
        theme.setStatusBarDarkFont(themeEntity.isStatusBarDarkFont());
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Setters
        // before the failing one keep their new colours, those after it keep their old ones, and
        // the theme is still published below.
        try {
            theme.setColorPrimary(
                Color.parseColor(themeEntity.getColorPrimary()));
            theme.setColorPrimaryReverse(
                Color.parseColor(themeEntity.getColorPrimaryReverse()));
            theme.setBackgroundColor(
                Color.parseColor(themeEntity.getBackgroundColor()));
            theme.setColorAccent(
                Color.parseColor(themeEntity.getColorAccent()));
            theme.setColorAccentTransparent(
                Color.parseColor(
                    themeEntity.getColorAccentTransparent()));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The theme goes to the state handle first, then setStatusBarDarkFont, then the live data
        // observers, and its name is persisted last.
        sharedViewModel.stateHandle.set("THEME", theme);
        setStatusBarDarkFont(topBar, theme.isStatusBarDarkFont());
        sharedViewModel.currentTheme.setValue(theme);
        MMKV.defaultMMKV().putString("THEME", theme.name());
    }
}
