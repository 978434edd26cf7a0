/*
 * Binds the reset-data-backup dialog's two text views to click handling. No observable fields are
 * registered, so rebinds come only from invalidateAll and setVariable. executeBindings does work
 * only when the full-refresh bit 0x4 is set, and then it attaches both listeners. Clicks reach
 * _internalCallbackOnClick: one closes the dialog, the other posts TRUE to the shared view model's
 * resetDataBackupEvent and then closes it.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.ui.page.ResetDataBackupDialogFragment;
import com.melnoro.account.ui.page.ResetDataBackupDialogHolder;
import com.melnoro.account.ui.state.ResetDataBackupViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentDialogResetDataBackupBindingImpl extends FragmentDialogResetDataBackupBinding implements ClickCallback {

    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentDialogResetDataBackupBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentDialogResetDataBackupBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observer slots means nothing in this layout is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 pick the cases in _internalCallbackOnClick. mCallback1 goes on
        // mboundView1 and mCallback2 on mboundView2.
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so setting it is what gets the
                // listeners attached.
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
        if (BR.vm == variableId) {
            // The vm variable is accepted and reported as handled, but it is not stored and sets
            // no dirty bit.
            ResetDataBackupViewModel viewModel = (ResetDataBackupViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            // The handler is read only when a click happens, so bit 0x2 has no binding work of its
            // own in executeBindings.
            this.mHandler = (ResetDataBackupDialogHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // With a null handler the click is ignored.
                ResetDataBackupDialogHolder handler = mHandler;
                if (handler != null) {
                    ResetDataBackupDialogFragment fragment = handler.fragment;
                    int marker = ResetDataBackupDialogFragment.DEFAULT_BACKUP;
                    // Cancel leaves the dialog without touching the shared view model.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                ResetDataBackupDialogHolder handler = mHandler;
                if (handler != null) {
                    ResetDataBackupDialogFragment fragment = handler.fragment;
                    // Confirm sets TRUE on the shared view model's resetDataBackupEvent before
                    // navigating up, so the value stays in the shared view model after this dialog
                    // is gone.
                    fragment.sharedViewModel.resetDataBackupEvent.setValue(Boolean.TRUE);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
