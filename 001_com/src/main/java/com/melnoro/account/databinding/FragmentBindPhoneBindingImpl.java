/*
 * Binds the phone-binding screen's views to a BindPhoneViewModel and a SharedViewModel, and turns
 * two clicks into network requests. Each observed field and each variable owns one bit of
 * mDirtyFlags. setVariable and the onChange handlers set their bit under a lock, and returning
 * true from onFieldChange asks for a rebind. executeBindings takes and clears the bits,
 * re-registers the observables it reads and updates only views whose mask overlaps; bit 0x800, set
 * by invalidateAll, selects every group. Clicks come back through _internalCallbackOnClick, which
 * reaches the fragment via mHandler, checks the phone field and starts the SMS or bind request.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.domain.request.dto.BindPhoneDTO;
import com.melnoro.account.domain.request.dto.SmsDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BindPhoneFragment;
import com.melnoro.account.ui.page.BindPhoneFragmentRef;
import com.melnoro.account.ui.page.DispatchingObserver;
import com.melnoro.account.ui.page.ResultObserver;
import com.melnoro.account.ui.state.BindPhoneViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.handlers.MultiTypeCallback;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.AmountTextWatcher;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements ClickCallback {

    /**
     * Views that have ids but no binding expressions go in slots 8 to 10 of the 11-slot array that
     * mapBindings fills; slots 0 to 7 hold the tagged views cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both text watchers are attached only during a pass where bit 0x800 is set, so they are
     * installed once after invalidateAll and not replaced by later field changes.
     */
    public final MultiTypeCallback codeTextWatcher = new MultiTypeCallback(this, 23);
    public final AmountTextWatcher phoneTextWatcher = new AmountTextWatcher(this, 17);
    // dirty flags of the bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    /**
     * The switch in _internalCallbackOnClick uses cases 1 and 2, the same numbers given as the
     * first numeric argument to mCallback4 and mCallback5; mCallback4 goes on statusText and
     * mCallback5 on actionButton.
     */
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rl_num_1, 9);
        sViewsWithIds.put(R.id.rl_num_2, 10);
    }

    public FragmentBindPhoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills an 11-entry array, tagged views by
        // their tag index and the views listed in sViewsWithIds by the slot stored there; the
        // private constructor then picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped.
        this.actionButton.setTag(null);
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        mCallback4 = new BindingClickListener(this, 1, 2);
        mCallback5 = new BindingClickListener(this, 2, 2);
        // Must stay last: it sets bit 0x800 and requests the first rebind, which needs the views,
        // tags and callbacks assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x800 alone makes every group in
                // executeBindings run; it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit still waiting for executeBindings counts as pending; executeBindings resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each recognised variable sets its own bit and requests a rebind; an unknown id returns
        // false so the caller learns that this layout does not use it.
        if (BR.vm == variableId) {
            mViewModel = (BindPhoneViewModel) variable;
            synchronized(this) {
                // Bit 0x100 appears in every view-model mask (0x9a1, 0x904, 0x908, 0x910, 0x940),
                // so a new view model refreshes all of its fields and moves the registrations to
                // its observables.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                // Bit 0x200 appears only in the theme mask 0xa02.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // No mask in executeBindings tests bit 0x400; mHandler is read only when a click
            // arrives.
            mHandler = (BindPhoneFragmentRef) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 corner radius, 1 theme LiveData, 2 status text color, 3 code, 4
        // phone, 5 stroke width, 6 code button text, 7 code alpha. Each handler sets the bit 1
        // shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCornerRadius((ObservableField) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStatusTextColor((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelCodeField((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneField((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelStrokeWidth((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCodeButtonText((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelCodeAlpha((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCornerRadius(ObservableField ViewModelCornerRadius, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        // A new theme value sets only 0x2, which is tested only by the theme mask 0xa02, so only
        // the four themed views are redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(ObservableField ViewModelStatusTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(ObservableField ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(ObservableField ViewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrokeWidth(ObservableField ViewModelStrokeWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeButtonText(ObservableField ViewModelCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeAlpha(ObservableField ViewModelCodeAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindPhoneViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        int viewModelStatusTextColorGet;
        String viewModelCodeButtonTextGet;
        int viewModelCornerRadiusGet;
        String viewModelCodeFieldGet;
        int viewModelStrokeWidthGet;
        int viewModelCodeAlphaGet;
        String viewModelPhoneFieldGet;
        int defaultAccentColor;

        // 0x9fd holds 0x800, 0x100 and every view-model field bit, but not the theme bit 0x2.
        // Example: only phoneField changed, so the flags are 0x10. 0x10 & 0x9fd is nonzero, and
        // only the 0x910 test passes, so only phoneInput's text is set. The zero defaults of the
        // other groups go unused because their apply steps check the same masks.
        if ((dirtyFlags & 0x9fdL) != 0L) {
            // Corner radius, stroke width and code alpha are read together because
            // setRoundedBackground at the end needs all three plus the accent color.
            if ((dirtyFlags & 0x9a1L) != 0L) {
                ObservableField viewModelCornerRadius;
                ObservableField viewModelStrokeWidth;
                ObservableField viewModelCodeAlpha;
                if (viewModel != null) {
                    viewModelCornerRadius = viewModel.cornerRadius;
                    viewModelStrokeWidth = viewModel.strokeWidth;
                    viewModelCodeAlpha = viewModel.codeAlpha;
                    // The accent color resource is resolved only when a view model is present;
                    // otherwise 0 is passed on.
                    defaultAccentColor = ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
                } else {
                    defaultAccentColor = 0;
                    viewModelCornerRadius = null;
                    viewModelStrokeWidth = null;
                    viewModelCodeAlpha = null;
                }
                // updateRegistration points each slot's listener at the current observable, or
                // drops it on null, so swapping the view model stops updates from the old one's
                // fields.
                updateRegistration(0, viewModelCornerRadius);
                updateRegistration(5, viewModelStrokeWidth);
                updateRegistration(7, viewModelCodeAlpha);
                Integer cornerRadius = viewModelCornerRadius != null ? (Integer) viewModelCornerRadius.get() : null;
                Integer strokeWidth = viewModelStrokeWidth != null ? (Integer) viewModelStrokeWidth.get() : null;
                Integer codeAlpha = viewModelCodeAlpha != null ? (Integer) viewModelCodeAlpha.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset field
                // yields 0 for radius, stroke width and alpha.
                viewModelCornerRadiusGet = ViewDataBinding.safeUnbox(cornerRadius);
                viewModelStrokeWidthGet = ViewDataBinding.safeUnbox(strokeWidth);
                viewModelCodeAlphaGet = ViewDataBinding.safeUnbox(codeAlpha);
            } else {
                viewModelCornerRadiusGet = 0;
                viewModelStrokeWidthGet = 0;
                viewModelCodeAlphaGet = 0;
                defaultAccentColor = 0;
            }
            if ((dirtyFlags & 0x904L) != 0L) {
                ObservableField viewModelStatusTextColor;
                if (viewModel != null) {
                    viewModelStatusTextColor = viewModel.statusTextColor;
                } else {
                    viewModelStatusTextColor = null;
                }
                updateRegistration(2, viewModelStatusTextColor);
                viewModelStatusTextColorGet = ViewDataBinding.safeUnbox(viewModelStatusTextColor != null ? (Integer) viewModelStatusTextColor.get() : null);
            } else {
                viewModelStatusTextColorGet = 0;
            }
            if ((dirtyFlags & 0x908L) != 0L) {
                ObservableField viewModelCodeField;
                if (viewModel != null) {
                    viewModelCodeField = viewModel.codeField;
                } else {
                    viewModelCodeField = null;
                }
                updateRegistration(3, viewModelCodeField);
                if (viewModelCodeField != null) {
                    viewModelCodeFieldGet = (String) viewModelCodeField.get();
                } else {
                    viewModelCodeFieldGet = null;
                }
            } else {
                viewModelCodeFieldGet = null;
            }
            if ((dirtyFlags & 0x910L) != 0L) {
                ObservableField viewModelPhoneField;
                if (viewModel != null) {
                    viewModelPhoneField = viewModel.phoneField;
                } else {
                    viewModelPhoneField = null;
                }
                updateRegistration(4, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    viewModelPhoneFieldGet = (String) viewModelPhoneField.get();
                } else {
                    viewModelPhoneFieldGet = null;
                }
            } else {
                viewModelPhoneFieldGet = null;
            }
            if ((dirtyFlags & 0x940L) != 0L) {
                ObservableField viewModelCodeButtonText;
                if (viewModel != null) {
                    viewModelCodeButtonText = viewModel.codeButtonText;
                } else {
                    viewModelCodeButtonText = null;
                }
                updateRegistration(6, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextGet = (String) viewModelCodeButtonText.get();
                } else {
                    viewModelCodeButtonTextGet = null;
                }
            } else {
                viewModelCodeButtonTextGet = null;
            }
        } else {
            viewModelCodeButtonTextGet = null;
            viewModelCodeFieldGet = null;
            viewModelPhoneFieldGet = null;
            viewModelStatusTextColorGet = 0;
            viewModelCornerRadiusGet = 0;
            viewModelCodeAlphaGet = 0;
            viewModelStrokeWidthGet = 0;
            defaultAccentColor = 0;
        }
        // The theme group runs on the full pass 0x800, a new SharedViewModel 0x200 or a new theme
        // value 0x2.
        long themeFlags = dirtyFlags & 0xa02L;
        int viewModelThemeColorAccentSharedViewModelTheme;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            // Registered as LiveData at slot 1, which onFieldChange routes to the theme handler.
            updateLiveDataRegistration(1, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            // With no SharedViewModel, LiveData or theme value, the accent is 0, and that 0 is
            // still applied to the four views below.
            if (theme != null) {
                viewModelThemeColorAccentSharedViewModelTheme = theme.getColorAccent();
            } else {
                viewModelThemeColorAccentSharedViewModelTheme = 0;
            }
        } else {
            viewModelThemeColorAccentSharedViewModelTheme = 0;
        }

        if (themeFlags != 0L) {
            ColorBindingAdapter.setBackgroundColor(viewModelThemeColorAccentSharedViewModelTheme, this.actionButton);
            ColorBindingAdapter.setBackgroundColor(viewModelThemeColorAccentSharedViewModelTheme, this.headerLayout);
            ColorBindingAdapter.setTextColor(this.mboundView2, viewModelThemeColorAccentSharedViewModelTheme);
            ColorBindingAdapter.setTextColor(this.mboundView3, viewModelThemeColorAccentSharedViewModelTheme);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // actionButton, which starts the bind request, uses setThrottledClickListener, while
            // statusText, which starts the SMS request, gets a plain click listener.
            BindingAdapters.setThrottledClickListener(this.actionButton, mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextWatcher);
            this.statusText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x908L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0x904L) != 0L) {
            ColorBindingAdapter.setTextColor(this.statusText, viewModelStatusTextColorGet);
        }
        // statusText shows the code button text and the status color, and its click sends the SMS,
        // so it works as the send-code control.
        if ((dirtyFlags & 0x940L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelCodeButtonTextGet);
        }
        if ((dirtyFlags & 0x9a1L) != 0L) {
            // Arguments go in the order radius, null, alpha, stroke width, accent color, all read
            // in the 0x9a1 group above.
            BindingAdapters.setRoundedBackground(this.statusText, viewModelCornerRadiusGet, null, viewModelCodeAlphaGet, viewModelStrokeWidthGet, defaultAccentColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // With no handler, or a fragment whose view is gone, the click does nothing.
                BindPhoneFragmentRef handler = mHandler;
                if (handler != null) {
                    BindPhoneFragment fragment = handler.fragment;
                    if (fragment.getView() != null) {
                        if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.phoneField.get())) {
                            ToastUtils.showLong(R.string.ui_phone_number_can_t_be_empty_b6bb7a7);
                            return;
                        }
                        // Only a non-empty phone reaches this test, so it rejects any length other
                        // than 11; a 10-digit number, for example, shows the 11-digit toast and
                        // sends nothing.
                        if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.phoneField.get()) || fragment.viewModel.phoneField.get().length() != 11) {
                            ToastUtils.showLong(R.string.ui_enter_an_11_digit_phone_number_8422e3e);
                            return;
                        }
                        // If no user details are loaded, nothing is sent and no toast appears;
                        // otherwise userId comes from that value's user.
                        if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                            BindPhoneDTO dto = new BindPhoneDTO();
                            dto.setPhone(fragment.viewModel.phoneField.get());
                            dto.setCode(fragment.viewModel.codeField.get());
                            dto.setUuid(fragment.viewModel.uuidField.get());
                            dto.setUserId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getRemoteUserId());
                            // Loading is shown before the request; the result goes to a
                            // ResultObserver built from the handler and 19, observed with the
                            // fragment's view lifecycle owner.
                            fragment.showLoading(fragment.getString(R.string.ui_loading_bind));
                            ApiClient.getApi().bindPhone(dto)
                                    .observe(fragment.getViewLifecycleOwner(), new ResultObserver(handler, 19));
                            return;
                        }
                    }
                }
                break;
            }
            case 1: {
                BindPhoneFragmentRef handler = mHandler;
                if (handler != null) {
                    BindPhoneFragment fragment = handler.fragment;
                    if (fragment.getView() != null) {
                        // Unlike case 2, this path checks only that the phone is non-empty, with
                        // no 11-digit rule. It then shows loading and sends an SmsDTO holding just
                        // the phone, whose result goes to a DispatchingObserver built from the
                        // fragment and 10.
                        if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.phoneField.get())) {
                            ToastUtils.showLong(R.string.ui_phone_number_can_t_be_empty_b6bb7a7);
                            return;
                        }
                        fragment.showLoading(fragment.getString(R.string.ui_loading_send));
                        BindPhoneViewModel viewModel = fragment.viewModel;
                        String phone = viewModel.phoneField.get();
                        SmsDTO dto = new SmsDTO();
                        dto.setPhone(phone);
                        ApiClient.getUserApi().sendSms(dto).observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(fragment, 10));
                    }
                }
                break;
            }
        }
    }
}
