/*
 * Holds the landscape chart page's state. The theme and the chart style are read from MMKV once,
 * when the model is created, and the page fills the rest.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;

/**
 * State of the landscape month income/consume chart: the chart items, the chart title (the bill
 * type label), the theme and whether the line chart (rather than the bar chart) is shown.
 */
public class MonthIncomeConsumeChartLandViewModel extends ViewModel {

    public final ObservableArrayList chartItems = new ObservableArrayList<>();
    public final MutableLiveData<String> chartLiveData = new MutableLiveData<>();
    /**
     * The charts are scaleable in the landscape page.
     */
    public final boolean onChart = true;
    /**
     * Reads the theme name saved under "THEME", or Theme.DEFAULT's name when none is saved. It is
     * read only at construction, so a theme changed later doesn't reach this instance.
     */
    public final ObservableField<Theme> chartThemeField = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    /**
     * Read once from "SHOW_LINER_CHART", false when unset, so the bar chart is shown unless the
     * line chart was saved as the choice.
     */
    public final ObservableField<Boolean> linerChartEnabled = new ObservableField<>(MMKV.defaultMMKV().getBoolean("SHOW_LINER_CHART", false));
}
