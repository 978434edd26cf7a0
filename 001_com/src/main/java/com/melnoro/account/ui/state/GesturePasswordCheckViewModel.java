/*
 * Holds the gesture unlock check screen's state: a GesturePasswordState for the drawing, the
 * prompt text, a result holder and a passed flag that starts false.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.accountbook.util.GesturePasswordState;

public class GesturePasswordCheckViewModel extends ViewModel {

  public final MutableLiveData checkResult = new MutableLiveData<>();
  public final GesturePasswordState gestureLockHelper = new GesturePasswordState();
  public final ObservableField<String> tipText = new ObservableField<>("请绘制解锁图案");
  public final MutableLiveData<Boolean> checkPassed = new MutableLiveData<>(false);

}
