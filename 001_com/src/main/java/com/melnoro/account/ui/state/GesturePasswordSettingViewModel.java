package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.accountbook.util.GesturePasswordState;

public class GesturePasswordSettingViewModel extends ViewModel {

  /**
   * The first drawn pattern is kept here so the second drawing can be compared against it.
   */
  public final MutableLiveData<String> firstPassword = new MutableLiveData<>();
  public final MutableLiveData<String> secondPassword = new MutableLiveData<>();
  public final GesturePasswordState gestureLockHelper = new GesturePasswordState();
  public final ObservableField<String> tipText = new ObservableField<>("请绘制解锁图案");
  /** The drawing state the pattern listener works on, under the name the binding uses. */
  public final GesturePasswordState newPassword = gestureLockHelper;
  /** Set by the pattern listener: whether the last drawing was accepted, and whether the pattern is saved. */
  public final MutableLiveData<Boolean> existingPassword = new MutableLiveData<>();
  public final MutableLiveData<Boolean> inviteCodeError = new MutableLiveData<>();
}
