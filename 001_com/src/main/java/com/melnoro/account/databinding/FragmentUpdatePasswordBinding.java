/*
 * Base binding for a layout with a Button and a PasswordToggleEditText: it keeps those two views
 * plus the shared view model, the UpdatePasswordViewModel and the click holder that the subclass
 * fills through setVariable. It asks ViewDataBinding for two observed-field slots.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UpdatePasswordHolder;
import com.melnoro.account.ui.state.UpdatePasswordViewModel;
import com.melnoro.account.ui.widget.PasswordToggleEditText;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {

    public SharedViewModel sharedViewModel;
    public UpdatePasswordViewModel viewModel;
    public UpdatePasswordHolder proxy;
    public final Button button;
    public final PasswordToggleEditText passwordEditText;

    public FragmentUpdatePasswordBinding(DataBindingComponent component, View root,
                                         Button button, PasswordToggleEditText passwordEditText) {
        super((Object) component, root, 2);
        this.button = button;
        this.passwordEditText = passwordEditText;
    }
}
