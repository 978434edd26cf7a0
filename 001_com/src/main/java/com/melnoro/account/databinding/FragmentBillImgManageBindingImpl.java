/*
 * Keeps the bill image management list in step with its view model. setVariable stores the view
 * model and marks its bit; executeBindings takes and clears the dirty bits under the lock and,
 * when the view model bit or the full-rebind bit is set, hands the list the view model's adapter,
 * foot views and item decoration.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.BillImgManageViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

/**
 * Binds the bill image management page: the file list takes the view model's adapter, foot views
 * and item decoration. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class FragmentBillImgManageBindingImpl extends FragmentBillImgManageBinding {

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public FragmentBillImgManageBindingImpl(View root, DataBindingComponent component) {
        // mapBindings returns the layout's 2 tagged views: index 0 the root, index 1 the list.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private FragmentBillImgManageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed for changes, which is why
        // onFieldChange always returns false.
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset in one locked step so bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel theViewModel = viewModel;
        CSItemBindingAdapter bindingAdapter = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        // 0x3 joins the view model bit and the full-rebind bit, so the first pass binds the list
        // even with no view model yet.
        long viewModelFlags = dirtyFlags & 0x3L;
        // A null view model leaves the adapter, foot views and decoration null; the list is still
        // bound, with nulls.
        if (viewModelFlags != 0L && theViewModel != null) {
            bindingAdapter = theViewModel.bindingAdapter;
            footBinding = theViewModel.getFootBinding();
            itemDecoration = theViewModel.itemDecoration;
        }
        if (viewModelFlags != 0L) {
            // A new DefaultAdapterConfig is made each time the list is bound.
            RecyclerViewBindingAdapter.bind(recyclerView, bindingAdapter, new DefaultAdapterConfig(),
                    null, null, footBinding, null,
                    itemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since the full-rebind bit already makes the list bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            // Stored in the base class field that executeBindings reads; the rebind is requested
            // after the bit is set so the pass sees it.
            this.viewModel = (BillImgManageViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Any other variable id is not used by this layout.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
