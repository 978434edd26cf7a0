/*
 * Drives a code login in two observed steps for VerifyLoginSmsCodeFragment, and case 0 applies
 * theme colours. Case 1 takes the entered code and builds an email-type LoginDTO. If the view
 * exists, it shows loading and observes the login call with a new instance of this class using
 * caseId 2. That second branch hides loading and toasts a null or failed response. On success it
 * saves the token and refresh token to the default MMKV store, then observes loadUserInfo with a
 * SwitchObserver.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;

import account.points.UserQueries;

public final class VerifyLoginSmsCodeObserver implements Observer {

    public final int caseId;

    public final VerifyLoginSmsCodeFragment fragment;

    public VerifyLoginSmsCodeObserver(VerifyLoginSmsCodeFragment verifyLoginSmsCodeFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = verifyLoginSmsCodeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VerifyLoginSmsCodeFragment verifyLoginSmsCodeFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                Theme theme = (Theme) obj;
                verifyLoginSmsCodeFragment.applyThemeColors(((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue(), ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue());
                return;
            case 1:
                String str = (String) obj;
                LoginDTO loginDTO = new LoginDTO();
                loginDTO.setLoginType(LoginTypeEnums.EMAIL_LOGIN.getValue());
                // The email comes from viewModel.code, while the observed string becomes the login
                // code.
                loginDTO.setEmail((String) verifyLoginSmsCodeFragment.viewModel.code.get());
                loginDTO.setCode(str);
                loginDTO.setUuid(verifyLoginSmsCodeFragment.viewModel.uuid.get());
                // Falls back to 0 when no invite user id has been saved.
                loginDTO.setInviteUserId(MMKV.defaultMMKV().getLong("INVITE_USER_ID", 0L));
                // getViewLifecycleOwner throws when the fragment has no view, so the request is
                // sent only while the view exists; otherwise the entered code goes unused.
                if (verifyLoginSmsCodeFragment.getView() != null) {
                    verifyLoginSmsCodeFragment.showLoading(verifyLoginSmsCodeFragment.getString(R.string.ui_loading_login));
                    verifyLoginSmsCodeFragment.viewModel.loginRequest.getClass();
                    ApiClient.getUserApi().login(loginDTO).observe(verifyLoginSmsCodeFragment.getViewLifecycleOwner(), new VerifyLoginSmsCodeObserver(verifyLoginSmsCodeFragment, 2));
                    return;
                }
                return;
            default:
                ApiResponse apiResponse = (ApiResponse) obj;
                // Loading is hidden before any check, so the loading shown in case 1 is cleared on
                // every outcome, null and failure included.
                verifyLoginSmsCodeFragment.hideLoading();
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                // Both tokens are saved before the user-info request starts, and nothing here
                // removes them if that request later fails.
                MMKV.defaultMMKV().putString("token", apiResponse.getToken());
                MMKV.defaultMMKV().putString("refreshToken", apiResponse.getRefreshToken());
                LogUtils.log(4, "LoginFragment", "\u767b\u5f55\u6210\u529f");
                verifyLoginSmsCodeFragment.viewModel.verifyRequest.getClass();
                UserQueries.loadUserInfo().observe(verifyLoginSmsCodeFragment.getViewLifecycleOwner(), new SwitchObserver(this, 28));
                return;
        }
    }
}
