/*
 * Binds the forget-password screen. It drives the phone and code edits, a send-code text whose
 * label, color and rounded background follow the view model, and a submit button, card and texts
 * colored from the shared theme LiveData. Observed values and variable swaps set dirty bits that
 * executeBindings takes under a lock, writing only the views whose bits are set. Clicks come back
 * through _internalCallbackOnClick. The send-code text validates the phone and posts an SMS
 * request, and the submit button validates phone, code and uuid, then navigates to the reset page
 * with them in a Bundle.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.SmsDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DispatchingObserver;
import com.melnoro.account.ui.page.ForgetPasswordCapture;
import com.melnoro.account.ui.page.ForgetPasswordFragment;
import com.melnoro.account.ui.page.ResetPasswordFragmentArgs;
import com.melnoro.account.ui.state.ForgetPasswordVewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.binding.CallbackDispatcher;

import listeners.ClickCallback;

import app.data.query.AmountTextWatcher;

import java.util.HashMap;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements ClickCallback {
    /**
     * Views that have ids but no binding expressions sit at slots 8 to 10, so mapBindings can
     * still find them among the 11 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This one is attached to codeEdit and the next to phoneEdit, as TextViewBindingAdapter's
     * text-attribute-changed listener, once on the initial pass.
     */
    public final AmountTextWatcher mandroidWidgetTextV1 = new AmountTextWatcher(this, 36);
    public final CallbackDispatcher mandroidWidgetTextV11 = new CallbackDispatcher(this, 33);
    /**
     * Bits 0x1 to 0x80 follow local ids 0 to 7: corner radius, theme, code-button color, code,
     * phone, stroke width, code-button text, alpha. 0x100 is the view model, 0x200 the shared view
     * model, 0x400 the handler and 0x800 the initial bind. The -1 lasts only until invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CardView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final BindingClickListener mJavaLangObjectNullListener;
    public final BindingClickListener mJavaLangObjectNullListener1;

    static {
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rl_num_1, 9);
        sViewsWithIds.put(R.id.rl_num_2, 10);
    }

    public FragmentForgetPasswordBindingImpl(View view, DataBindingComponent component) {
        // Eleven slots: 0 is the root LinearLayout, 1 the card, 2 and 3 texts, 4 the phone edit, 5
        // the send-code text, 6 the code edit, 7 the submit button, and 8 to 10 the id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private FragmentForgetPasswordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[7], (EditText) bindings[6], (EditText) bindings[4],
                (AppCompatTextView) bindings[5]);
        submitButton.setTag(null);
        codeEdit.setTag(null);
        phoneEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (CardView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        sendCodeText.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view.
        setRootTag(view);
        mJavaLangObjectNullListener = new BindingClickListener(this, 1, 2);
        mJavaLangObjectNullListener1 = new BindingClickListener(this, 2, 2);
        // Listeners are created first because the pass requested here attaches them; it sets
        // 0x800, which every mask includes.
        invalidateAll();
    }

    // Source 1 is the send-code text, source 2 the submit button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ForgetPasswordCapture handler = this.mHandler;
                // With no handler set, clicks are ignored.
                if (handler != null) {
                    ForgetPasswordFragment fragment = handler.fragment;
                    // Checks run in order and stop at the first failure with a single toast.
                    // isEmpty treats null as empty, so, for example, phone "123" with code ""
                    // shows only the code toast.
                    if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.phone.get())) {
                        ToastUtils.showLong(R.string.ui_phone_number_can_t_be_empty_b6bb7a7);
                        return;
                    }
                    if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.code.get())) {
                        ToastUtils.showLong(R.string.ui_verification_code_can_t_be_empty_5831be5);
                        return;
                    }
                    if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.uuid.get())) {
                        ToastUtils.showLong(R.string.ui_request_a_verification_code_firs_27433fa);
                        return;
                    }
                    // Navigation happens only while the fragment is not hidden; a hidden fragment
                    // passes validation and does nothing.
                    if (!fragment.isHidden()) {
                        // Values are read again here, after all three were found non-empty.
                        String phone = fragment.viewModel.phone.get();
                        String uuid = fragment.viewModel.uuid.get();
                        String code = fragment.viewModel.code.get();
                        // Builds the argument map with phone and uuid, then adds code.
                        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("phone", phone, "uuid", uuid);
                        map.put("code", code);
                        ResetPasswordFragmentArgs args = new ResetPasswordFragmentArgs(map);
                        Bundle bundle = new Bundle();
                        HashMap arguments = args.arguments;
                        // A key is copied into the Bundle only if the arguments map contains it.
                        if (arguments.containsKey("phone")) {
                            bundle.putString("phone", (String) arguments.get("phone"));
                        }
                        if (arguments.containsKey("uuid")) {
                            bundle.putString("uuid", (String) arguments.get("uuid"));
                        }
                        if (arguments.containsKey("code")) {
                            bundle.putString("code", (String) arguments.get("code"));
                        }
                        fragment.navigate(R.id.action_forgetPasswordFragment_to_resetPasswordFragment,
                                fragment.getPageName(), bundle);
                        return;
                    }
                }
            }
        } else {
            ForgetPasswordCapture handler = this.mHandler;
            if (handler != null) {
                ForgetPasswordFragment fragment = handler.fragment;
                // Sending needs a live view because the result is observed with the view lifecycle
                // owner; with no view nothing happens.
                if (fragment.getView() != null) {
                    if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.phone.get())) {
                        ToastUtils.showLong(R.string.ui_phone_number_can_t_be_empty_b6bb7a7);
                        return;
                    }
                    // Only the phone is validated before sending, and the loading indicator is
                    // shown before the request starts.
                    fragment.showLoading(fragment.getString(R.string.ui_loading_send));
                    ForgetPasswordVewModel viewModel = fragment.viewModel;
                    String phone = viewModel.phone.get();
                    SmsDTO dto = new SmsDTO();
                    dto.setPhone(phone);
                    // The LiveData observer is tied to the view lifecycle, so it stops receiving
                    // once the view is destroyed.
                    ApiClient.getUserApi().sendSms(dto).observe(fragment.getViewLifecycleOwner(),
                            new DispatchingObserver(fragment, 14));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed inside the lock, so a change arriving during the pass sets
        // bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ForgetPasswordVewModel viewModel = this.mViewModel;
        SharedViewModel sharedViewModel = this.mSharedViewModel;
        int codeButtonColor;
        String codeButtonText;
        int cornerRadius;
        String code;
        int strokeWidth;
        int alpha;
        String phone;
        int accentColor;
        // 0x9fd covers every view-model field bit plus the view-model and initial bits. It leaves
        // out the theme, shared-view-model and handler bits, which need none of these reads.
        if ((0x9fdL & dirtyFlags) != 0L) {
            // 0x9a1 is corner radius, stroke width, alpha, view model or initial. These three
            // values and the accent color feed one rounded-background call, so any one change
            // recomputes all four.
            if ((dirtyFlags & 0x9a1L) != 0L) {
                ObservableField cornerRadiusField;
                ObservableField strokeWidthField;
                ObservableField alphaField;
                if (viewModel != null) {
                    cornerRadiusField = viewModel.cornerRadius;
                    strokeWidthField = viewModel.strokeWidth;
                    alphaField = viewModel.alpha;
                    // The accent comes from the app resource colorAccent, not from the theme, and
                    // only when a view model is set; otherwise it stays 0.
                    accentColor = ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
                } else {
                    accentColor = 0;
                    cornerRadiusField = null;
                    strokeWidthField = null;
                    alphaField = null;
                }
                updateRegistration(0, cornerRadiusField);
                updateRegistration(5, strokeWidthField);
                updateRegistration(7, alphaField);
                Integer cornerRadiusValue = cornerRadiusField != null ? (Integer) cornerRadiusField.get() : null;
                Integer strokeWidthValue = strokeWidthField != null ? (Integer) strokeWidthField.get() : null;
                Integer alphaValue = alphaField != null ? (Integer) alphaField.get() : null;
                // safeUnbox turns a null Integer into 0, so missing fields give a radius, width
                // and alpha of 0.
                cornerRadius = ViewDataBinding.safeUnbox(cornerRadiusValue);
                strokeWidth = ViewDataBinding.safeUnbox(strokeWidthValue);
                alpha = ViewDataBinding.safeUnbox(alphaValue);
            } else {
                cornerRadius = 0;
                strokeWidth = 0;
                alpha = 0;
                accentColor = 0;
            }
            if ((dirtyFlags & 0x904L) != 0L) {
                ObservableField codeButtonColorField;
                if (viewModel != null) {
                    codeButtonColorField = viewModel.codeButtonColor;
                } else {
                    codeButtonColorField = null;
                }
                updateRegistration(2, codeButtonColorField);
                codeButtonColor = ViewDataBinding.safeUnbox(
                        codeButtonColorField != null ? (Integer) codeButtonColorField.get() : null);
            } else {
                codeButtonColor = 0;
            }
            if ((dirtyFlags & 0x908L) != 0L) {
                ObservableField codeField;
                if (viewModel != null) {
                    codeField = viewModel.code;
                } else {
                    codeField = null;
                }
                updateRegistration(3, codeField);
                if (codeField != null) {
                    code = (String) codeField.get();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // Example: a phone change fires local id 4 and sets 0x10. Both 0x10 & 0x9fd and 0x10 &
            // 0x910 are non-zero, so only the phone is read and written to phoneEdit while the
            // other blocks skip.
            if ((dirtyFlags & 0x910L) != 0L) {
                ObservableField phoneField;
                if (viewModel != null) {
                    phoneField = viewModel.phone;
                } else {
                    phoneField = null;
                }
                updateRegistration(4, phoneField);
                if (phoneField != null) {
                    phone = (String) phoneField.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x940L) != 0L) {
                ObservableField codeButtonTextField;
                if (viewModel != null) {
                    codeButtonTextField = viewModel.codeButtonText;
                } else {
                    codeButtonTextField = null;
                }
                updateRegistration(6, codeButtonTextField);
                if (codeButtonTextField != null) {
                    codeButtonText = (String) codeButtonTextField.get();
                } else {
                    codeButtonText = null;
                }
            } else {
                codeButtonText = null;
            }
        } else {
            codeButtonText = null;
            codeButtonColor = 0;
            code = null;
            cornerRadius = 0;
            phone = null;
            alpha = 0;
            strokeWidth = 0;
            accentColor = 0;
        }
        // 0xa02 means the theme LiveData changed, the shared view model was replaced, or this is
        // the initial pass.
        long themeDirty = dirtyFlags & 0xa02L;
        int colorPrimary;
        int colorPrimaryReverse;
        int colorAccent;
        if (themeDirty != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            // Registers the LiveData as local id 1, so theme changes set 0x2; a null LiveData
            // drops the old registration.
            updateLiveDataRegistration(1, themeLiveData);
            Theme value;
            if (themeLiveData != null) {
                value = (Theme) themeLiveData.getValue();
            } else {
                value = null;
            }
            // With no theme value yet, every color is 0.
            if (value != null) {
                colorPrimary = value.getColorPrimary();
                colorPrimaryReverse = value.getColorPrimaryReverse();
                colorAccent = value.getColorAccent();
            } else {
                colorAccent = 0;
                colorPrimary = 0;
                colorPrimaryReverse = 0;
            }
        } else {
            colorAccent = 0;
            colorPrimary = 0;
            colorPrimaryReverse = 0;
        }
        if (themeDirty != 0L) {
            // The theme accent tints the submit button and mboundView2's text, primary colors
            // mboundView3, and primary-reverse fills the card background.
            ColorBindingAdapter.setBackgroundTint(submitButton, Converters.convertColorToColorStateList(colorAccent));
            ColorBindingAdapter.setCardBackgroundColor(this.mboundView1, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.mboundView2, colorAccent);
            ColorBindingAdapter.setTextColor(mboundView3, colorPrimary);
        }
        // Runs only on the initial pass. The listener objects never change and the handler is read
        // at click time, so the handler bit 0x400 triggers no view update. The submit button gets
        // the throttled listener, while the send-code text gets a plain one.
        if ((0x800L & dirtyFlags) != 0L) {
            BindingAdapters.setThrottledClickListener(submitButton, this.mJavaLangObjectNullListener1);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, mandroidWidgetTextV1);
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, mandroidWidgetTextV11);
            sendCodeText.setOnClickListener(mJavaLangObjectNullListener);
        }
        if ((dirtyFlags & 0x908L) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, code);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            TextViewBindingAdapter.setText(phoneEdit, phone);
        }
        if ((dirtyFlags & 0x904L) != 0L) {
            ColorBindingAdapter.setTextColor(sendCodeText, codeButtonColor);
        }
        if ((dirtyFlags & 0x940L) != 0L) {
            TextViewBindingAdapter.setText(sendCodeText, codeButtonText);
        }
        if ((dirtyFlags & 0x9a1L) != 0L) {
            // The accent here is the resource color read above, not the theme's accent.
            BindingAdapters.setRoundedBackground(sendCodeText, cornerRadius, null, alpha, strokeWidth, accentColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800, which every mask includes, so the next pass rewrites all views.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n from 0 to 7 sets bit 1 << n, and only for field id 0, the whole-value
        // change that ObservableField.set reports. For example, id 5 (stroke width) sets 0x20.
        // True makes the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    return false;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    return false;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    return false;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    return false;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    return false;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    return false;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            mViewModel = (ForgetPasswordVewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            mHandler = (ForgetPasswordCapture) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
