/*
 * Binds a layout of a button and a password field. The button is tinted with the shared theme's
 * accent, the field shows the view model's password and reports typing through passwordWatcher,
 * and a click sends the new password. The theme LiveData and the password ObservableField are
 * watched in slots 0 and 1. Their changes, like setVariable calls, set bits in mDirtyFlags, and
 * executeBindings clears the bits and updates only the affected views. The click path reads the
 * fragment's own view model, not this binding's field.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.UpdatePasswordDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SwitchObserver;
import com.melnoro.account.ui.page.UpdatePasswordFragment;
import com.melnoro.account.ui.page.UpdatePasswordHolder;
import com.melnoro.account.ui.state.UpdatePasswordViewModel;
import com.melnoro.account.ui.widget.PasswordToggleEditText;

import actions.BindingClickListener;
import listeners.ClickCallback;
import app.data.query.ColorBindingAdapter;
import app.data.query.AmountTextWatcher;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding implements ClickCallback {

    /**
     * Created with this binding and registered once, on the full pass, in the last argument of
     * setTextWatcher for the password field.
     */
    public final AmountTextWatcher passwordWatcher = new AmountTextWatcher(this, 10);
    /**
     * Bits: 0x1 theme LiveData, 0x2 password, 0x4 vm, 0x8 sm, 0x10 click, 0x20 full rebind; the
     * constructor's invalidateAll replaces -1 with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final BindingClickListener clickListener;

    public FragmentUpdatePasswordBindingImpl(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    // Receives the views mapped once from the layout
    private FragmentUpdatePasswordBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the button and slot 1 the password field, both handed to the base; slot 0, the
        // root LinearLayout, is only cleared.
        super(component, root, (Button) bindings[2], (PasswordToggleEditText) bindings[1]);
        this.button.setTag(null);
        this.passwordEditText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData from sharedViewModel.getThemeLiveData and slot 1 is
        // viewModel.password, matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            viewModel = (UpdatePasswordViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // Bit 0x10 is in neither mask nor the 0x20 check, so setting click updates no view;
            // the holder is read at click time.
            proxy = (UpdatePasswordHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a bit set afterwards survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UpdatePasswordViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // 0x26 is full, vm or password. A password change sets 0x2 and re-applies the text at the
        // end.
        long passwordMask = 0x26L & dirtyFlags;
        String viewModelPasswordGet;

        if (passwordMask != 0L) {
            // read viewModel.password
            ObservableField viewModelPassword = viewModel != null ? viewModel.password : null;
            updateRegistration(1, viewModelPassword);
            viewModelPasswordGet = viewModelPassword != null ? (String) viewModelPassword.get() : null;
        } else {
            viewModelPasswordGet = null;
        }
        // 0x29 is full, sm or theme, so setting only vm (0x4) does not re-tint the button.
        long themeMask = 0x29L & dirtyFlags;
        int sharedViewModelAccentColor = 0;
        if (themeMask != 0L) {
            // read sharedViewModel.themeLiveData
            LiveData sharedViewModelThemeLiveData = sharedViewModel != null ? sharedViewModel.getThemeLiveData() : null;
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
            Theme sharedViewModelGetValue = sharedViewModelThemeLiveData != null ? (Theme) sharedViewModelThemeLiveData.getValue() : null;
            if (sharedViewModelGetValue != null) {
                // With no shared view model or no theme value, the accent stays 0 and the button
                // gets a tint of color 0.
                sharedViewModelAccentColor = sharedViewModelGetValue.getColorAccent();
            }
        }
        if (themeMask != 0L) {
            ColorBindingAdapter.setBackgroundTint(this.button, Converters.convertColorToColorStateList(sharedViewModelAccentColor));
        }
        // The click listener and the text watcher never change, so they are attached only on the
        // full pass.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordWatcher);
        }
        if (passwordMask != 0L) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // The callback number is ignored, and with no holder a click does nothing.
        UpdatePasswordHolder proxy = this.proxy;
        if (proxy != null) {
            UpdatePasswordFragment fragment = proxy.fragment;
            // Without a fragment view the click is ignored.
            if (fragment.getView() != null) {
                // When ObjectUtils.isEmpty returns true for the password, a_2.x is called with the
                // empty-password message and no request is sent.
                if (ObjectUtils.isEmpty((CharSequence) fragment.updatePasswordViewModel.password.get())) {
                    ToastUtils.showLong(R.string.ui_new_password_can_t_be_empty_689e5a9);
                    return;
                }
                // A password of only spaces, such as " ", has length 1, passes the check above and
                // is sent as it is.
                UpdatePasswordDTO updatePasswordDTO = new UpdatePasswordDTO();
                updatePasswordDTO.setNewPassword((String) fragment.updatePasswordViewModel.password.get());
                // The loading view is shown before the request starts.
                fragment.showLoading(fragment.getString(R.string.ui_loading_process));
                // Observed with the fragment's view lifecycle owner, so the observer stops getting
                // results once that view is destroyed.
                ApiClient.getApi().updatePassword(updatePasswordDTO).observe(fragment.getViewLifecycleOwner(), new SwitchObserver(proxy, 27));
            }
        }
    }
}
