/*
 * Holds the login screen's state: the typed account, password and captcha, login and register
 * events, the saved theme, two query holders, the chosen login type and two agreement flags. The
 * login type starts as USER_PASSWORD.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.theme.Theme;

import account.points.BillRoomQueries;
import account.points.UserQueries;

public class LoginViewModel extends ViewModel {

  public final boolean showAgreement = true;

  /**
   * 登录名
   */
  public final ObservableField<String> account = new ObservableField<>();

  /**
   * 登录密码
   */
  public final ObservableField<String> password = new ObservableField<>();

  /**
   * 验证码
   */
  public final ObservableField<String> captcha = new ObservableField<>();

  /**
   * 登录事件
   */
  public final UnPeekLiveData loginEvent = new UnPeekLiveData<>();

  /**
   * 注册事件
   */
  public final UnPeekLiveData registerEvent = new UnPeekLiveData<>();

  /**
   * The theme is resolved once, when the view model is built, from the THEME key, with the default
   * theme's name as fallback.
   */
  public final ObservableField<Theme> theme = new ObservableField<>(
      Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
  public final BillRoomQueries loginSettings = new BillRoomQueries();
  public final UserQueries userInfo = new UserQueries();
  public final MutableLiveData<LoginTypeEnums> loginType = new MutableLiveData<>(
      LoginTypeEnums.USER_PASSWORD);
  /**
   * Starts true: the phone and email row shows instead of the third-party one. The agreement box
   * stands for showLoginAgreement, the value the sign-in buttons check.
   */
  public final MutableLiveData<Boolean> isAgreementChecked = new MutableLiveData<>(true);
  /**
   * Starts as the negation of the saved isShowLoginAgreement flag, whose default is true. With
   * nothing saved the value is false, and it is true only once false has been saved.
   */
  public final MutableLiveData<Boolean> showLoginAgreement = new MutableLiveData<>(
      !MMKV.defaultMMKV().getBoolean("isShowLoginAgreement", true));

}
