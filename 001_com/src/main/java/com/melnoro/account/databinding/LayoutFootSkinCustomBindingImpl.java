/*
 * Binds a footer layout whose title view, when clicked, calls onItemClick on the click handler
 * with the view model as argument. Both variables arrive through setVariable, which only stores
 * them and sets a dirty bit each. executeBindings attaches the shared listener on the initial pass
 * only. The click reads both fields when it fires, so swapping either variable needs no view
 * update.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.account.adapter.ObservableFieldHolder;

import handlers.ItemClickHandler;
import com.melnoro.account.BR;

public class LayoutFootSkinCustomBindingImpl extends LayoutFootSkinCustomBinding implements ClickCallback {

    // bit 0: clickHandler, bit 1: viewModel, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleView;
    public final BindingClickListener mCallback7;

    public LayoutFootSkinCustomBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two tagged views are mapped: index 0 is the root LinearLayout and index 1 is the title
        // that receives clicks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFootSkinCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are used, so onFieldChange is never given a change to act on.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // A single listener is created with this binding as its callback target and kept for the
        // lifetime of the binding.
        mCallback7 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickHandler clickHandler = this.mClickHandler;
        ObservableFieldHolder viewModel = mViewModel;
        // A missing click handler turns the click into a no-op; a null view model is still passed
        // on.
        if (clickHandler != null) {
            clickHandler.onItemClick(viewModel);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listener is set only when the initial-binding bit is present: setting the click
        // handler alone gives 0x1 & 0x4 = 0, so the view is left alone.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.titleView.setOnClickListener(mCallback7);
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
            // Overwrites the flags with just the initial-binding bit, so the next pass reinstalls
            // the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mViewModel = (ObservableFieldHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Returns false for any other id, leaving both variables unchanged.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
