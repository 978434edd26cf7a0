/*
 * Binds the bill-summary type-select screen, whose only bound view is a RecyclerView fed from the
 * view model's adapter, footer bindings and item decoration. Setting the view model marks bit 0x1
 * and invalidateAll marks 0x4; executeBindings clears the flags and rebinds the list whenever
 * either bit is present. No observables are registered, so the binding reruns only when the view
 * model is set again or everything is invalidated, not when fields inside the view model change.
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
import com.melnoro.account.ui.page.PageStub;
import com.melnoro.account.ui.state.BillSummaryTypeSelectViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillSummaryTypeSelectBindingImpl extends FragmentBillSummaryTypeSelectBinding {

    /**
     * 0x1 stands for the view model and 0x4 for a full invalidation; -1 marks all bits dirty until
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RecyclerView recyclerView;

    public FragmentBillSummaryTypeSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two binding slots: the root FrameLayout and the RecyclerView, with no extra id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentBillSummaryTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots for updateRegistration.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // The view model sets 0x1 and requests a rebind. The click variable is reported as handled
        // without changing any flag, and any other id returns false.
        if (BR.vm == variableId) {
            this.viewModel = (BillSummaryTypeSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            PageStub clickHandler = (PageStub) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observables.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter viewModelBindingAdapter;
        ArrayList viewModelFootBinding;

        // Mask 0x5 covers the view model and invalidation bits. With no view model the list is
        // still rebound, with a null adapter, null footer and null decoration.
        if ((dirtyFlags & 0x5L) != 0L && viewModel != null) {
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelFootBinding = viewModel.getFootBinding();
            viewModelItemDecoration = viewModel.itemDecoration;
        } else {
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0L) {
            RecyclerViewBindingAdapter.bind(recyclerView,
                viewModelBindingAdapter,
                new DefaultAdapterConfig(),
                null,
                null,
                viewModelFootBinding,
                null,
                viewModelItemDecoration,
                null,
                null,
                null,
                null,
                null,
                null);
        }
    }
}
