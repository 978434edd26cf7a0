/*
 * Binds the login screen's views to a LoginViewModel, a SharedViewModel and a LoginFragmentRef,
 * and routes seven click ids back to the fragment. Each change in one of seven observed values, or
 * in one of the three variables, sets its own bit in dirtyFlags. executeBindings snapshots and
 * clears those bits, then rewrites only the views whose masks intersect them; bit 0x400 from
 * invalidateAll forces every block to run. Click listeners and text watchers are attached only on
 * that full pass. _internalCallbackOnClick reads the fragment at click time, checks the agreement
 * flag and validates input. It then starts third-party authorisation, submits a LoginDTO,
 * navigates, or flips a LiveData flag that feeds back into the next binding pass.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.LoginFragment;
import com.melnoro.account.ui.page.LoginFragmentRef;
import com.melnoro.account.ui.page.VerifyLoginSmsCodeFragmentArgs;
import com.melnoro.account.ui.state.ClickableTimeSpan;
import com.melnoro.account.ui.state.LoginViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;
import com.melnoro.account.ui.widget.PasswordToggleEditText;

import app.data.query.ColorBindingAdapter;

import java.util.HashMap;
import java.util.Optional;
import java.util.regex.Pattern;

import app.binding.CallbackDispatcher;
import app.data.query.AmountTextWatcher;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickCallback {

    /**
     * Layout ids with no bound behaviour, placed at slots 18 and 19 of the 20-slot array built by
     * mapBindings; the constructor reads only slots 0 to 17.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    static {
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(R.id.login_container, 18);
        VIEW_ID_INDEX_MAP.put(R.id.ll_switch_entry, 19);
    }

    /**
     * Listeners that hold this binding and a numeric id; all four are attached as text or
     * checked-change watchers during the full pass in executeBindings.
     */
    public final CallbackDispatcher onPhoneChanged = new CallbackDispatcher(this, 30);
    public final CallbackDispatcher onAgreeChecked = new CallbackDispatcher(this, 31);
    public final AmountTextWatcher onPasswordChanged = new AmountTextWatcher(this, 3);
    public final CallbackDispatcher onEmailChanged = new CallbackDispatcher(this, 4);
    public final LinearLayout passwordToggleContainer;
    public final LinearLayout agreementContainer;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView agreementText;
    public final LinearLayout passwordLoginContainer;
    public final LinearLayout emailLoginContainer;
    public final BindingClickListener qqLoginListener;
    public final BindingClickListener wechatLoginListener;
    public final BindingClickListener passwordToggleListener;
    public final BindingClickListener switchLoginTypeListener;
    public final BindingClickListener forgetPasswordListener;
    public final BindingClickListener loginSubmitListener;
    public final BindingClickListener loginTypeToggleListener;
    /**
     * One bit per source of change: 0x1 shared theme, 0x2 isAgreementChecked, 0x4 loginType, 0x8
     * captcha, 0x10 showLoginAgreement, 0x20 account, 0x40 password, 0x80 vm variable, 0x100 sm
     * variable, 0x200 click variable, 0x400 full rebind. It is read and written under
     * synchronized(this).
     */
    public long dirtyFlags;

    public FragmentLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count of 20 must cover the highest index used anywhere, which is 19 in
        // VIEW_ID_INDEX_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, VIEW_ID_INDEX_MAP));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must follow the superclass constructor's parameter order, which
        // decides which field each array slot becomes.
        super(bindingComponent, root, ((AppCompatButton) bindings[10]), ((AppCompatButton) bindings[3]),
                ((AppCompatButton) bindings[2]), ((CleanableEditText) bindings[9]),
                ((PasswordToggleEditText) bindings[7]), ((CleanableEditText) bindings[6]),
                ((LinearLayout) bindings[4]), ((LinearLayout) bindings[1]),
                ((AppCompatTextView) bindings[12]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[14]));
        // invalidateAll at the end of the constructor overwrites this, leaving only the 0x400 bit
        // set.
        this.dirtyFlags = -1;
        // Tags are cleared once mapBindings has used them to locate the views, so the bound views
        // carry no binding tag afterwards.
        this.loginSubmitButton.setTag(null);
        this.qqLoginButton.setTag(null);
        this.wechatLoginButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.captchaEditText.setTag(null);
        this.accountEditText.setTag(null);
        this.thirdPartyLoginContainer.setTag(null);
        this.phoneEmailLoginContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.passwordToggleContainer = ((LinearLayout) bindings[13]);
        this.passwordToggleContainer.setTag(null);
        this.agreementContainer = ((LinearLayout) bindings[15]);
        this.agreementContainer.setTag(null);
        this.agreeCheckBox = ((AppCompatCheckBox) bindings[16]);
        this.agreeCheckBox.setTag(null);
        this.agreementText = ((AppCompatTextView) bindings[17]);
        this.agreementText.setTag(null);
        this.passwordLoginContainer = ((LinearLayout) bindings[5]);
        this.passwordLoginContainer.setTag(null);
        this.emailLoginContainer = ((LinearLayout) bindings[8]);
        this.emailLoginContainer.setTag(null);
        this.loginTypeSwitchText.setTag(null);
        this.loginTipText.setTag(null);
        this.loginTypeSwitchLabel.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        this.setRootTag(root);
        // The first argument selects the case in _internalCallbackOnClick: 1 WeChat, 2 QQ, 3
        // submit, 4 login-type switch, 5 forget password, 6 and 7 flag toggles.
        this.passwordToggleListener = new BindingClickListener(this, 6, 2);
        this.wechatLoginListener = new BindingClickListener(this, 1, 2);
        this.loginTypeToggleListener = new BindingClickListener(this, 7, 2);
        this.switchLoginTypeListener = new BindingClickListener(this, 4, 2);
        this.loginSubmitListener = new BindingClickListener(this, 3, 2);
        this.forgetPasswordListener = new BindingClickListener(this, 5, 2);
        this.qqLoginListener = new BindingClickListener(this, 2, 2);
        // Sets the full-rebind bit and schedules executeBindings, so the first pass both attaches
        // listeners and fills every view.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int id, final android.view.View view) {
        switch (id) {
            case 1: {
                LoginFragmentRef ref = this.loginFragmentRef;
                if (ref == null) {
                    return;
                }

                LoginFragment fragment = ref.fragment;
                // The gate blocks only when showLoginAgreement holds false; a null value lets the
                // login proceed, just as true does.
                if ((fragment.loginViewModel.showLoginAgreement.getValue() != null) && (!fragment.loginViewModel.showLoginAgreement.getValue().booleanValue())) {
                    ToastUtils.showShort(R.string.ui_please_agree_to_s_user_agreement_43556da);
                } else {
                    // Stores the current time in whole seconds, e.g. 12345678 ms becomes 12345,
                    // before authorisation starts.
                    fragment.sharedViewModel.medicalLiveData.setValue((System.currentTimeMillis() / 1000));
                    UMShareConfig config = new UMShareConfig();
                    // Requests authorisation before user info is returned; the fragment is passed
                    // as the listener that receives the platform result.
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI api = UMShareAPI.get(fragment.getContext());
                    api.setShareConfig(config);
                    api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment);
                }
                return;
            }
            // Same flow as case 1 but for the QQ platform; break and the return in case 1 end the
            // method alike.
            case 2: {
                LoginFragmentRef ref = this.loginFragmentRef;
                if (ref != null) {
                    LoginFragment fragment = ref.fragment;
                    if ((fragment.loginViewModel.showLoginAgreement.getValue() != null) && (!fragment.loginViewModel.showLoginAgreement.getValue().booleanValue())) {
                        ToastUtils.showShort(R.string.ui_please_agree_to_s_user_agreement_43556da);
                    } else {
                        fragment.sharedViewModel.medicalLiveData.setValue((System.currentTimeMillis() / 1000));
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI api = UMShareAPI.get(fragment.getContext());
                        api.setShareConfig(config);
                        api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.QQ, fragment);
                    }
                }
                break;
            }
            case 3: {
                LoginFragmentRef ref = this.loginFragmentRef;
                if (ref != null) {
                    LoginFragment fragment = ref.fragment;
                    if ((fragment.loginViewModel.showLoginAgreement.getValue() != null) && (!fragment.loginViewModel.showLoginAgreement.getValue().booleanValue())) {
                        ToastUtils.showShort(R.string.ui_please_agree_to_s_user_agreement_43556da);
                    } else if (fragment.loginViewModel.loginType.getValue() == LoginTypeEnums.USER_PASSWORD) {
                        // The length test counts characters, so "12345678901" passes and a
                        // 10-character entry is rejected; null or empty input is caught first by
                        // isEmpty.
                        if ((ObjectUtils.isEmpty(((CharSequence) fragment.loginViewModel.account.get()))) || ((fragment.loginViewModel.account.get()).length() != 11)) {
                            ToastUtils.showLong(R.string.ui_enter_an_11_digit_phone_number_8422e3e);
                        } else if (ObjectUtils.isEmpty(((CharSequence) fragment.loginViewModel.captcha.get()))) {
                            ToastUtils.showLong(R.string.ui_password_can_t_be_empty_4d81424);
                        } else {
                            LoginDTO dto = new LoginDTO();
                            dto.setLoginType(LoginTypeEnums.USER_PASSWORD.getValue());
                            dto.setPhone(fragment.loginViewModel.account.get());
                            // Channels carries the device brand reported by Build.BRAND.
                            dto.setChannels(Build.BRAND);
                            dto.setPassword(fragment.loginViewModel.captcha.get());
                            // A stored invite user id, or 0 when the default MMKV store has none.
                            dto.setInviteUserId(MMKV.defaultMMKV().getLong("INVITE_USER_ID", 0));
                            fragment.login(dto);
                        }
                    } else {
                        // Any other login type, including null, treats the value held in password
                        // as an email address and, once it is valid, navigates to the
                        // code-verification page with it.
                        if (ObjectUtils.isEmpty(((CharSequence) fragment.loginViewModel.password.get()))) {
                            ToastUtils.showLong(R.string.ui_enter_email_address_94ecd83);
                            return;
                        }

                        CharSequence email = fragment.loginViewModel.password.get();
                        if (email == null || email.length() <= 0
                                || !Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", email)) {
                            ToastUtils.showLong(R.string.ui_enter_a_valid_email_address_2a447db);
                        } else if (fragment.isHidden()) {
                            return;
                        } else {
                            HashMap argsMap = androidx.documentfile.provider.a_2.mapOfOne("email", fragment.loginViewModel.password.get());
                            VerifyLoginSmsCodeFragmentArgs args = new VerifyLoginSmsCodeFragmentArgs(argsMap);

                            Bundle bundle = new Bundle();
                            // Only a key that is present is copied into the bundle passed to
                            // navigate.
                            if (args.arguments.containsKey("email")) {
                                bundle.putString("email", (String) args.arguments.get("email"));
                            }
                            fragment.navigate(R.id.action_loginFragment_to_verifyLoginSmsCodeFragment, fragment.getPageName(), bundle);
                        }
                    }
                }
                break;
            }
            case 4: {
                LoginFragmentRef ref = this.loginFragmentRef;
                if (ref == null) {
                    return;
                }

                LoginFragment fragment = ref.fragment;
                // Flips between USER_PASSWORD and EMAIL_LOGIN; any other value, including null,
                // becomes USER_PASSWORD. The LiveData change then sets bit 0x4 and re-runs the
                // mode bindings.
                if (fragment.loginViewModel.loginType.getValue() == LoginTypeEnums.USER_PASSWORD) {
                    fragment.loginViewModel.loginType.setValue(LoginTypeEnums.EMAIL_LOGIN);
                } else {
                    fragment.loginViewModel.loginType.setValue(LoginTypeEnums.USER_PASSWORD);
                }
                break;
            }
            case 5: {
                LoginFragmentRef ref = this.loginFragmentRef;
                if (ref == null) {
                    return;
                }

                LoginFragment fragment = ref.fragment;
                // Same hidden-fragment guard as the email branch of case 3.
                if (fragment.isHidden()) {
                    return;
                }

                fragment.navigate(R.id.action_loginFragment_to_forgetPasswordFragment, fragment.getPageName());
                return;
            }
            case 6: {
                // Toggles isAgreementChecked, which executeBindings uses to swap the third-party
                // and phone/email rows and to pick the switch label.
                if (this.loginViewModel != null) {
                    MutableLiveData<Boolean> agreementChecked = this.loginViewModel.isAgreementChecked;
                    agreementChecked.setValue((!(agreementChecked.getValue()).booleanValue()));
                }

                break;
            }
            case 7: {
                if (this.loginFragmentRef != null) {
                    // Toggles showLoginAgreement, the flag the login cases check and the checkbox
                    // displays.
                    MutableLiveData<Boolean> showAgreement = this.loginFragmentRef.fragment.loginViewModel.showLoginAgreement;
                    showAgreement.setValue((!(showAgreement.getValue()).booleanValue()));
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets a
            // fresh bit and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoginViewModel viewModel = this.loginViewModel;
        SharedViewModel sharedModel = this.sharedViewModel;
        String passwordText;
        String accountText;
        boolean showAgreementContainer;
        int thirdPartyVisibility;
        String switchLabelText;
        boolean isEmailLogin;
        int phoneEmailVisibility;
        String submitText;
        int switchTextVisibility;
        boolean isPasswordLogin;
        String tipText;
        String captchaText;
        boolean linksEnabled;
        boolean agreementChecked;
        SpannableStringBuilder stringbuilder;
        // 0x4fe covers every LoginViewModel-derived bit (0x2 to 0x40), the vm variable and the
        // full bit; when none is set, all derived values take the defaults in the else branch.
        if ((flags & 0x4feL) != 0) {
            long toggleFlags = flags & 0x482L;
            switchTextVisibility = View.GONE;
            if (toggleFlags != 0) {
                LiveData<Boolean> toggleData;
                if (viewModel != null)
                    toggleData = viewModel.isAgreementChecked;
                else
                    toggleData = null;

                // Registration slot 1 pairs with case 1 in onFieldChange and bit 0x2;
                // re-registering moves the observer onto the current view model's LiveData.
                this.updateLiveDataRegistration(1, toggleData);
                // safeUnbox maps a null Boolean to false, so an unset isAgreementChecked shows the
                // third-party row and the login_third_party label.
                boolean toggled = ViewDataBinding.safeUnbox(toggleData != null ? toggleData.getValue() : null);
                if (toggleFlags != 0)
                    flags |= toggled ? 282624L : 141312L;

                Resources resources;
                int labelRes;
                if (toggled) {
                    resources = this.loginTypeSwitchLabel.getResources();
                    labelRes = R.string.login_phone_email;
                } else {
                    resources = this.loginTypeSwitchLabel.getResources();
                    labelRes = R.string.login_third_party;
                }
                switchLabelText = resources.getString(labelRes);
                // When isAgreementChecked is true, the third-party row is GONE and the
                // phone/email row VISIBLE. False does the reverse.
                if (toggled)
                    thirdPartyVisibility = View.GONE;
                else
                    thirdPartyVisibility = View.VISIBLE;
                if (toggled)
                    phoneEmailVisibility = View.VISIBLE;
                else
                    phoneEmailVisibility = View.GONE;
            } else {
                switchLabelText = null;
                phoneEmailVisibility = View.VISIBLE;
                thirdPartyVisibility = View.VISIBLE;
            }
            // The agreement span is rebuilt only on the vm or full bit, with viewModel.theme read
            // at that moment; with no view model the container is hidden and its text cleared.
            if ((flags & 0x480L) != 0 && viewModel != null) {
                // Builds prefix, user-agreement title with click span id 1, a joining string,
                // privacy-policy title with click span id 0, then suffix; each set call styles the
                // segment appended just before it.
                SpanUtils spanBuilder = new SpanUtils();
                spanBuilder.append(Utils.getApp().getString(R.string.ui_agreement_prefix));
                spanBuilder.setBold();
                spanBuilder.append(Utils.getApp().getString(R.string.ui_user_agreement_title));
                ObservableField<Theme> themeField = viewModel.theme;
                spanBuilder.setForegroundColor((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorAccent,
                        Optional.ofNullable(themeField.get().getColorAccent())));
                spanBuilder.setClickSpan(new ClickableTimeSpan(viewModel, 1));
                spanBuilder.append(Utils.getApp().getString(R.string.ui_agreement_join));
                spanBuilder.append(Utils.getApp().getString(R.string.ui_privacy_policy_title));
                spanBuilder.setForegroundColor((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorAccent,
                        Optional.ofNullable(themeField.get().getColorAccent())));
                spanBuilder.setClickSpan(new ClickableTimeSpan(viewModel, 0));
                spanBuilder.append(Utils.getApp().getString(R.string.ui_agreement_suffix));
                spanBuilder.setBold();
                stringbuilder = spanBuilder.create();
                // showAgreement decides whether LinkMovementMethod is installed, which the
                // ClickableSpans need in order to receive taps.
                linksEnabled = viewModel.showAgreement;
                showAgreementContainer = true;
            } else {
                stringbuilder = null;
                linksEnabled = false;
                showAgreementContainer = false;
            }
            // Mode mapping: USER_PASSWORD shows passwordLoginContainer and the switch text, with
            // submit label ui_login_phone. EMAIL_LOGIN shows emailLoginContainer, hides the switch
            // text and uses ui_login_email_code. Null hides both containers and uses sign_in.
            long typeFlags = flags & 0x484L;
            if (typeFlags != 0) {
                LiveData<LoginTypeEnums> loginTypeData;
                if (viewModel != null)
                    loginTypeData = viewModel.loginType;
                else
                    loginTypeData = null;

                // Slot 2 pairs with bit 0x4 and case 2 in onFieldChange.
                this.updateLiveDataRegistration(2, loginTypeData);
                LoginTypeEnums loginType;
                if (loginTypeData != null)
                    loginType = loginTypeData.getValue();
                else
                    loginType = null;

                /**
                 * 根据登录类型，进行显示对应的提示文案
                 */
                if (viewModel != null) {
                    if (loginType == LoginTypeEnums.USER_PASSWORD)
                        tipText = Utils.getApp().getString(R.string.ui_login_email_code_tip);
                    else
                        tipText = Utils.getApp().getString(R.string.ui_login_phone_password_tip);

                    if (loginType == LoginTypeEnums.USER_PASSWORD)
                        submitText = Utils.getApp().getString(R.string.ui_login_phone);
                    else if (loginType == LoginTypeEnums.EMAIL_LOGIN)
                        submitText = Utils.getApp().getString(R.string.ui_login_email_code);
                    else
                        submitText = Utils.getApp().getString(R.string.sign_in);
                } else {
                    tipText = null;
                    submitText = null;
                }

                isEmailLogin = loginType == LoginTypeEnums.EMAIL_LOGIN;
                isPasswordLogin = loginType == LoginTypeEnums.USER_PASSWORD;
                if (typeFlags != 0)
                    flags |= isPasswordLogin ? 65536L : 32768L;

                // switchTextVisibility starts as GONE at the top of this block, so only password
                // mode shows loginTypeSwitchText.
                if (isPasswordLogin)
                    switchTextVisibility = View.VISIBLE;
            } else {
                tipText = null;
                submitText = null;
                isPasswordLogin = false;
                isEmailLogin = false;
                switchTextVisibility = View.VISIBLE;
            }
            // The three text fields share one pattern: registration slot n pairs with bit 1 << n
            // (captcha 3 and 0x8, account 5 and 0x20, password 6 and 0x40), and a null view model
            // yields null text.
            if ((flags & 0x488L) != 0) {
                ObservableField<String> captchaField;
                if (viewModel != null)
                    captchaField = viewModel.captcha;
                else
                    captchaField = null;
                //监听这个被观察的数据对象
                this.updateRegistration(3, captchaField);
                if (captchaField != null)
                    captchaText = captchaField.get();
                else
                    captchaText = null;
            } else {
                captchaText = null;
            }
            if ((flags & 0x490L) != 0) {
                LiveData<Boolean> agreementData;
                if (viewModel != null)
                    agreementData = viewModel.showLoginAgreement;
                else
                    agreementData = null;
                // Slot 4 and bit 0x10; the checkbox mirrors showLoginAgreement, with null shown as
                // unchecked.
                this.updateLiveDataRegistration(4, agreementData);
                agreementChecked = ViewDataBinding.safeUnbox(agreementData != null ? agreementData.getValue() : null);
            } else {
                agreementChecked = false;
            }
            if ((flags & 0x4a0L) != 0) {
                ObservableField<String> accountField;
                if (viewModel != null)
                    accountField = viewModel.account;
                else
                    accountField = null;
                this.updateRegistration(5, accountField);
                if (accountField != null)
                    accountText = accountField.get();
                else
                    accountText = null;
            } else {
                accountText = null;
            }
            if ((flags & 0x4c0L) != 0) {
                ObservableField<String> passwordField;
                if (viewModel != null)
                    passwordField = viewModel.password;
                else
                    passwordField = null;
                this.updateRegistration(6, passwordField);
                if (passwordField != null)
                    passwordText = passwordField.get();
                else
                    passwordText = null;
            } else {
                passwordText = null;
            }
        } else {
            // Reached only for passes with no view-model bit, e.g. a theme-only change; none of
            // these defaults is written because every view block below also needs such a bit.
            passwordText = null;
            showAgreementContainer = false;
            isEmailLogin = false;
            captchaText = null;
            accountText = null;
            switchTextVisibility = View.VISIBLE;
            agreementChecked = false;
            tipText = null;
            submitText = null;
            switchLabelText = null;
            isPasswordLogin = false;
            phoneEmailVisibility = View.VISIBLE;
            thirdPartyVisibility = View.VISIBLE;
            stringbuilder = null;
            linksEnabled = false;
        }
        // 0x501 combines a change of the theme LiveData, the sm variable and the full bit; the
        // theme is observed through slot 0.
        long themeFlags = flags & 0x501L;
        int colorAccent;
        ColorStateList colorStateList;
        if (themeFlags != 0) {
            LiveData<Theme> themeData;
            if (sharedModel != null)
                themeData = sharedModel.getTheme();
            else
                themeData = null;

            // With no theme the accent stays 0 and the checkbox tint list stays null.
            colorAccent = 0;
            this.updateLiveDataRegistration(0, themeData);
            Theme theme;
            if (themeData != null)
                theme = themeData.getValue();
            else
                theme = null;

            if (theme != null)
                colorAccent = theme.getColorAccent();
            if (theme != null)
                colorStateList = theme.getColorStateList(colorAccent);
            else
                colorStateList = null;
        } else {
            colorAccent = 0;
            colorStateList = null;
        }

        if (themeFlags != 0) {
            // The submit button is tinted from the single accent int, while the checkbox takes the
            // theme's own state list for that accent.
            ColorBindingAdapter.setBackgroundTintList(this.loginSubmitButton, Converters.convertColorToColorStateList(colorAccent));
            ColorBindingAdapter.setButtonTintList(this.agreeCheckBox, colorStateList);
        }
        // Listeners and watchers are attached only on the full-rebind pass; later partial passes
        // leave them in place.
        if ((flags & 0x400) != 0) {
            BindingAdapters.setThrottledClickListener(this.loginSubmitButton, loginSubmitListener);
            BindingAdapters.setThrottledClickListener(this.qqLoginButton, this.qqLoginListener);
            BindingAdapters.setThrottledClickListener(this.wechatLoginButton, this.wechatLoginListener);
            // Watchers are paired as written: onPhoneChanged on passwordEditText,
            // onPasswordChanged on captchaEditText, onEmailChanged on accountEditText.
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText,
                     null,
                     null,
                    null,this.onPhoneChanged);
            TextViewBindingAdapter.setTextWatcher(this.captchaEditText,
                    null, null, null,
                    this.onPasswordChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, null, null, null,
                    this.onEmailChanged);
            // The password-toggle row fires id 6 and the agreement row id 7; the switch text fires
            // id 5 (forget password) and the tip text id 4 (switch login type).
            this.passwordToggleContainer.setOnClickListener(this.passwordToggleListener);
            this.agreementContainer.setOnClickListener(this.loginTypeToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.onAgreeChecked);
            BindingAdapters.setThrottledClickListener(this.loginTypeSwitchText, this.forgetPasswordListener);
            this.loginTipText.setOnClickListener(this.switchLoginTypeListener);
        }
        // Same mask as the computation above, so the mode-dependent values are always fresh when
        // written.
        if ((flags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.loginSubmitButton, submitText);
            BindingAdapters.setVisible(this.passwordLoginContainer, isPasswordLogin);
            BindingAdapters.setVisible(this.emailLoginContainer, isEmailLogin);
            this.loginTypeSwitchText.setVisibility(switchTextVisibility);
            TextViewBindingAdapter.setText(this.loginTipText, tipText);
        }
        // The adapter skips text equal to what the field already shows, which keeps a model update
        // from re-triggering its own watcher with the same value.
        if ((flags & 0x4c0L) != 0)
            TextViewBindingAdapter.setText(this.passwordEditText, passwordText);

        if ((flags & 0x488L) != 0)
            TextViewBindingAdapter.setText(this.captchaEditText, captchaText);

        if ((flags & 0x4a0L) != 0)
            TextViewBindingAdapter.setText(this.accountEditText, accountText);

        // Applies the row swap and label chosen from isAgreementChecked.
        if ((flags & 0x482L) != 0) {
            this.thirdPartyLoginContainer.setVisibility(thirdPartyVisibility);
            this.phoneEmailLoginContainer.setVisibility(phoneEmailVisibility);
            TextViewBindingAdapter.setText(this.loginTypeSwitchLabel, switchLabelText);
        }
        if ((flags & 0x480L) != 0) {
            BindingAdapters.setVisible(this.agreementContainer, showAgreementContainer);
            TextView agreementTextView = this.agreementText;
            if (linksEnabled)
                agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
            TextViewBindingAdapter.setText(this.agreementText, stringbuilder);
        }
        // Checked state follows showLoginAgreement, the value that case 7 toggles.
        if ((flags & 0x490L) != 0)
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreementChecked);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeSharedViewModelTheme((MutableLiveData<Theme>) object, fieldId);
            }
            case 1: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeLoginViewModelIsAgreementChecked((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeLoginViewModelLoginType((MutableLiveData<LoginTypeEnums>) object, fieldId);
            }
            case 3: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeLoginViewModelCaptcha((ObservableField<String>) object, fieldId);
            }
            case 4: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeLoginViewModelShowLoginAgreement((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeLoginViewModelAccount((ObservableField<String>) object, fieldId);
            }
            case 6: {
                if (fieldId != 0) {
                    return false;
                }
                return this.onChangeLoginViewModelPassword((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.loginViewModel = (LoginViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (BR.click == variableId) {
            this.loginFragmentRef = (LoginFragmentRef) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each helper ORs the bit for its slot, 1 << slot, e.g. slot 0 gives 0x1 and slot 6 gives
     * 0x40.
     */
    private boolean onChangeSharedViewModelTheme(MutableLiveData<Theme> themeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-runs the row swap and the switch label.
     */
    private boolean onChangeLoginViewModelIsAgreementChecked(MutableLiveData<Boolean> isAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reselects the mode containers, the labels and the switch-text visibility.
     */
    private boolean onChangeLoginViewModelLoginType(MutableLiveData<LoginTypeEnums> loginType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rewrites captchaEditText.
     */
    private boolean onChangeLoginViewModelCaptcha(ObservableField<String> captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 updates the checkbox's checked state.
     */
    private boolean onChangeLoginViewModelShowLoginAgreement(MutableLiveData<Boolean> showLoginAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rewrites accountEditText.
     */
    private boolean onChangeLoginViewModelAccount(ObservableField<String> account, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 rewrites passwordEditText.
     */
    private boolean onChangeLoginViewModelPassword(ObservableField<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
