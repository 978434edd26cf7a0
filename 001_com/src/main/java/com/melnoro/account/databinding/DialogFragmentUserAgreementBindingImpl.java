/*
 * Binds the user-agreement dialog to a UserAgreementViewModel and a SharedViewModel using dirty
 * bits: setters and observed fields set bits, and executeBindings clears them and refreshes the
 * affected views. When the view model changes, it builds the agreement text with two
 * accent-colored clickable links and keeps the check box in sync with isChecked. The box is tinted
 * from the shared theme. The three click sources (row, confirm text, privacy text) go through
 * _internalCallbackOnClick, which reads the click holder only at click time.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.task.InitUMConfigureTask;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UserAgreementDialog;
import com.melnoro.account.ui.page.UserAgreementDialogHolder;
import com.melnoro.account.ui.state.AgreementClickableSpan;
import com.melnoro.account.ui.state.UserAgreementViewModel;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;



import java.util.Optional;

public class DialogFragmentUserAgreementBindingImpl extends DialogFragmentUserAgreementBinding implements ClickCallback {

    // listeners
    public final AmountTextWatcher agreementCBandroidCheckedAttrChanged = new AmountTextWatcher(this, 13);

    // one bit per observed field or variable; 0x20 rebinds everything
    public long mDirtyFlags = -1;
    // views
    public final AppCompatTextView agreementText;
    public final LinearLayout mboundView2;
    public final AppCompatCheckBox agreementCB;
    public final AppCompatTextView confirmTV;
    public final AppCompatTextView privacyTV;
    public final BindingClickListener mCallback268;
    public final BindingClickListener mCallback266;
    public final BindingClickListener mCallback267;

    public DialogFragmentUserAgreementBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects six tagged views: the root frame and five children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private DialogFragmentUserAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: id 0 for the theme LiveData and id 1 for isChecked.
        super(bindingComponent, root, 2);
        ((FrameLayout) bindings[0]).setTag(null);
        this.agreementText = (AppCompatTextView) bindings[1];
        this.agreementText.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.agreementCB = (AppCompatCheckBox) bindings[3];
        this.agreementCB.setTag(null);
        this.confirmTV = (AppCompatTextView) bindings[4];
        this.confirmTV.setTag(null);
        this.privacyTV = (AppCompatTextView) bindings[5];
        this.privacyTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback268 = new BindingClickListener(this, 3, 2);
        mCallback266 = new BindingClickListener(this, 1, 2);
        mCallback267 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            mViewModel = (UserAgreementViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            mClickHandler = (UserAgreementDialogHolder) variable;
            synchronized(this) {
                // No mask in executeBindings includes 0x10; the holder is read only when a click
                // arrives.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids passed to updateLiveDataRegistration and updateRegistration
        // in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        // Only field id 0 marks the bit; true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change during this pass sets a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAgreementViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // 0x26 is the full-rebind, vm and isChecked bits. 0x24 below narrows this to vm and full
        // rebind, so a plain isChecked change re-reads the check state without rebuilding the
        // text.
        long viewModelFlags = 0x26L & dirtyFlags;
        int sharedViewModelThemeColorAccent = 0;
        boolean viewModelLinkMovementEnabled = false;
        SpannableStringBuilder viewModelAgreementText = null;
        boolean viewModelIsCheckedValue = false;

        if (viewModelFlags != 0) {
            if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
                viewModelLinkMovementEnabled = viewModel.linkMovementEnabled;
                // intro, agreement link, joiner, privacy link, suffix
                SpanUtils spanBuilder = new SpanUtils();
                spanBuilder.append(Utils.getApp().getString(R.string.ui_user_agreement_intro));
                spanBuilder.setBold();
                spanBuilder.append(Utils.getApp().getString(R.string.ui_user_agreement_title));
                // Both links read the view model's own theme field, not the observed theme
                // LiveData, so they are recolored only when the text is rebuilt.
                ObservableField<Theme> viewModelTheme = viewModel.theme;
                spanBuilder.setForegroundColor((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorAccent,
                        Optional.ofNullable(viewModelTheme.get().getColorAccent())));
                spanBuilder.setClickSpan(new AgreementClickableSpan(viewModel, 1));
                spanBuilder.append(Utils.getApp().getString(R.string.ui_agreement_join));
                spanBuilder.append(Utils.getApp().getString(R.string.ui_privacy_policy_title));
                spanBuilder.setForegroundColor((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorAccent,
                        Optional.ofNullable(viewModelTheme.get().getColorAccent())));
                spanBuilder.setClickSpan(new AgreementClickableSpan(viewModel, 0));
                spanBuilder.append(Utils.getApp().getString(R.string.ui_agreement_suffix));
                spanBuilder.setBold();
                viewModelAgreementText = spanBuilder.create();
            }
            ObservableField<Boolean> viewModelIsChecked = null;
            if (viewModel != null) {
                viewModelIsChecked = viewModel.isChecked;
            }
            updateRegistration(1, viewModelIsChecked);

            // safeUnbox turns a missing field or a null value into false, so the box shows
            // unchecked.
            viewModelIsCheckedValue = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
        }
        // 0x29 is the full-rebind, sm and theme bits. With no theme value the color state list
        // stays null, and null is passed to setCheckBoxColors.
        long themeFlags = 0x29L & dirtyFlags;
        ColorStateList sharedViewModelThemeColorStateList = null;
        if (themeFlags != 0) {
            LiveData<Theme> sharedViewModelThemeLiveData = null;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            }
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);

            Theme sharedViewModelThemeValue = null;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeValue = sharedViewModelThemeLiveData.getValue();
            }
            if (sharedViewModelThemeValue != null) {
                sharedViewModelThemeColorAccent = sharedViewModelThemeValue.getColorAccent();
            }
            if (sharedViewModelThemeValue != null) {
                sharedViewModelThemeColorStateList = sharedViewModelThemeValue.getColorStateList(sharedViewModelThemeColorAccent);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The movement method is only ever set, never cleared, so once a pass enables it, it
            // stays even if a later pass sees the flag false.
            if (viewModelLinkMovementEnabled) {
                this.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextViewBindingAdapter.setText(this.agreementText, viewModelAgreementText);
        }
        // The click listeners and the check-box listener are final fields, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback266);
            CompoundButtonBindingAdapter.setListeners(this.agreementCB, null, this.agreementCBandroidCheckedAttrChanged);
            this.confirmTV.setOnClickListener(mCallback267);
            this.privacyTV.setOnClickListener(mCallback268);
        }
        if (themeFlags != 0) {
            ColorBindingAdapter.setCheckBoxColors(this.agreementCB, sharedViewModelThemeColorStateList);
        }
        if (viewModelFlags != 0) {
            // Pushes the model value to the box whenever isChecked or the view model changed, or
            // on a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.agreementCB, viewModelIsCheckedValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            UserAgreementDialogHolder handler = mClickHandler;
            if (handler != null) {
                // toggle the agreement check box
                ObservableField<Boolean> viewModelIsChecked = handler.dialog.userAgreementViewModel.isChecked;
                viewModelIsChecked.set(!viewModelIsChecked.get());
            }
        }
        else if (sourceId == 2) {
            UserAgreementDialogHolder handler = mClickHandler;
            if (handler != null) {
                // The confirm text only sets the shared userAgreed value to false; it neither
                // checks the box nor navigates.
                handler.dialog.sharedViewModel.userAgreed.setValue(Boolean.FALSE);
            }
        }
        else if (sourceId == 3) {
            UserAgreementDialogHolder handler = mClickHandler;
            if (handler != null) {
                UserAgreementDialog dialog = handler.dialog;
                // Boolean.TRUE.equals treats a null check state as not agreed, which shows the
                // toast and leaves the dialog open.
                if (!Boolean.TRUE.equals(dialog.userAgreementViewModel.isChecked.get())) {
                    ToastUtils.showLong(R.string.ui_you_must_agree_to_s_privacy_poli_cee1c3c);
                    return;
                }
                // Reached only with the box checked. In order: the flag is stored in the default
                // MMKV instance, InitUMConfigureTask runs directly on this thread, noteLiveData is
                // set to false, and the dialog navigates up.
                MMKV.defaultMMKV().putBoolean("isShowUserAgreement", false);
                new InitUMConfigureTask().run();
                dialog.sharedViewModel.noteLiveData.setValue(Boolean.FALSE);
                NavHostFragment.findNavController(dialog).navigateUp();
            }
        }
    }
}
