/*
 * Binds the template selection layout: a FrameLayout root holding a RecyclerView fed by the
 * template view model. The public constructor maps both views, clears their tags and invalidates,
 * so the first pass is scheduled on construction. setVariable sets 0x1 for the view model.
 * executeBindings rebinds the list when 0x1 or the 0x4 full-rebind bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.AccountPickerDialog;
import com.melnoro.account.ui.state.AccountBookTemplateSelectViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAccountBookTemplateSelectBindingImpl extends FragmentAccountBookTemplateSelectBinding {

    /**
     * Bits: 0x1 vm set, 0x4 full rebind; 0x2 is never set here. The constructor's invalidateAll
     * replaces the starting -1.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public FragmentAccountBookTemplateSelectBindingImpl(View view,
            DataBindingComponent component) {
        // Two tagged views: os[0] root FrameLayout, os[1] RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FragmentAccountBookTemplateSelectBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(component, view, 0);
        ((FrameLayout) os[0]).setTag(null);
        recyclerView = (RecyclerView) os[1];
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BaseBindingViewModel theViewModel = viewModel;

        CSItemBindingAdapter bindingAdapter = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;

        // 0x5 means vm set or full rebind. Example: right after construction, flags are 0x4, so
        // the list binds with nulls if no view model is set yet.
        long viewModelFlags = dirtyFlags & 0x5L;
        if (viewModelFlags != 0L && theViewModel != null) {
            bindingAdapter = theViewModel.bindingAdapter;
            footBinding = theViewModel.getFootBinding();
            itemDecoration = theViewModel.itemDecoration;

        }

        if (viewModelFlags != 0L) {
            // No animation or drag listener is passed for this list. A new DefaultAdapterConfig is
            // built on each pass.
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
            // Replaces any pending bits with the full-rebind bit, which executeBindings' 0x5 mask
            // covers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (AccountBookTemplateSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.click == variableId) {
            // The handler variable is accepted but not bound in this layout.
            AccountPickerDialog handler = (AccountPickerDialog) variable;
        } else {
            // Unknown ids return false, so the caller can tell this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
