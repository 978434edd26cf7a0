/*
 * Binds a two-button layout so that either button sends the screen's current "more" value to a
 * shared view model and then leaves the screen. The constructor calls invalidateAll, which sets
 * the 0x4 bit; the first executeBindings sees that bit and attaches a throttled click listener to
 * each text view. Each click comes back through _internalCallbackOnClick with the source id its
 * listener was built with. That method reads the click holder at click time, so setting the holder
 * needs no rebind to take effect. No observables are tracked, so onFieldChange never marks
 * anything dirty.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.ui.page.BudgetMoreFragment;
import com.melnoro.account.ui.page.BudgetMoreFragmentHolder;
import com.melnoro.account.ui.state.BudgetMoreViewModel;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class FragmentBudgetMoreBindingImpl extends FragmentBudgetMoreBinding implements ClickCallback {

    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentBudgetMoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects three views: index 0 is the root FrameLayout, and indexes 1 and 2
        // are the two text views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentBudgetMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mboundView1 here and 2 for mboundView2 below.
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4, the only
                // bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
            // The vm variable is still reported as accepted (true), so a caller setting it sees
            // success even though nothing is stored.
            if (BR.vm == variableId) {
                // the view model is not used by this layout
                BudgetMoreViewModel viewModel = (BudgetMoreViewModel) variable;
            }
            else if (BR.click == variableId) {
                this.mClickProxy = (BudgetMoreFragmentHolder) variable;
                synchronized(this) {
                    // executeBindings never tests 0x2; the rebind it requests does nothing beyond
                    // clearing the flags.
                    mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BudgetMoreFragmentHolder clickProxy = mClickProxy;

        switch(sourceId) {
            // Source id 2 is mboundView2. A null moreLiveData value does nothing and keeps the
            // screen open; otherwise the value goes to budgetRemindLiveData before navigateUp pops
            // this destination.
            case 2: {
                if (clickProxy != null) {
                    BudgetMoreFragment fragment = clickProxy.fragment;
                    if (fragment.budgetMoreViewModel.moreLiveData.getValue() != null) {
                        fragment.sharedViewModel.budgetRemindLiveData.setValue(fragment.budgetMoreViewModel.moreLiveData.getValue());
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                }
                break;
            }
            // Source id 1 is mboundView1, which follows the same steps but posts to
            // budgetExportLiveData.
            case 1: {
                if (clickProxy != null) {
                    BudgetMoreFragment fragment = clickProxy.fragment;
                    if (fragment.budgetMoreViewModel.moreLiveData.getValue() != null) {
                        fragment.sharedViewModel.budgetExportLiveData.setValue(fragment.budgetMoreViewModel.moreLiveData.getValue());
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
