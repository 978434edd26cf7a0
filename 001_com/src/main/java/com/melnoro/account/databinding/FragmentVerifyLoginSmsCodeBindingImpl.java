/*
 * Binds the SMS-code verification layout to a VerifyLoginSmsCodeViewModel and a
 * VerifyLoginSmsCodeHolder. setVariable, invalidateAll and three onChange handlers set bits in
 * dirtyFlags. executeBindings takes and clears them and re-registers observers on the send-code
 * text, send-code color and code fields. It then updates the send button's text and color, the
 * phone text and the code view's fill listener. Two throttled click listeners route to
 * _internalCallbackOnClick, where source 1 may request a code and source 2 resets the shared login
 * type and goes back.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import actions.BindingClickListener;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.VerifyLoginSmsCodeFragment;
import com.melnoro.account.ui.page.VerifyLoginSmsCodeHolder;
import com.melnoro.account.ui.state.VerifyLoginSmsCodeViewModel;
import com.melnoro.account.ui.widget.verifycode.VerifyCodeView;

import app.data.query.ColorBindingAdapter;

public class FragmentVerifyLoginSmsCodeBindingImpl extends FragmentVerifyLoginSmsCodeBinding implements ClickCallback {

    // dirty flags, 0x40 requests a full rebind
    public long dirtyFlags = -1L;
    // views
    public final VerifyCodeView verifyCodeView;
    // listeners
    public final BindingClickListener backListener;
    public final BindingClickListener sendCodeListener;

    public FragmentVerifyLoginSmsCodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps five views by binding slot: 0 root, 1 phone text, 2 send button, 3 code view, 4
        // back button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentVerifyLoginSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.verifyCodeView = (VerifyCodeView) bindings[3];
        this.verifyCodeView.setTag(null);
        this.sendCodeButton.setTag(null);
        this.backButton.setTag(null);
        this.phoneTextView.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new BindingClickListener(this, 2, 2);
        sendCodeListener = new BindingClickListener(this, 1, 2);
        // Ends the constructor so the first pass carries bit 0x40 and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns 0x40 outright; it satisfies every mask in executeBindings, so earlier
                // bits need not be kept.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.viewModel = (VerifyLoginSmsCodeViewModel) variable;
            synchronized(this) {
                // Bit 0x8 re-reads every view-model field; the three observable bits are 0x1, 0x2
                // and 0x4.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            this.clickProxy = (VerifyLoginSmsCodeHolder) variable;
            synchronized(this) {
                // Bit 0x20 is in no mask of executeBindings because the holder is read only when a
                // click arrives.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 send-code text, 1 send-code color, 2 code;
        // each handler sets its own bit only for field id 0 and returns true to have the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(ObservableField<String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeColor(ObservableField<Integer> ViewModelSendCodeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerifyLoginSmsCodeViewModel viewModel = this.viewModel;
        // These two start with defaults because later code reads them after branches that may not
        // assign them; the other locals are set on every path.
        int viewModelSendCodeColorSafeUnbox = 0;
        String phoneText = null;
        String viewModelSendCodeTextGet;
        VerifyCodeView.OnAllFilledListener viewModelSendCodeClick;

        // 0x4f covers the three observable bits, the view-model bit 0x8 and the full-rebind bit; a
        // pass with only 0x20 set skips all work.
        if ((dirtyFlags & 0x4fL) != 0L) {
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableField viewModelSendCodeText;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.sendCodeText;
                } else {
                    viewModelSendCodeText = null;
                }
                updateRegistration(0, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextGet = (String) viewModelSendCodeText.get();
                } else {
                    viewModelSendCodeTextGet = null;
                }
            } else {
                viewModelSendCodeTextGet = null;
            }
            // sendCodeClick is a plain field, so it is re-read only when the view model changes or
            // on a full rebind; a null view model clears the listener.
            viewModelSendCodeClick = (dirtyFlags & 0x48L) != 0L && viewModel != null ? viewModel.sendCodeClick : null;
            if ((dirtyFlags & 0x4aL) != 0L) {
                ObservableField viewModelSendCodeColor;
                if (viewModel != null) {
                    viewModelSendCodeColor = viewModel.sendCodeColor;
                } else {
                    viewModelSendCodeColor = null;
                }
                updateRegistration(1, viewModelSendCodeColor);
                // A null field or null value unboxes to 0.
                viewModelSendCodeColorSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelSendCodeColor != null ? (Integer) viewModelSendCodeColor.get() : null);
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableField viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                } else {
                    viewModelCode = null;
                }
                updateRegistration(2, viewModelCode);
                // The value of viewModel.code becomes the argument of the ui_sms_sent_to_phone
                // format string, read through the application from Utils.getApp().
                String viewModelCodeGet = viewModelCode != null ? (String) viewModelCode.get() : null;
                // Without a view model phoneText stays null, and the phone view is given null
                // text.
                if (viewModel != null) {
                    phoneText = Utils.getApp().getString(R.string.ui_sms_sent_to_phone, viewModelCodeGet);
                }
            }
        } else {
            phoneText = null;
            viewModelSendCodeClick = null;
            viewModelSendCodeTextGet = null;
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.verifyCodeView.setOnAllFilledListener(viewModelSendCodeClick);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Throttled listeners are attached only on a full rebind, since both listener fields
            // are final.
            BindingAdapters.setThrottledClickListener(this.sendCodeButton, this.sendCodeListener);
            BindingAdapters.setThrottledClickListener(this.backButton, this.backListener);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            ColorBindingAdapter.setTextColor(this.sendCodeButton, viewModelSendCodeColorSafeUnbox);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            TextViewBindingAdapter.setText(this.phoneTextView, phoneText);
        }
    }

    // click callbacks, sourceId matches the id given to each BindingClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the send button and reads sendCodeText from the fragment's own view model at
        // click time.
        if (sourceId == 1) {
            VerifyLoginSmsCodeHolder callbackClickProxy = this.clickProxy;

            if (callbackClickProxy != null) {
                VerifyLoginSmsCodeFragment fragment = callbackClickProxy.fragment;

                // only request a new code while the button shows its initial text
                if (((String) fragment.viewModel.sendCodeText.get()).equals("获取验证码")) {
                    fragment.sendEmailCode();
                }
            }
        }
        else if (sourceId == 2) {
            // Source 2 is the back button: the login type is set to USER_PASSWORD synchronously
            // before navigateUp, so merchantLiveData already holds it when the previous screen
            // resumes.
            VerifyLoginSmsCodeHolder callbackClickProxy1 = this.clickProxy;

            if (callbackClickProxy1 != null) {
                VerifyLoginSmsCodeFragment fragment = callbackClickProxy1.fragment;
                fragment.sharedViewModel.merchantLiveData.setValue(LoginTypeEnums.USER_PASSWORD);
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
    }
}
