/*
 * Connects the bill image list layout to its variables. Setting a variable records a dirty bit and
 * asks for a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits were set. The list gets its adapter, foot views and decoration from
 * the view model when the view model bit or the full-rebind bit is set, and the date text's
 * throttled click listener is attached on the full rebind. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the handler.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillImgInfoListDateSelector;
import com.melnoro.account.ui.page.BillImgInfoListFragment;
import com.melnoro.account.ui.state.BillImgInfoListViewModel;

import java.util.ArrayList;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

/**
 * Binds the bill image list page: the image list takes the view model's adapter, and a click on
 * the date text opens the date picker through the handler. Bits: 0x1 viewModel, 0x2
 * sharedViewModel, 0x4 handler, 0x8 fragment, 0x10 full rebind.
 */
public class FragmentBillImgInfoListBindingImpl extends FragmentBillImgInfoListBinding implements ClickCallback {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with the
     * full-rebind bit alone before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public final AppCompatTextView dateText;
    public final BindingClickListener dateClickListener;

    public FragmentBillImgInfoListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the layout and returns its 5 tagged views in index order: 0 root, 1
        // back button, 2 empty image, 3 list, 4 date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentBillImgInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (ImageView) bindings[2],
                (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.emptyImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.dateText = (AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.dateClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read into a local once; with no handler set the click is dropped.
        BillImgInfoListDateSelector handler = mHandler;
        if (handler != null) {
            handler.showDateSelectDialog();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means changes made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel theViewModel = mViewModel;
        CSItemBindingAdapter bindingAdapter = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        // 0x11 is the view model bit plus the full-rebind bit, so the list is bound on the first
        // pass even before a view model is set.
        long viewModelFlags = dirtyFlags & 0x11L;
        // With no view model the adapter, foot views and decoration stay null and the list is
        // bound with nulls.
        if (viewModelFlags != 0L && theViewModel != null) {
            bindingAdapter = theViewModel.bindingAdapter;
            footBinding = theViewModel.getFootBinding();
            itemDecoration = theViewModel.itemDecoration;
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll
        // rather than on every variable change.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.dateText, dateClickListener);
        }
        if (viewModelFlags != 0L) {
            RecyclerViewBindingAdapter.bind(recyclerView, bindingAdapter, new DefaultAdapterConfig(),
                    null, null, footBinding, null,
                    itemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since the full-rebind bit already covers every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable stores its value, sets its own bit and requests a rebind, then
        // returns true; an unknown id returns false so the caller knows the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            this.mViewModel = (BillImgInfoListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mHandler = (BillImgInfoListDateSelector) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        if (BR.fragment == variableId) {
            this.mFragment = (BillImgInfoListFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so no field change marks anything dirty.
        return false;
    }
}
