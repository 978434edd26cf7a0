/*
 * Holds a theme editor's values: two colour strings in #AARRGGBB form with full alpha by default,
 * a name that starts null and a custom-theme flag that starts false.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class CustomThemeViewModel extends ViewModel {

  /**
   * 背景色 - ARGB格式，默认浅灰
   */
  public final ObservableField<String> backgroundColor = new ObservableField<>("#fff9f9f9");
  
  /**
   * 主题颜色 - ARGB格式，默认绿色
   */
  public final ObservableField<String> primaryColor = new ObservableField<>("#ff4ca994");
  
  /**
   * 主题名称
   */
  public final ObservableField<String> themeName = new ObservableField<>();
  
  /**
   * 是否编辑自定义主题
   */
  public final ObservableField<Boolean> isCustomTheme = new ObservableField<>(false);
}
