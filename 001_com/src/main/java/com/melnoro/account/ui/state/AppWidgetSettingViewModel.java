/*
 * Holds the widget's appearance settings with their defaults: corner radius, opacity, colors as
 * hex text, and the label texts for the summary fields, the add button, the weekly trend and the
 * appearance. Many fields appear under two to four names, and each name refers to the same object.
 * So the binding and the page can write under any of these names and all of them see the change.
 * The theme is read once from the stored THEME key.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import com.blankj.utilcode.util.SizeUtils;

public class AppWidgetSettingViewModel extends ViewModel {

    /**
     * Converted from 4 dp to pixels once, when the class loads, using the screen density at that
     * time.
     */
    public static final int DEFAULT_CORNER_RADIUS = SizeUtils.dp2px(4.0F);

    public final MutableLiveData<Integer> cornerRadius = new MutableLiveData(DEFAULT_CORNER_RADIUS);
    public final MutableLiveData<Integer> opacity = new MutableLiveData(156);
    /**
     * Colors are text in #AARRGGBB form: the background starts opaque black, and the text and
     * accent colors start opaque white.
     */
    public final MutableLiveData<String> backgroundColor = new MutableLiveData<>("#ff000000");
    public final ObservableField<String> textColor = new ObservableField<>("#ffffffff");
    public final ObservableField<String> accentColor = new ObservableField<>("#ffffffff");
    public final ObservableField<String> summaryText = new ObservableField<>("日支出、月支出、剩余预算");
    public final ObservableField<String> addButtonText = new ObservableField<>("添加账单");
    /**
     * Both labels come from the app's string resources at construction, so they follow the locale
     * of that moment.
     */
    public final ObservableField<String> weeklyTrendText = new ObservableField<>(com.blankj.utilcode.util.Utils.getApp().getString(R.string.enum_weekly_trend_all));
    public final ObservableField<String> appearanceText = new ObservableField<>(com.blankj.utilcode.util.Utils.getApp().getString(R.string.enum_widget_appearance_follow));
    // The binding and the page read the fields above under these names.
    public final MutableLiveData<String> colorPrimaryInt = backgroundColor;
    public final ObservableField<String> titleColor = accentColor;
    public final ObservableField<String> colorAccentInt = accentColor;
    public final ObservableField<String> colorSecondaryInt = textColor;
    public final ObservableField<String> displayFieldText = summaryText;
    public final ObservableField<String> displayFieldsText = summaryText;
    public final ObservableField<String> fastEnterPage = addButtonText;
    public final ObservableField<String> fastEnterPageText = addButtonText;
    public final ObservableField<String> weeklyTrendModeText = weeklyTrendText;
    public final ObservableField<String> resetText = weeklyTrendText;
    public final ObservableField<String> appearanceModeText = appearanceText;
    public final ObservableField<String> appearanceStrValue = appearanceText;
    public final ObservableField<String> appearanceMode = appearanceText;
    public final ObservableField<String> weeklyTrendMode = weeklyTrendText;
    public final MutableLiveData<String> themeColor = backgroundColor;
    public final ObservableField<String> secondaryTextColor = textColor;
    public final ObservableField<Theme> theme = new ObservableField(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
}
