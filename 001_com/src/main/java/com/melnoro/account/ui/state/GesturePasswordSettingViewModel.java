package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.accountbook.util.GesturePasswordState;

public class GesturePasswordSettingViewModel extends ViewModel {

  /**
   * The first drawn pattern is kept here so the second drawing can be compared against it.
   */
  public final MutableLiveData firstPassword = new MutableLiveData<>();
  public final MutableLiveData secondPassword = new MutableLiveData<>();
  public final GesturePasswordState gestureLockHelper = new GesturePasswordState();
  public final ObservableField<String> tipText = new ObservableField<>("请绘制解锁图案");
}
