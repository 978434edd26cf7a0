/*
 * Declares the data binding base for the SMS-code verification screen: the click holder and view
 * model its implementation sets, and the three text views it binds text, color and click listeners
 * to.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.VerifyLoginSmsCodeHolder;
import com.melnoro.account.ui.state.VerifyLoginSmsCodeViewModel;

public abstract class FragmentVerifyLoginSmsCodeBinding extends ViewDataBinding {

    // variables
    public VerifyLoginSmsCodeHolder clickProxy;
    public VerifyLoginSmsCodeViewModel viewModel;
    // views
    public final AppCompatTextView sendCodeButton;
    public final AppCompatTextView backButton;
    public final AppCompatTextView phoneTextView;

    public FragmentVerifyLoginSmsCodeBinding(DataBindingComponent _bindingComponent,
        View _root, AppCompatTextView sendCodeButton,
        AppCompatTextView backButton,
        AppCompatTextView phoneTextView) {
        // Three local fields match the observable slots 0 to 2 that the implementation registers.
        super((Object) _bindingComponent, _root, 3);
        this.sendCodeButton = sendCodeButton;
        this.backButton = backButton;
        this.phoneTextView = phoneTextView;
    }

}
