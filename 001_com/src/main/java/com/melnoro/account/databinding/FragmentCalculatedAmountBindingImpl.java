/*
 * Binds a calculator-style amount dialog: a title, a hint and an amount text come from
 * CalculatedAmountViewModel, and the accent color and a keyboard flag come from SharedViewModel.
 * Each observable sits in a numbered slot (0 title, 1 hint, 2 theme, 3 theme id, 4 amount). A
 * change calls onFieldChange, which sets that slot's dirty bit; variables use bits 0x20 to 0x80,
 * and a full invalidation uses 0x100. executeBindings tests combined masks so that only the
 * affected values are reread and their views rewritten. Clicks arrive in _internalCallbackOnClick:
 * one closes the dialog, and one posts the result and amount as a pair before closing.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.page.CalculatedAmountFragment;
import com.melnoro.account.ui.page.CalculatedAmountHolder;
import com.melnoro.account.ui.state.CalculatedAmountViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.ActivityHelper;
import app.data.query.ColorBindingAdapter;
import app.data.query.AmountTextWatcher;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class FragmentCalculatedAmountBindingImpl extends FragmentCalculatedAmountBinding implements ClickCallback {

    // views
    public final ConstraintLayout mboundView1;
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AmountEditText mboundView5;
    // listeners
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback4;
    /**
     * Passed as the last argument of setTextWatcher during a full rebind, so the edit text reports
     * text changes through it while the before, on and after hooks stay null.
     */
    public final AmountTextWatcher mboundView5androidTextAttrChanged = new AmountTextWatcher(this, 24);

    public FragmentCalculatedAmountBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentCalculatedAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five tracked observables, matching local field ids 0 to 4 in onFieldChange and in the
        // updateRegistration calls.
        super(bindingComponent, root, 5
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AmountEditText) bindings[5];
        this.mboundView5.setTag(null);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Source ids: 2 is mboundView2 (no action), 3 is mboundView4 (confirm) and 1 is
        // mboundView1 (close); each view gets its listener in executeBindings.
        mCallback5 = new BindingClickListener(this, 2, 2);
        mCallback6 = new BindingClickListener(this, 3, 2);
        mCallback4 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask executeBindings tests, so a full invalidation
                // rereads every value and reattaches the listeners.
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
            if (BR.vm == variableId) {
                this.mCalculatedAmountViewModel = (CalculatedAmountViewModel) variable;
                synchronized(this) {
                    // 0x20 is part of the 0x121, 0x122 and 0x130 masks, so a new view model
                    // rereads title, hint and amount and moves their registrations to the new
                    // fields.
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(17);
                super.requestRebind();
            }
            else if (BR.sm == variableId) {
                this.mSharedViewModel = (SharedViewModel) variable;
                synchronized(this) {
                    // 0x40 is part of the 0x144 and 0x148 masks, so a new shared view model
                    // rereads both theme values.
                    mDirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(14);
                super.requestRebind();
            }
            else if (BR.click == variableId) {
                this.mClickProxy = (CalculatedAmountHolder) variable;
                synchronized(this) {
                    // No mask in executeBindings contains 0x80; the click handler reads
                    // mClickProxy directly when a click happens.
                    mDirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, so the case order has to match those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeCalculatedAmountViewModelTitle(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeCalculatedAmountViewModelHint(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeSharedViewModelThemeLiveData(((MutableLiveData<Theme>) object), fieldId);
            case 3 :
                return onChangeSharedViewModelThemeIdLiveData(((MutableLiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeCalculatedAmountViewModelAmount(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCalculatedAmountViewModelTitle(ObservableField<String> CalculatedAmountViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and triggers no rebind.
        // The four handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculatedAmountViewModelHint(ObservableField<String> CalculatedAmountViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeIdLiveData(MutableLiveData<Boolean> SharedViewModelThemeIdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculatedAmountViewModelAmount(ObservableField<String> CalculatedAmountViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        CalculatedAmountViewModel calculatedAmountViewModel = mCalculatedAmountViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        String calculatedAmountViewModelTitleGet = null;
        String calculatedAmountViewModelHintGet = null;
        String calculatedAmountViewModelAmountGet = null;
        int sharedViewModelThemeLiveDataGetColorAccent = 0;
        boolean sharedViewModelThemeIdLiveDataSafeUnbox = false;

        // 0x133 combines bits 0x100, 0x20, 0x10, 0x2 and 0x1: either a full rebind, a new view
        // model or a change in any of its three fields. For example, a title change sets only 0x1,
        // so the 0x121 branch runs while the hint and amount branches are skipped.
        if ((dirtyFlags & 0x133L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                    ObservableField<String> calculatedAmountViewModelTitle = null;
                    if (calculatedAmountViewModel != null) {
                        calculatedAmountViewModelTitle = calculatedAmountViewModel.title;
                    }
                    // This moves slot 0 onto the current title field so later changes come back as
                    // case 0; a null view model passes null and leaves the slot empty.
                    updateRegistration(0, calculatedAmountViewModelTitle);
                    if (calculatedAmountViewModelTitle != null) {
                        calculatedAmountViewModelTitleGet = calculatedAmountViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    ObservableField<String> calculatedAmountViewModelHint = null;
                    if (calculatedAmountViewModel != null) {
                        calculatedAmountViewModelHint = calculatedAmountViewModel.hint;
                    }
                    updateRegistration(1, calculatedAmountViewModelHint);
                    if (calculatedAmountViewModelHint != null) {
                        calculatedAmountViewModelHintGet = calculatedAmountViewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    ObservableField<String> calculatedAmountViewModelAmount = null;
                    if (calculatedAmountViewModel != null) {
                        calculatedAmountViewModelAmount = calculatedAmountViewModel.amount;
                    }
                    updateRegistration(4, calculatedAmountViewModelAmount);
                    if (calculatedAmountViewModelAmount != null) {
                        calculatedAmountViewModelAmountGet = calculatedAmountViewModelAmount.get();
                    }
            }
        }
        // 0x14c combines bits 0x100, 0x40, 0x8 and 0x4, covering the shared view model and its two
        // LiveData values.
        if ((dirtyFlags & 0x14cL) != 0) {
            if ((dirtyFlags & 0x144L) != 0) {
                    LiveData<Theme> sharedViewModelThemeLiveData = null;
                    if (sharedViewModel != null) {
                        sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                    }
                    updateLiveDataRegistration(2, sharedViewModelThemeLiveData);
                    Theme sharedViewModelThemeLiveDataGet = null;
                    if (sharedViewModelThemeLiveData != null) {
                        sharedViewModelThemeLiveDataGet = sharedViewModelThemeLiveData.getValue();
                    }
                    if (sharedViewModelThemeLiveDataGet != null) {
                        // If the shared view model, its LiveData or the Theme is null, the color
                        // stays 0 and is still applied below.
                        sharedViewModelThemeLiveDataGetColorAccent = sharedViewModelThemeLiveDataGet.getColorAccent();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    LiveData<Boolean> sharedViewModelThemeIdLiveData = null;
                    if (sharedViewModel != null) {
                        sharedViewModelThemeIdLiveData = sharedViewModel.themeIdLiveData;
                    }
                    updateLiveDataRegistration(3, sharedViewModelThemeIdLiveData);
                    // safeUnbox turns a null Boolean into false, so a missing flag is passed to
                    // showKeyboardDelayed as false.
                    sharedViewModelThemeIdLiveDataSafeUnbox = ViewDataBinding.safeUnbox(sharedViewModelThemeIdLiveData != null ? sharedViewModelThemeIdLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // mboundView1 gets the close callback (id 1), mboundView2 the no-op (id 2) and
            // mboundView4 the confirm callback (id 3).
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback4);
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback5);
            BindingAdapters.setThrottledClickListener(this.mboundView4, mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, calculatedAmountViewModelTitleGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ColorBindingAdapter.setTextColor(this.mboundView4, sharedViewModelThemeLiveDataGetColorAccent);
        }
        if ((dirtyFlags & 0x148L) != 0) {
                BindingAdapters.showKeyboardDelayed(this.mboundView5, sharedViewModelThemeIdLiveDataSafeUnbox);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                // setHint receives null when the view model or its hint field is null.
                this.mboundView5.setHint(calculatedAmountViewModelHintGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, calculatedAmountViewModelAmountGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The holder is read once here; if it is null, ids 1 and 3 do nothing.
        CalculatedAmountHolder clickProxy = mClickProxy;

        switch(sourceId) {
            case 2: {
                // this button has no click action
                break;
            }
            // The pair is posted to calculatedAmountEvent even when getDialog() returns null; only
            // hiding the keyboard and navigating up depend on the dialog.
            case 3: {
                if (clickProxy != null) {
                    CalculatedAmountFragment fragment = clickProxy.fragment;
                    fragment.sharedViewModel.calculatedAmountEvent.setValue(new StringPair(fragment.viewModel.result.get(), fragment.viewModel.amount.get()));
                    if (fragment.getDialog() != null) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.getDialog().getWindow());
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                }
                break;
            }
            // Closes without posting anything: the keyboard is hidden from the dialog window
            // first, then navigateUp pops the destination.
            case 1: {
                if (clickProxy != null) {
                    DialogFragment fragment = clickProxy.fragment;
                    if (fragment.getDialog() != null) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.getDialog().getWindow());
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
