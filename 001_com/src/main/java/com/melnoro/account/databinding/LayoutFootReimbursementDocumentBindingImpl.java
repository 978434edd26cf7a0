/*
 * Binds a footer layout whose title view, when clicked, posts the current time in milliseconds to
 * the clickEvent of the view model. The view model is stored by setVariable and read only at click
 * time. executeBindings therefore has one job: attaching the shared click listener on the initial
 * pass.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class LayoutFootReimbursementDocumentBindingImpl extends LayoutFootReimbursementDocumentBinding implements ClickCallback {

    // bit 0: viewModel, bit 1: initial binding
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleView;
    public final BindingClickListener mCallback2;

    public LayoutFootReimbursementDocumentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two tagged views are mapped: index 0 is the root LinearLayout and index 1 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFootReimbursementDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no observable is registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // One listener per binding, with this binding as its callback target.
        mCallback2 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReimbursementDocumentListViewModel viewModel = mViewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel != null) {
            viewModel.clickEvent.setValue(System.currentTimeMillis());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Setting the view model adds only bit 0x1, which fails this test, so the listener is
        // installed once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.titleView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the initial-binding bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            this.mViewModel = (ReimbursementDocumentListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Other variable ids return false and leave the view model untouched.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
