/*
 * Sends a verification code to an email address passed in through navigation arguments, and shows
 * a resend countdown. On view creation it copies the email argument into the view model, sets the
 * toolbar title, observes theme and toast data, and then requests the code at once. The API
 * response goes to a DispatchingObserver tied to the view lifecycle. The countdown callbacks
 * switch the send button between a secondary-colored "resend in N" text while ticking and an
 * accent-colored "get code" text when finished.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.EmailDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.VerifyLoginSmsCodeViewModel;
import countdown.CountdownHandler;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 输入验证码页面
 */
public class VerifyLoginSmsCodeFragment extends BaseFragment implements
    CountdownHandler {

  public VerifyLoginSmsCodeViewModel viewModel;
  public SharedViewModel sharedViewModel;

  public static final int DEFAULT_ID = 0;

  @Override
  public final boolean isStatusBarDarkFont() {
    // Dark status-bar font only when a theme is already set and asks for it; with no theme yet the
    // answer is false.
    return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel
        .getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(VerifyLoginSmsCodeViewModel.class);
    sharedViewModel = getActivityViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_verify_login_sms_code,
        BR.vm, viewModel).addBindingParam(BR.sm, sharedViewModel)
        .addBindingParam(BR.click, new VerifyLoginSmsCodeHolder(this));
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    VerifyLoginSmsCodeFragmentArgs args = VerifyLoginSmsCodeFragmentArgs.fromBundle(getArguments());
    // The view model's code field holds the email address; sendEmailCode reads it back from here
    // as the request body.
    viewModel.code.set(args.getEmail());

    // 设置标题
    setToolbarTitle(
        com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_sign_in_with_verification_code_c4cb84e));

    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
        new VerifyLoginSmsCodeObserver(this, 0));

    // Toasts are observed with the fragment as owner, while theme changes above follow the view
    // lifecycle.
    viewModel.toastEvent.observe(this, new VerifyLoginSmsCodeObserver(this, 1));

    // 第一次看到页面,来发送验证码
    sendEmailCode();
  }

  /**
   * 请求API接口,发送验证码到用户的邮箱
   */
  public final void sendEmailCode() {
    // getViewLifecycleOwner() throws when there is no view, so without a view the request is
    // skipped before any loading state is shown.
    if (getView() == null) {
      return;
    }

    // An empty or null email stops here with a toast, before showLoading, so no loading indicator
    // is left open.
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty((String) viewModel.code.get())) {
      ToastUtils.showLong(R.string.ui_email_address_can_t_be_empty_a676557);
      return;
    }

    showLoading(getString(R.string.ui_loading_send));

    // 请求
    EmailDTO emailDTO = new EmailDTO();
    emailDTO.setEmail((String) viewModel.code.get());
    // The result arrives as observable data tied to the view lifecycle, so a response that comes
    // after the view is destroyed is not delivered to the observer.
    ApiClient.getUserApi().sendEmail(emailDTO)
        .observe(getViewLifecycleOwner(), new DispatchingObserver(this,
            26));
  }

  @Override
  public final void onCountdownTick(long remaining) {
    viewModel.sendCodeColor.set(R.color.colorTextSecondary);
    // remaining is formatted into the ui_sms_resend_count string; for example, 42 shows that
    // resource's text filled with 42.
    viewModel.sendCodeText.set(
        getString(R.string.ui_sms_resend_count, remaining));
  }

  @Override
  public final void onCountdownFinished() {
    viewModel.sendCodeColor.set(R.color.colorAccent);
    viewModel.sendCodeText.set(getString(R.string.get_code));
  }
}
