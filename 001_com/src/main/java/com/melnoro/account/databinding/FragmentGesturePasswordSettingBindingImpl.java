/*
 * Binds the gesture-password settings screen: a pattern lock view, an avatar and a hint text.
 * Variable and field changes set bits in mDirtyFlags and schedule a rebind. executeBindings then
 * clears those bits, reads the view model's password LiveData, tip text and accent colour and the
 * shared view model's user details, and updates only the views whose bits are set. The pattern
 * step replaces the lock view's listener with a GesturePasswordListener built from the current
 * view model's LiveData, so a new view model rewires input handling. Bit 0x80, set by
 * invalidateAll, runs every step, including the one-time text-watcher install.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.andrognito.patternlockview.PatternLockView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.EmptyMarkerE;
import com.melnoro.account.ui.state.GesturePasswordSettingViewModel;

import app.data.query.ColorResolver;

import app.core.AppUtils;

import app.accountbook.util.GesturePasswordState;

import app.binding.CallbackDispatcher;

import app.binding2.BindingAdapters;
import app.binding2.GesturePasswordListener;

public class FragmentGesturePasswordSettingBindingImpl extends FragmentGesturePasswordSettingBinding  {

    /**
     * Installed on hintTextView as the after-text-changed callback during a full bind. It is
     * created with this binding and 3, and lives as long as the binding.
     */
    public final CallbackDispatcher callbackListener = new CallbackDispatcher(this, 3);

    /**
     * Root of the layout, bindings[0]. The pattern step searches it by id for the message text and
     * the lock view.
     */
    public final LinearLayout rootLayout;
    public FragmentGesturePasswordSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentGesturePasswordSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The index order in the bindings array follows mapBindings: 1 is the avatar, 2 the hint
        // text and 3 the pattern lock.
        super(bindingComponent, root
                , (PatternLockView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patternLockView.setTag(null);
        this.avatarView.setTag(null);
        this.hintTextView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x80 is set; every step mask in executeBindings includes it, so one full
            // pass results.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // vm sets 0x10 and sm sets 0x20, and each schedules a rebind; an unrecognised id returns
        // false.
        if (BR.vm == variableId) {
            this.mViewModel = (GesturePasswordSettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            // the event variable is accepted but not bound by this layout
            EmptyMarkerE event = (EmptyMarkerE) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls in executeBindings: 0 is existingPassword, 1 user
        // details, 2 tip and 3 inviteCodeError. Each handler sets the bit of the same number and
        // reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExistingPassword((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelUserDetailsLiveData((MutableLiveData<UserDetailsVo>) object, fieldId);
            case 2 :
                return onChangeViewModelTip((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInviteCodeError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExistingPassword(MutableLiveData<Boolean> ViewModelExistingPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelUserDetailsLiveData(MutableLiveData<UserDetailsVo> SharedViewModelUserDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(ObservableField<String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCodeError(MutableLiveData<Boolean> ViewModelInviteCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so changes that arrive during the pass
            // set new bits for a later one.
            mDirtyFlags = 0;
        }
        Boolean viewModelInviteCodeErrorGetValue = null;
        String hintTextViewTip = null;
        int integerColorAccent = 0;
        UserDetailsVo sharedViewModelUserDetailsLiveDataGetValue = null;
        Boolean viewModelExistingPasswordGetValue = null;
        GesturePasswordSettingViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelInviteCodeError = null;
        Drawable avatarViewPlaceHolder = null;
        MutableLiveData<Boolean> viewModelExistingPassword = null;
        ObservableField<String> viewModelTip = null;
        GesturePasswordState viewModelNewPassword = null;
        User sharedViewModelUserDetailsLiveDataGetValueUser = null;
        String avatarViewAvatar = null;
        SharedViewModel sharedViewModel = mSharedViewModel;
        LiveData<UserDetailsVo> sharedViewModelUserDetailsLiveData = null;

        // 0x9d groups the view-model reads: its fields (0x1, 0x4, 0x8), the view model itself
        // (0x10) and invalidation (0x80). Shared-view-model changes skip this block.
        if ((dirtyFlags & 0x9dL) != 0) {


            if ((dirtyFlags & 0x99L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existingPassword
                        viewModelExistingPassword = viewModel.existingPassword;
                        // read viewModel.inviteCodeError
                        viewModelInviteCodeError = viewModel.inviteCodeError;
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    // Both password LiveData objects are observed, in slots 0 and 3, so a change
                    // to either one rebuilds the pattern listener through mask 0x99.
                    updateLiveDataRegistration(0, viewModelExistingPassword);
                    updateLiveDataRegistration(3, viewModelInviteCodeError);


                // The value reads are narrowed. 0x91 fires only when existingPassword, the view
                // model or invalidation changed; 0x98 fires only when inviteCodeError, the view
                // model or invalidation changed.
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelExistingPassword != null) {
                        // read viewModel.existingPassword.getValue()
                        viewModelExistingPasswordGetValue = viewModelExistingPassword.getValue();
                    }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (viewModelInviteCodeError != null) {
                        // read viewModel.inviteCodeError.getValue()
                        viewModelInviteCodeErrorGetValue = viewModelInviteCodeError.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.tipText;
                    }
                    updateRegistration(2, viewModelTip);


                if (viewModelTip != null) {
                    // read viewModel.tip.get()
                    hintTextViewTip = viewModelTip.get();
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    if (viewModel != null) {
                        // The accent colour is resolved only when a view model is set. Otherwise
                        // it stays 0, and the colour step falls back to the saved theme.
                        integerColorAccent = ColorResolver.resolveColor(AppUtils.getContext(), R.color.colorAccent);
                    }
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.userDetailsLiveData
                    sharedViewModelUserDetailsLiveData = sharedViewModel.getUserDetailsLiveData();
                }
                // User details are observed in slot 1, so a new user value reloads the avatar
                // through mask 0xa2.
                updateLiveDataRegistration(1, sharedViewModelUserDetailsLiveData);


            if (sharedViewModelUserDetailsLiveData != null) {
                // read sharedViewModel.userDetailsLiveData.getValue()
                sharedViewModelUserDetailsLiveDataGetValue = sharedViewModelUserDetailsLiveData.getValue();
            }


            // Each link (the LiveData value, then the user) is null-checked. Any null leaves both
            // avatar and placeholder null, and loadAvatar below still runs with those nulls.
            if (sharedViewModelUserDetailsLiveDataGetValue != null) {
                // read sharedViewModel.userDetailsLiveData.getValue().getUser()
                sharedViewModelUserDetailsLiveDataGetValueUser = sharedViewModelUserDetailsLiveDataGetValue.getUser();
            }


            if (sharedViewModelUserDetailsLiveDataGetValueUser != null) {
                // read sharedViewModel.userDetailsLiveData.getValue().getUser().avatar
                avatarViewAvatar = sharedViewModelUserDetailsLiveDataGetValueUser.getAvatar();
                // read sharedViewModel.userDetailsLiveData.getValue().getUser().placeHolder
                avatarViewPlaceHolder = sharedViewModelUserDetailsLiveDataGetValueUser.placeHolder();
            }
        }
        if ((dirtyFlags & 0x99L) != 0) {
            // replace the pattern listener with one bound to the current view model state
            View rootView = this.rootLayout;
            TextView messageView = (TextView) rootView.findViewById(R.id.text_msg);
            PatternLockView lockView = (PatternLockView) rootView.findViewById(R.id.pattern_lock_view);
            // Clearing first keeps repeated rebinds from stacking listeners on the same lock view.
            lockView.clearPatternListener();
            // The listener receives the LiveData objects themselves rather than the values read
            // above. It also gets newPassword, which is null when no view model is set.
            GesturePasswordListener listener = new GesturePasswordListener(lockView, viewModelNewPassword, messageView, viewModelExistingPassword, viewModelInviteCodeError);
            lockView.addPatternLockListener(listener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // fall back to the saved theme's accent colour when none was resolved
            if (integerColorAccent != 0) {
                this.patternLockView.setCorrectStateColor(integerColorAccent);
            } else {
                this.patternLockView.setCorrectStateColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorAccent());
            }
            if (integerColorAccent != 0) {
                this.patternLockView.setNormalStateColor(integerColorAccent);
            } else {
                this.patternLockView.setNormalStateColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorAccent());
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Runs on user-detail, shared-view-model or full changes, with whatever avatar and
            // placeholder were resolved, nulls included.
            BindingAdapters.loadAvatar(this.avatarView, avatarViewAvatar, avatarViewPlaceHolder);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.hintTextView, hintTextViewTip);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation, so the watcher is installed once rather than on
            // every tip change.
            TextViewBindingAdapter.setTextWatcher(this.hintTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, callbackListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.existingPassword
        flag 1 (0x2L): sharedViewModel.userDetailsLiveData
        flag 2 (0x4L): viewModel.tip
        flag 3 (0x8L): viewModel.inviteCodeError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): sharedViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
