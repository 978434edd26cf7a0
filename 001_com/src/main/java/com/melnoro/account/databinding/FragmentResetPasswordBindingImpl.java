/*
 * Binds the reset-password screen's views to a ResetPasswordViewModel, a SharedViewModel theme and
 * a ResetPasswordHolder, and handles the confirm button. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only
 * the affected values into the views: the two password texts, the theme accent color, and, on a
 * full invalidation, the click listener and text watchers. A click reads the holder's fragment and
 * its view model, checks the two passwords, then sends a reset request built from phone, code,
 * uuid and password.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.ResetPasswordDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ResetPasswordFragment;
import com.melnoro.account.ui.page.SwitchObserver;
import com.melnoro.account.ui.page.ResetPasswordHolder;
import com.melnoro.account.ui.state.ResetPasswordViewModel;
import com.melnoro.account.ui.widget.PasswordToggleEditText;

import app.data.query.ColorBindingAdapter;

import java.util.Objects;

import app.binding.CallbackDispatcher;
import app.data.query.AmountTextWatcher;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements ClickCallback {
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags;

    public final AppCompatTextView mboundView2;

    public final AppCompatTextView mboundView3;

    public final CallbackDispatcher secondTextWatcher;

    public final AmountTextWatcher firstTextWatcher;

    /**
     * Maps views found by id rather than by binding tag to slots 7 to 9 of the ten-slot array
     * built in the constructor; the constructor stores none of them as fields.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    public final BindingClickListener confirmClickListener;

    public final RelativeLayout mboundView1;

    static {
        sViewIdToIndex.put(R.id.v_line, 7);
        sViewIdToIndex.put(R.id.rl_num_1, 8);
        sViewIdToIndex.put(R.id.rl_num_2, 9);
    }

    public FragmentResetPasswordBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated tree into ten slots: the constructor reads the tagged
        // views from slots 0 to 6, and the ids in sViewIdToIndex fill 7 to 9.
        this(component, view, mapBindings(component, view, 10, null, sViewIdToIndex));

    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (Button) objects[6], (PasswordToggleEditText) objects[5], (PasswordToggleEditText) objects[4]);
        // Both watchers get this binding and a fixed id; executeBindings attaches them to the two
        // password edits only on a full invalidation.
        this.firstTextWatcher = new AmountTextWatcher(this, 7);
        this.secondTextWatcher = new CallbackDispatcher(this, 8);
        // invalidateAll at the end of the constructor replaces this with 64, and 64 makes the
        // first executeBindings run every binding.
        this.mDirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.mboundView1 = (RelativeLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) objects[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This binding implements ClickCallback and is handed to the listener. The click path
        // reads presenter only when the button is pressed, so setting a presenter never needs the
        // listener to be rebound.
        this.confirmClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    /**
     * Ignores sourceId and does nothing without a presenter or while the fragment has no view. The
     * checks run in order, and the first failure shows a long toast and returns before any
     * request: empty new password, empty confirmation, then a mismatch. Example: "abc" and "abd"
     * pass both empty checks but fail Objects.equals.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ResetPasswordHolder holder = presenter;
        if (holder != null) {
            ResetPasswordFragment fragment = holder.fragment;
            if (fragment.getView() != null) {
                if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.password.get())) {
                    ToastUtils.showLong(R.string.ui_new_password_can_t_be_empty_689e5a9);
                    return;
                }
                if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.confirmPassword.get())) {
                    ToastUtils.showLong(R.string.ui_new_password_can_t_be_empty_689e5a9);
                    return;
                }
                if (!Objects.equals(fragment.viewModel.password.get(), fragment.viewModel.confirmPassword.get())) {
                    ToastUtils.showLong(R.string.ui_the_passwords_do_not_match_299f76c);
                    return;
                }
                // Only the password goes into the request, not the confirmation; phone, code and
                // uuid are read from the same view model.
                ResetPasswordDTO dto = new ResetPasswordDTO();
                dto.setPhone(fragment.viewModel.phone.get());
                dto.setCode(fragment.viewModel.code.get());
                dto.setUuid(fragment.viewModel.uuid.get());
                dto.setPassword(fragment.viewModel.password.get());
                // The loading indicator is shown before the request starts. The result is observed
                // with the fragment's view lifecycle owner and a SwitchObserver built from the
                // holder and id 17.
                fragment.showLoading(fragment.getString(R.string.ui_loading_process));
                ApiClient.getApi().reset(dto).observe(fragment.getViewLifecycleOwner(), new SwitchObserver(holder, 17));
            }
        }
    }

    /**
     * Takes the dirty bits and clears them under the lock, so a change that arrives during the
     * pass sets fresh bits for the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String password;
        String confirmPassword;
        // 78 is 64|8|4|2, so a full invalidation, a new view model or a change in either password
        // field gets here. Inside, 74 (64|8|2) gates the password and 76 (64|8|4) the
        // confirmation.
        if ((78 & dirtyFlags) != 0) {
            if ((74 & dirtyFlags) != 0) {
                ObservableField passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.password;
                } else {
                    passwordField = null;
                }
                // Registering as slot 1 routes later changes to onFieldChange case 1, which sets
                // bit 2. Passing null drops the previous registration.
                updateRegistration(1, passwordField);
                if (passwordField != null) {
                    password = (String) passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((76 & dirtyFlags) != 0) {
                ObservableField confirmPasswordField;
                if (viewModel != null) {
                    confirmPasswordField = viewModel.confirmPassword;
                } else {
                    confirmPasswordField = null;
                }
                updateRegistration(2, confirmPasswordField);
                if (confirmPasswordField != null) {
                    confirmPassword = (String) confirmPasswordField.get();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }
        } else {
            confirmPassword = null;
            password = null;
        }
        // 81 is 64|16|1: a full invalidation, a new SharedViewModel or a theme change. With no
        // model, no LiveData or no value yet, colorAccent stays 0 and is still applied.
        long themeFlags = 81 & dirtyFlags;
        int colorAccent = 0;
        if (themeFlags != 0) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(0, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
        }
        if (themeFlags != 0) {
            ColorBindingAdapter.setBackgroundColor(colorAccent, confirmButton);
            ColorBindingAdapter.setTintList(mboundView1, Converters.convertColorToColorStateList(colorAccent));
            ColorBindingAdapter.setTextColor(mboundView2, colorAccent);
            ColorBindingAdapter.setTextColor(mboundView3, colorAccent);
        }
        // Only invalidateAll sets bit 64, so the listener and watchers are attached once per full
        // invalidation, not on every data change.
        if ((64 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(newPasswordEdit, null, null, null, this.firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordEdit, null, null, null, secondTextWatcher);
        }
        if ((76 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(newPasswordEdit, confirmPassword);
        }
        if ((74 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(confirmPasswordEdit, password);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns the value instead of OR-ing it in. 64 is part of every mask that executeBindings
     * tests, so the next pass refreshes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given at registration: 0 theme, 1 password, 2 confirm password.
     * Returning true lets the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelConfirmPassword((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelThemeLiveData(MutableLiveData<Theme> liveData, int fieldId) {
        // Only fieldId 0, the whole-value change id, marks the binding dirty; other property ids
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelConfirmPassword(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Ids 17, 14 and 3 set the view model, shared view model and presenter and set bits 8, 16 and
     * 32. No mask tests 32, so a new presenter changes no view. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 17:
                viewModel = (ResetPasswordViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                this.notifyPropertyChanged(17);
                this.requestRebind();
                return true;
            case 14:
                sharedViewModel = (SharedViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                this.notifyPropertyChanged(14);
                this.requestRebind();
                return true;
            case 3:
                presenter = (ResetPasswordHolder) value;
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                this.notifyPropertyChanged(3);
                this.requestRebind();
                return true;
            default:
                return false;
        }
    }
}
