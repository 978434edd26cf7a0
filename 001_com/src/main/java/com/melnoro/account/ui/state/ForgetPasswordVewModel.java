/*
 * Holds the forgot-password form: phone, verification code, password and code id, the look of the
 * send-code button, and the countdown subscription that onCleared disposes.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;

import account.points.UserQueries;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import app.data.query.ColorResolver;
import com.blankj.utilcode.util.SizeUtils;

public class ForgetPasswordVewModel extends ViewModel {

  public final UserQueries forgetPasswordPicker = new UserQueries();
  public final ObservableField<String> phone = new ObservableField<>();
  public final ObservableField<String> code = new ObservableField<>();
  public final ObservableField<String> password = new ObservableField<>();
  /** Id of the sent verification code, returned by the server with the code. */
  public final ObservableField<String> uuid = new ObservableField<>();

  // 倒计时订阅
  public LambdaSubscriber countdownSubscription;

  public final ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
  /**
   * Color and sizes are resolved once at creation; the sizes are a 1 dp stroke and a 2 dp corner
   * radius, converted to pixels.
   */
  public final ObservableField<Integer> codeButtonColor =
      new ObservableField<>(ColorResolver.getColor(Utils.getApp(), R.color.colorAccent));
  public final ObservableField<Integer> strokeWidth =
      new ObservableField<>(SizeUtils.dp2px(1.0F));
  public final ObservableField<Integer> cornerRadius =
      new ObservableField<>(SizeUtils.dp2px(2.0F));
  /**
   * 255 is full opacity on Android's 0 to 255 alpha scale.
   */
  public final ObservableField<Integer> alpha = new ObservableField<>(255);

  @Override
  public final void onCleared() {
    super.onCleared();
    // Null until a countdown starts, so this check lets a page closed before any code request
    // clear without error; disposing stops the countdown from updating fields after the view model
    // is gone.
    if (countdownSubscription != null) {
      countdownSubscription.dispose();
    }
  }
}
