/*
 * Binds a tip dialog with two tappable text views: one closes the dialog and the other starts a
 * currency switch, and mboundView2 takes the theme accent color. It follows the same dirty-flag
 * cycle: setVariable and onFieldChange set bits and request a rebind, and executeBindings takes
 * them under the lock and re-reads the theme LiveData only when needed. The switch click checks
 * that the fragment's switch data and current account book both have values, shows a loading
 * dialog and hands a CurrencySwitchTask to a background executor; that path does not close the
 * dialog itself.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CurrencySwitchTask;
import com.melnoro.account.ui.page.CurrencySwitchTipDialogFragment;
import com.melnoro.account.ui.page.CurrencySwitchTipRef;
import com.melnoro.account.ui.state.CurrencySwitchTipDialogViewModel;

import app.data.query.ColorBindingAdapter;



import app.core.BackgroundExecutor;


public class FragmentDialogCurrencySwitchTipTipBindingImpl extends FragmentDialogCurrencySwitchTipTipBinding implements ClickCallback {

    /**
     * Bits: 0x1 theme LiveData changed, 0x4 shared view model set, 0x8 presenter set, 0x10 full
     * rebind. No bit is set for the view model variable, and 0x2 is never set in this class.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentDialogCurrencySwitchTipTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views fill bindings slots 0 to 2: the root FrameLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentDialogCurrencySwitchTipTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is reserved for the theme LiveData.
        super(bindingComponent, root, 1
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2, 2);
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Starting with only 0x10 makes the first pass attach the click listeners and read the
        // theme.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Returning true still reports the view model as belonging to this layout, even though no
        // dirty bit is set and no rebind follows.
        if (BR.vm == variableId) {
            // the view model is accepted but not used by this layout
            CurrencySwitchTipDialogViewModel viewModel = (CurrencySwitchTipDialogViewModel) variable;
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mPresenter = (CurrencySwitchTipRef) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        int sharedViewModelThemeLivePrimaryColor = 0;
        Theme sharedViewModelThemeLiveDataGetValue = null;
        SharedViewModel sharedViewModel = mSharedViewModel;
        LiveData<Theme> sharedViewModelThemeLiveData = null;

        // 0x15 covers the full-rebind, shared-view-model and theme-change bits. Setting only the
        // presenter (0x8) gives 0x8 & 0x15 = 0, so nothing is re-read and no view is touched.
        if ((dirtyFlags & 0x15L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.themeLiveData
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);

                if (sharedViewModelThemeLiveData != null) {
                    // read sharedViewModel.themeLiveData.getValue()
                    sharedViewModelThemeLiveDataGetValue = sharedViewModelThemeLiveData.getValue();
                }

                // With no theme value the accent stays 0, and 0 is still applied below.
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    // read sharedViewModel.themeLiveData.getValue().colorAccent
                    sharedViewModelThemeLivePrimaryColor = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                }
        }
        // Click listeners are attached only on the full-rebind pass; they read mPresenter when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Only mboundView2 is recolored; mboundView1 gets no color from this binding.
            ColorBindingAdapter.setTextColor(this.mboundView2, sharedViewModelThemeLivePrimaryColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                CurrencySwitchTipRef presenter = mPresenter;
                if (presenter != null) {
                    CurrencySwitchTipDialogFragment fragment = presenter.fragment;
                    // If either value is null, the click does nothing and the dialog stays open.
                    if (fragment.currencySwitchTipDialogViewModel.switchTipData.getValue() != null && fragment.sharedViewModel.getCurrentAccountBook().getValue() != null) {
                        String message = fragment.getString(R.string.ui_loading_switch);
                        // The task is still started when the fragment has no activity; only the
                        // loading dialog is skipped.
                        if (fragment.getActivity() != null) {
                            // The loading dialog is held by the page's dialog holder.
                            fragment.dialogWrapper.show(fragment.getActivity(), message, true);
                        }
                        // the switch itself runs off the main thread
                        BackgroundExecutor.EXECUTOR.execute(new CurrencySwitchTask(presenter, 0));
                    }
                }
                break;
            }
            case 1: {
                // Closes the dialog and starts nothing.
                CurrencySwitchTipRef presenter = mPresenter;
                if (presenter != null) {
                    NavHostFragment.findNavController(presenter.fragment).navigateUp();
                }
                break;
            }
        }
    }
}
