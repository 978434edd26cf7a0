/*
 * Holds the landscape income and expense chart's state: a bill list, chart data, the theme and a
 * line chart flag. The last two are read once from saved settings when the view model is built.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;

public class IncomeConsumeChartLandViewModel extends ViewModel {

  public final ObservableArrayList billList = new ObservableArrayList<>();
  public final MutableLiveData chartData = new MutableLiveData<>();
  public final boolean showChart = true;

  {
    // Created but never stored.
    new ObservableBoolean(true);
  }

  /**
   * Looks up the theme by the name saved under THEME, and uses the default theme's name when none
   * is saved.
   */
  public final ObservableField<Theme> theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
  public final ObservableField showLinerChart = new ObservableField<>(com.umeng.commonsdk.a_2.getBooleanSetting("SHOW_LINER_CHART", false));

}
