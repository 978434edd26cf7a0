/*
 * Handles values observed by the login screen, with type choosing how each value is used. The
 * branches open the privacy or user agreement page, navigate up, set the login type, recolor the
 * screen from the theme, or handle the login API response. A successful response stores the access
 * and refresh tokens before user info is loaded. The loaded user info is then delivered to a
 * SwitchObserver built around this observer.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;
import app.core.AppUtils;
import account.points.UserQueries;

import java.util.HashMap;

public final class LoginObserver implements Observer {

  public final LoginFragment fragment;

  /**
   * Selects the branch in onChanged. Values 0 to 4 have their own cases, and any other value reads
   * the input as an ApiResponse.
   */
  public final int type;

  public LoginObserver(LoginFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    switch (this.type) {
      case 4:
        // The observed value is unused. The privacy agreement page opens with a title, a link and
        // empty content packed into web fragment arguments.
        Long it2 = (Long) o;
        HashMap personFragmentData2 = androidx.documentfile.provider.a_2.mapOfPairs("title",
            fragment.getString(R.string.ui_privacy_agreement), "linkUrl",
            "https://www.ledgerapp.example/about/privacy_policy.html");
        personFragmentData2.put("content", "");
        WebFragmentArgs arguments2 = new WebFragmentArgs(personFragmentData2);
        fragment.navigate(R.id.action_loginFragment_to_webFragment, arguments2.toBundle());
        break;
      case 3:
        // Same as the privacy case, but with the user agreement title and link.
        Long it1 = (Long) o;
        HashMap personFragmentData = androidx.documentfile.provider.a_2.mapOfPairs("title",
            fragment.getString(R.string.ui_user_agreement_0399ad7), "linkUrl",
            "https://www.ledgerapp.example/about/user_policy.html");
        personFragmentData.put("content", "");
        WebFragmentArgs arguments = new WebFragmentArgs(personFragmentData);
        fragment.navigate(R.id.action_loginFragment_to_webFragment, arguments.toBundle());
        break;
      case 2:
        Boolean it = (Boolean) o;
        // Only true goes back; false leaves the screen as it is.
        if (it) {
          final int defaultValue = LoginFragment.defaultValue;
          // 返回
          NavHostFragment.findNavController(fragment).navigateUp();
        }
        break;
      case 1:
        LoginTypeEnums loginTypeEnums = (LoginTypeEnums) o;
        fragment.loginViewModel.loginType.setValue(loginTypeEnums);
        break;
      case 0:
        Theme theme = (Theme) o;
        fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                com.umeng.commonsdk.a_2.primaryColor(theme)),
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
        break;
      default:
        ApiResponse apiResponse = (ApiResponse) o;
        // A null response and a failed response both call hideLoading() and show a message; the
        // null case uses the generic request failure text.
        if (apiResponse == null) {
          fragment.hideLoading();
          ToastUtils.showLong(AppUtils.getApplication().getString(R.string.request_fails));
        } else if (!apiResponse.isSuccess()) {
          fragment.hideLoading();
          ToastUtils.showLong(apiResponse.getMsg());
        } else {
          // On success the token and refresh token are stored in the default MMKV instance under
          // token and refreshToken before user info is requested.
          MMKV.defaultMMKV().putString("token", apiResponse.getToken());
          MMKV.defaultMMKV().putString("refreshToken", apiResponse.getRefreshToken());

          // 日志
          LogUtils.log(Log.INFO, "LoginFragment", "登录成功");

          // The user info result is observed with the fragment's view lifecycle owner, and a
          // SwitchObserver built with this observer and type 1 handles it.
          UserQueries.loadUserInfo()
              .observe(
                  fragment.getViewLifecycleOwner(),
                  new SwitchObserver(
                       this, 1));
        }
        break;
    }
  }
}
