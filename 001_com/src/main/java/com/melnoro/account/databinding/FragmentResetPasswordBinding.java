/*
 * Abstract base for the reset-password binding. It holds the confirm button and the new-password
 * and confirm-password fields handed in by a subclass constructor, plus presenter, shared view
 * model and page view model variables for a subclass to bind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ResetPasswordHolder;
import com.melnoro.account.ui.state.ResetPasswordViewModel;
import com.melnoro.account.ui.widget.PasswordToggleEditText;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final PasswordToggleEditText confirmPasswordEdit;
    public final PasswordToggleEditText newPasswordEdit;
    public ResetPasswordHolder presenter;
    public SharedViewModel sharedViewModel;
    public ResetPasswordViewModel viewModel;

    public FragmentResetPasswordBinding(DataBindingComponent component, View view, Button confirmButton, PasswordToggleEditText newPasswordEdit,
            PasswordToggleEditText confirmPasswordEdit) {
        // The data-binding base gets three local observable slots for this layout.
        super((Object) component, view, 3);
        this.confirmButton = confirmButton;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
    }
}
