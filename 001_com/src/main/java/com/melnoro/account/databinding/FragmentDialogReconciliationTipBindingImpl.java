/*
 * Binds the reconciliation tip dialog layout to a ReconciliationTipViewModel, a SharedViewModel
 * and a ReconciliationTipDialogHolder. A checkbox follows the view model's checked field, and the
 * theme's accent colour tints that checkbox and colours the confirm text. Setting a variable, or a
 * change in an observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks match. The two text
 * views' clicks come back through _internalCallbackOnClick: one just navigates up, the other posts
 * a ReconciliationTipEvent to the shared view model once and then navigates up.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.ReconciliationTipEvent;
import com.melnoro.account.ui.page.ReconciliationTipDialogFragment;
import com.melnoro.account.ui.page.ReconciliationTipDialogHolder;
import com.melnoro.account.ui.state.ReconciliationTipViewModel;

import app.data.query.ColorBindingAdapter;

import app.binding.CallbackDispatcher;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentDialogReconciliationTipBindingImpl extends FragmentDialogReconciliationTipBinding implements ClickCallback {

    // views
    public final AppCompatCheckBox mboundView1;
    /**
     * mboundView2 takes the cancel click through mCallback1. mboundView3 takes the confirm click
     * through mCallback2 and also gets the theme accent as its text colour.
     */
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    // listeners
    public final CallbackDispatcher mboundView2androidCheckedAttrChanged = new CallbackDispatcher(this, 2);
    /**
     * The ids 1 and 2 given to these listeners pick the matching case in _internalCallbackOnClick.
     * The listeners are attached only when the full-refresh bit 0x20 is set.
     */
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentDialogReconciliationTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the root and its three tagged children into a four-slot array, which
        // the private constructor reads as indexes 0 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentDialogReconciliationTipBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The count 2 reserves two observer slots: slot 0 for viewModel.checked and slot 1 for the
        // theme LiveData. onFieldChange and executeBindings use these same numbers.
        super(bindingComponent, root, 2
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        // Schedules the first bind with the full-refresh bit set, so every view gets its initial
        // state and its listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full refresh. It is included in mask 0x25, in mask 0x2a and in
                // the listener mask, so every block in executeBindings runs on the next pass.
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
        // Each known variable is stored, its own bit is set (vm 0x4, sm 0x8, click 0x10) and a
        // rebind is requested. An unknown id returns false, which tells the caller it was not
        // handled.
        if (BR.vm == variableId) {
            this.mViewModel = (ReconciliationTipViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mPresenter = (ReconciliationTipDialogHolder) variable;
            synchronized(this) {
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
        // localFieldId is the slot number that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // does not trigger a rebind.
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelChecked = null;
        ReconciliationTipViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        boolean viewModelCheckedGet = false;
        int colorValue = 0;
        ColorStateList sharedViewModelThemeGetColorStateListColorValue = null;
        Theme sharedViewModelThemeValue = null;
        LiveData<Theme> sharedViewModelTheme = null;

        // Mask 0x25 covers the checked field, the view model and a full refresh. Registering slot
        // 0 again moves observation to the current checked field, or drops it when the view model
        // is null.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelChecked = viewModel.checked;
                }
                updateRegistration(0, viewModelChecked);

                // safeUnbox turns a missing field or a null value into false, so the checkbox then
                // shows as unchecked.
                viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
        }
        // Mask 0x2a covers the theme LiveData, the shared view model and a full refresh. For
        // example, if only the theme changes, bit 0x2 is set. Since 0x2 & 0x2a is non-zero, the
        // tint and text colour are rebound. Since 0x2 & 0x25 is zero, the checked state is left
        // alone.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (sharedViewModel != null) {
                    sharedViewModelTheme = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(1, sharedViewModelTheme);

                if (sharedViewModelTheme != null) {
                    sharedViewModelThemeValue = sharedViewModelTheme.getValue();
                }

                // With no theme value, colorValue stays 0 and the colour list stays null, and
                // those defaults are still applied below.
                if (sharedViewModelThemeValue != null) {
                    colorValue = sharedViewModelThemeValue.getColorAccent();
                    sharedViewModelThemeGetColorStateListColorValue = sharedViewModelThemeValue.getColorStateList(colorValue);
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ColorBindingAdapter.setButtonTint(this.mboundView1, sharedViewModelThemeGetColorStateListColorValue);
            ColorBindingAdapter.setTextColor(this.mboundView3, colorValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The checked-change listener and the click listeners are set only on a full refresh.
            // The click handlers read mPresenter when the event happens, so a later presenter
            // change needs no new listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView2androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mPresenter at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                ReconciliationTipDialogHolder presenter = mPresenter;
                if (presenter != null) {
                    ReconciliationTipDialogFragment fragment = presenter.fragment;
                    int marker = ReconciliationTipDialogFragment.NO_RESULT;
                    // Cancel leaves the dialog without posting any event to the shared view model.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                ReconciliationTipDialogHolder presenter = mPresenter;
                if (presenter != null) {
                    ReconciliationTipDialogFragment fragment = presenter.fragment;
                    // only the first confirm is delivered
                    if (!fragment.loadedFlag) {
                        // The flag is set before the event is posted. A repeated tap before the
                        // dialog has gone therefore skips both the event and a second navigateUp.
                        fragment.loadedFlag = true;
                        // The event carries the tip view model's target value and its checked
                        // state as they are at the moment of the tap.
                        fragment.sharedViewModel.reconciliationTipEvent.setValue(new ReconciliationTipEvent(fragment.tipViewModel.target.getValue(), fragment.tipViewModel.checked.get()));
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): sharedViewModel.theme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
