/*
 * Declares the login page binding's view references and variable slots. A concrete subclass finds
 * the views in the inflated layout and passes them to this constructor; it later assigns the
 * variables and reads them while binding. The views stay fixed for the binding's life, while the
 * three variables stay null until assigned.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.LoginFragmentRef;
import com.melnoro.account.ui.state.LoginViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;
import com.melnoro.account.ui.widget.PasswordToggleEditText;

/**
 * Base binding for the login page; holds the views the bindings write and the login view model,
 * the shared view model and the page reference. Observable slots 0 to 6.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Each view field below is final and assigned exactly once in the constructor, so the same
     * widget instance is used for the binding's whole lifetime.
     */
    public final AppCompatButton loginSubmitButton;

    public final AppCompatButton qqLoginButton;

    public final AppCompatButton wechatLoginButton;

    public final CleanableEditText passwordEditText;

    public final PasswordToggleEditText captchaEditText;

    public final CleanableEditText accountEditText;

    public final LinearLayout thirdPartyLoginContainer;

    public final LinearLayout phoneEmailLoginContainer;

    public final AppCompatTextView loginTypeSwitchText;

    public final AppCompatTextView loginTipText;

    public final AppCompatTextView loginTypeSwitchLabel;

    /**
     * These three variables are mutable and null until a caller assigns them; this class does
     * nothing itself when one of them changes.
     */
    public LoginViewModel loginViewModel;

    public SharedViewModel sharedViewModel;

    public LoginFragmentRef loginFragmentRef;

    public FragmentLoginBinding(Object bindingComponent, View root, AppCompatButton loginSubmitButton,
            AppCompatButton qqLoginButton, AppCompatButton wechatLoginButton,
            CleanableEditText passwordEditText, PasswordToggleEditText captchaEditText,
            CleanableEditText accountEditText, LinearLayout thirdPartyLoginContainer,
            LinearLayout phoneEmailLoginContainer, AppCompatTextView loginTypeSwitchText,
            AppCompatTextView loginTipText, AppCompatTextView loginTypeSwitchLabel) {
        // The 7 passed up is the number of observable local fields. ViewDataBinding sizes its
        // per-field listener storage from it, so it has to cover every field id a subclass
        // registers.
        super(bindingComponent, root, 7);
        this.loginSubmitButton = loginSubmitButton;
        this.qqLoginButton = qqLoginButton;
        this.wechatLoginButton = wechatLoginButton;
        this.passwordEditText = passwordEditText;
        this.captchaEditText = captchaEditText;
        this.accountEditText = accountEditText;
        this.thirdPartyLoginContainer = thirdPartyLoginContainer;
        this.phoneEmailLoginContainer = phoneEmailLoginContainer;
        this.loginTypeSwitchText = loginTypeSwitchText;
        this.loginTipText = loginTipText;
        this.loginTypeSwitchLabel = loginTypeSwitchLabel;
    }
}
