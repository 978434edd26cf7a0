/*
 * Binds the income/expense flag picker to its view model, the shared view model and a click
 * holder. Two checkboxes mirror the view model's income and expense Boolean LiveData, and the
 * shared theme LiveData tints both checkboxes and colors the confirm button. A tap on the income
 * or expense row flips the matching LiveData, and the change comes back through onFieldChange to
 * recheck the box. Confirm sends both flags as a FlagPair on the shared flagSelectEvent and
 * navigates up; cancel only navigates up. Bits in mDirtyFlags record what changed, and
 * executeBindings clears them and updates only the affected views.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.FlagPair;
import com.melnoro.account.ui.page.BillInfoFlagSelectFragment;
import com.melnoro.account.ui.page.BillInfoFlagSelectHolder;
import com.melnoro.account.ui.state.BillInfoFlagSelectViewModel;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentBillInfoFlagSelectBindingImpl extends FragmentBillInfoFlagSelectBinding implements ClickCallback {

    // dirty flags: 0x1 viewModel.incomeFlagLiveData, 0x2 viewModel.expenseFlagLiveData,
    // 0x4 sharedViewModel theme, 0x8 viewModel, 0x10 sharedViewModel, 0x20 clickProxy, 0x40 initial bind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout incomeLayout;
    public final AppCompatCheckBox incomeCheckBox;
    public final LinearLayout expenseLayout;
    public final AppCompatCheckBox expenseCheckBox;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView confirmButton;
    // listeners
    public final BindingClickListener confirmClickListener;
    public final BindingClickListener expenseClickListener;
    public final BindingClickListener cancelClickListener;
    /**
     * Source ids select the branch in _internalCallbackOnClick: 1 is the income row, 2 the expense
     * row, 3 cancel and 4 confirm.
     */
    public final BindingClickListener incomeClickListener;

    public FragmentBillInfoFlagSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven tagged views: 0 is the root layout, 1 and 3 the income and expense rows, 2 and 4
        // their checkboxes, 5 cancel and 6 confirm.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentBillInfoFlagSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 holds the income flag, 1 the expense flag and 2 the
        // theme, matching the updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.incomeLayout = (android.widget.LinearLayout) bindings[1];
        this.incomeLayout.setTag(null);
        this.incomeCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.incomeCheckBox.setTag(null);
        this.expenseLayout = (android.widget.LinearLayout) bindings[3];
        this.expenseLayout.setTag(null);
        this.expenseCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.expenseCheckBox.setTag(null);
        this.cancelButton = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.cancelButton.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new BindingClickListener(this, 4, 2);
        expenseClickListener = new BindingClickListener(this, 2, 2);
        cancelClickListener = new BindingClickListener(this, 3, 2);
        incomeClickListener = new BindingClickListener(this, 1, 2);
        // Starts with only bit 0x40; every mask tested in executeBindings includes it, so the
        // first pass sets both checkboxes, applies the theme and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L;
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
        // The view model bit 0x8 feeds both checkbox masks and the shared view model bit 0x10
        // feeds the theme mask. The click proxy bit 0x20 feeds none, because the proxy is read
        // only at click time.
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoFlagSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mClickProxy = (BillInfoFlagSelectHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids return false and change nothing.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the LiveData was registered in. A fieldId of 0 marks that slot's
        // bit (income 0x1, expense 0x2, theme 0x4) and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncomeFlagLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelExpenseFlagLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSharedViewModelThemeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncomeFlagLiveData(androidx.lifecycle.MutableLiveData ViewModelIncomeFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseFlagLiveData(androidx.lifecycle.MutableLiveData ViewModelExpenseFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(androidx.lifecycle.MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change during this pass sets new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoFlagSelectViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        int androidBColorDefaultColor = 0;
        ColorStateList sharedViewModelThemeColorStateList = null;
        boolean viewModelIncomeFlagLiveDataGetValueUnboxed;
        boolean viewModelExpenseFlagLiveDataGetValueUnboxed;

        // 0x4b is the union of the income mask 0x49 and the expense mask 0x4a, so neither flag is
        // read when only the theme or the click proxy changed.
        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData viewModelIncomeFlagLiveData;
                if (viewModel != null) {
                    viewModelIncomeFlagLiveData = viewModel.incomeFlagLiveData;
                } else {
                    viewModelIncomeFlagLiveData = null;
                }
                // Moves observation slot 0 to the current view model's income LiveData; a null
                // view model passes null and leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelIncomeFlagLiveData);
                // A missing view model or an unset value unboxes to false, which leaves the box
                // unchecked.
                viewModelIncomeFlagLiveDataGetValueUnboxed = ViewDataBinding.safeUnbox(
                        viewModelIncomeFlagLiveData != null ? (Boolean) viewModelIncomeFlagLiveData.getValue() : null);
            } else {
                viewModelIncomeFlagLiveDataGetValueUnboxed = false;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData viewModelExpenseFlagLiveData;
                if (viewModel != null) {
                    viewModelExpenseFlagLiveData = viewModel.expenseFlagLiveData;
                } else {
                    viewModelExpenseFlagLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelExpenseFlagLiveData);
                viewModelExpenseFlagLiveDataGetValueUnboxed = ViewDataBinding.safeUnbox(
                        viewModelExpenseFlagLiveData != null ? (Boolean) viewModelExpenseFlagLiveData.getValue() : null);
            } else {
                viewModelExpenseFlagLiveDataGetValueUnboxed = false;
            }
        } else {
            viewModelExpenseFlagLiveDataGetValueUnboxed = false;
            viewModelIncomeFlagLiveDataGetValueUnboxed = false;
        }
        // 0x54 combines a theme change 0x4, a new shared view model 0x10 and the initial bind
        // 0x40.
        long themeFlags = 0x54L & dirtyFlags;
        if (themeFlags != 0) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            updateLiveDataRegistration(2, sharedViewModelThemeLiveData);
            Theme sharedViewModelThemeLiveDataGetValue;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                sharedViewModelThemeLiveDataGetValue = null;
            }
            // Without a theme the accent stays 0 and the color state list stays null, and those
            // values are still passed to the tint and text color calls below.
            if (sharedViewModelThemeLiveDataGetValue != null) {
                androidBColorDefaultColor = sharedViewModelThemeLiveDataGetValue.getColorAccent();
            }
            if (sharedViewModelThemeLiveDataGetValue != null) {
                // The color state list is built from the accent color read just above.
                sharedViewModelThemeColorStateList = sharedViewModelThemeLiveDataGetValue.getColorStateList(androidBColorDefaultColor);
            }
        }
        // Listeners are attached once, on the initial bind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.incomeLayout.setOnClickListener(incomeClickListener);
            this.expenseLayout.setOnClickListener(expenseClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if (themeFlags != 0) {
            ColorBindingAdapter.setButtonTint(this.incomeCheckBox, sharedViewModelThemeColorStateList);
            ColorBindingAdapter.setButtonTint(this.expenseCheckBox, sharedViewModelThemeColorStateList);
            ColorBindingAdapter.setTextColor(this.confirmButton, androidBColorDefaultColor);
        }
        // Each checkbox is set only when its own LiveData, the view model or the initial bind
        // changed. For example, an income toggle (0x1) leaves the expense box alone.
        if ((dirtyFlags & 0x49L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.incomeCheckBox, viewModelIncomeFlagLiveDataGetValueUnboxed);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.expenseCheckBox, viewModelExpenseFlagLiveDataGetValueUnboxed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 is the income row, 2 the expense row, 3 cancel and 4 confirm; any other
        // id, or a null click proxy, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        BillInfoFlagSelectHolder clickProxy = this.mClickProxy;
                        if (clickProxy != null) {
                            // publish the selected flags and close the page
                            BillInfoFlagSelectFragment fragment = clickProxy.fragment;
                            UnPeekLiveData flagSelectEvent = fragment.sharedViewModel.flagSelectEvent;
                            // Both flags are auto-unboxed, so both LiveData must hold a value when
                            // confirm is pressed.
                            boolean incomeFlag = fragment.viewModel.incomeFlagLiveData.getValue();
                            boolean expenseFlag = fragment.viewModel.expenseFlagLiveData.getValue();
                            FlagPair flagPair = new FlagPair();
                            flagPair.first = incomeFlag;
                            flagPair.second = expenseFlag;
                            // The FlagPair is published on the shared flagSelectEvent before
                            // leaving, with the income flag as first and the expense flag as
                            // second.
                            flagSelectEvent.setValue(flagPair);
                            NavHostFragment.findNavController(fragment).navigateUp();
                            return;
                        }
                    }
                } else {
                    BillInfoFlagSelectHolder clickProxy = this.mClickProxy;
                    if (clickProxy != null) {
                        BillInfoFlagSelectFragment fragment = clickProxy.fragment;
                        int requestCode = BillInfoFlagSelectFragment.DEFAULT_CODE;
                        // Cancel leaves without publishing, so observers of flagSelectEvent see no
                        // new value.
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return;
                    }
                }
            } else {
                BillInfoFlagSelectHolder clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    MutableLiveData viewModelExpenseFlagLiveData = clickProxy.fragment.viewModel.expenseFlagLiveData;
                    // Negates the stored Boolean, which must be non-null. The change reaches
                    // onFieldChange through slot 1, and the next executeBindings updates the
                    // expense checkbox.
                    viewModelExpenseFlagLiveData.setValue(!(Boolean) viewModelExpenseFlagLiveData.getValue());
                    return;
                }
            }
        } else {
            BillInfoFlagSelectHolder clickProxy = this.mClickProxy;
            if (clickProxy != null) {
                MutableLiveData viewModelIncomeFlagLiveData = clickProxy.fragment.viewModel.incomeFlagLiveData;
                // Negates the stored Boolean, which must be non-null. The change comes back
                // through slot 0 and bit 0x1, so only the income checkbox is rechecked.
                viewModelIncomeFlagLiveData.setValue(!(Boolean) viewModelIncomeFlagLiveData.getValue());
            }
        }
    }
}
