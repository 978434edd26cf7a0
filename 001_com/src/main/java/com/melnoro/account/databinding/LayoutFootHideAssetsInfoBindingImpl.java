/*
 * Binds a footer layout whose inner LinearLayout, when clicked, calls onItemClick on the action
 * variable and passes it the data variable. setVariable only stores the two variables and sets
 * dirty bits. executeBindings attaches the shared click listener on the initial pass only. The
 * click handler reads both fields when it fires, so setting a variable later needs no view update.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.account.adapter.ObservableFieldHolder;

import handlers.ItemClickHandler;
import com.melnoro.account.BR;

public class LayoutFootHideAssetsInfoBindingImpl extends LayoutFootHideAssetsInfoBinding implements ClickCallback {

    // bit 0: model, bit 1: handler, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final BindingClickListener mCallback1;

    public LayoutFootHideAssetsInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers two tagged views: index 0 is the root LinearLayout and index 1 is
        // the clickable contentLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFootHideAssetsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local field slots nothing observable is registered, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Built once with this binding as its callback target, and the same instance is reused by
        // every initial pass.
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickHandler model = this.mModel;
        ObservableFieldHolder handler = mHandler;
        // A click before the action variable is set does nothing; a null data variable is still
        // handed to onItemClick.
        if (model != null) {
            model.onItemClick(handler);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the initial-binding bit installs the listener: setting data alone leaves flags at
        // 0x2, and 0x2 & 0x4 = 0, so no view is touched.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.contentLayout.setOnClickListener(mCallback1);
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
            // Assigns rather than ORs, so only the initial-binding bit is left pending and the
            // next pass reattaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.action == variableId) {
            this.mModel = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mHandler = (ObservableFieldHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Any other variable id returns false so the caller can tell that this layout does not
        // declare it.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
