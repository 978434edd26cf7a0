/*
 * Binds a confirmation dialog made of one checkbox and two tappable text views. The checkbox
 * mirrors the view model's checked field, and both text views take the theme's accent color.
 * setVariable, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and re-reads only the
 * affected sources. Clicks come back through _internalCallbackOnClick, which works through the
 * presenter's fragment: it posts a delete event for the account passed in, reports the checkbox
 * state when no account was passed, or just closes the dialog.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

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
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.TimestampFlag;
import com.melnoro.account.ui.page.AssetsAccountDeleteTipDialogFragment;
import com.melnoro.account.ui.page.AssetsAccountDeleteTipDialogFragmentArgs;
import com.melnoro.account.ui.page.AssetsAccountDeleteTipHolder;
import com.melnoro.account.ui.state.AssetsAccountDeleteTipViewModel;

import app.data.query.ColorBindingAdapter;

import app.data.query.AmountTextWatcher;



public class FragmentDialogAssetsAccountDeleteTipBindingImpl extends FragmentDialogAssetsAccountDeleteTipBinding implements ClickCallback {

    // listeners
    public final AmountTextWatcher mConditionCheckedAttrChanged = new AmountTextWatcher(this, 0);
    /**
     * Bits of mDirtyFlags: 0x1 checked field changed, 0x2 theme LiveData changed, 0x4 view model
     * set, 0x8 shared view model set, 0x10 presenter set, 0x20 full rebind. The constructor's
     * invalidateAll replaces this initial all-ones value with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatCheckBox mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentDialogAssetsAccountDeleteTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 4 is the number of views in the layout, which fill slots 0 to 3 of the bindings
        // array: the root FrameLayout, the checkbox and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentDialogAssetsAccountDeleteTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the view model's checked field and slot 1
        // for the theme LiveData, matching the ids onFieldChange switches on.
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
        // listeners
        mCallback1 = new BindingClickListener(this, 2, 2);
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Starting with only the 0x20 bit makes the first executeBindings pass run every block,
        // including the one-time listener setup.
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
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each branch stores the variable, marks its own dirty bit and asks for a rebind.
        // Returning false for any other id tells the caller the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            this.mViewModel = (AssetsAccountDeleteTipViewModel) variable;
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
            this.mPresenter = (AssetsAccountDeleteTipHolder) variable;
            synchronized(this) {
                // The presenter bit 0x10 is in none of the masks executeBindings tests, because
                // clicks read mPresenter when they happen rather than at bind time.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 marks the checked bit; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        ObservableField<Boolean> viewModelChecked = null;
        int sharedViewModelThemeLivePrimaryColor = 0;
        Theme sharedViewModelThemeLiveDataGetValue = null;
        ColorStateList colorAccentColorStateList = null;
        LiveData<Theme> sharedViewModelThemeLiveData = null;
        AssetsAccountDeleteTipViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;

        // 0x25 groups the full-rebind, view-model and checked bits. For example, setting a new
        // view model gives 0x4 & 0x25 = 0x4, so this block runs, while 0x4 & 0x2a = 0 skips the
        // theme block.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Re-registering slot 0 on each pass moves the listener to the current checked
                // field, or drops it when there is no view model. safeUnbox turns a missing field
                // or a null value into false, so the box then shows unchecked.
                updateRegistration(0, viewModelChecked);

                viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.themeLiveData
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                // Observing the LiveData through slot 1 is what makes a new theme value set the
                // 0x2 bit.
                updateLiveDataRegistration(1, sharedViewModelThemeLiveData);

                if (sharedViewModelThemeLiveData != null) {
                    // read sharedViewModel.themeLiveData.getValue()
                    sharedViewModelThemeLiveDataGetValue = sharedViewModelThemeLiveData.getValue();
                }

                // With no theme value the accent stays 0 and the state list stays null, and those
                // defaults are still pushed to the views below.
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    // read sharedViewModel.themeLiveData.getValue().colorAccent
                    sharedViewModelThemeLivePrimaryColor = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                    colorAccentColorStateList = sharedViewModelThemeLiveDataGetValue.getColorStateList(sharedViewModelThemeLivePrimaryColor);
                }
        }
        // The write masks match the read masks above, so a view is touched only when its locals
        // were filled in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {
            ColorBindingAdapter.setCheckBoxTint(this.mboundView1, colorAccentColorStateList);
            ColorBindingAdapter.setTextColor(this.mboundView2, sharedViewModelThemeLivePrimaryColor);
            ColorBindingAdapter.setTextColor(this.mboundView3, sharedViewModelThemeLivePrimaryColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCheckedGet);
        }
        // Listeners are attached only on the full-rebind pass. On the first pass this comes after
        // setChecked, so the initial checked state is applied before the change listener is
        // installed.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mConditionCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // When no presenter has been set, the click does nothing.
                AssetsAccountDeleteTipHolder presenter = mPresenter;
                if (presenter != null) {
                    AssetsAccountDeleteTipDialogFragment fragment = presenter.fragment;
                    // When an account is present, the checkbox state is read (null counts as
                    // false) before navigateUp, and only then is the delete event posted with the
                    // account id.
                    AssetsAccount account = AssetsAccountDeleteTipDialogFragmentArgs.fromBundle(fragment.getArguments()).getAssetsAccount();
                    if (account != null) {
                        boolean checked = Boolean.TRUE.equals(fragment.assetsAccountDeleteTipViewModel.checked.get());
                        NavHostFragment.findNavController(fragment).navigateUp();
                        fragment.sharedViewModel.deleteAssetsAccountEvent.setValue(new TimestampFlag(account.getId(), checked));
                        return;
                    }
                    // no account passed in: only report the checkbox state
                    fragment.sharedViewModel.audioLiveData.setValue(Boolean.TRUE.equals(fragment.assetsAccountDeleteTipViewModel.checked.get()));
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 1: {
                // Closes the dialog without reading the checkbox or posting anything.
                AssetsAccountDeleteTipHolder presenter = mPresenter;
                if (presenter != null) {
                    NavHostFragment.findNavController(presenter.fragment).navigateUp();
                }
                break;
            }
        }
    }
}
