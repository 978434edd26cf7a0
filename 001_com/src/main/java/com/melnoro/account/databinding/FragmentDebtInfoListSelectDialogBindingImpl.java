/*
 * Binds the select dialog's RecyclerView to the adapter, header, footer, item decoration and item
 * animation of a DebtInfoListSelectDialogViewModel. Setting the view model or invalidating marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and rebinds
 * the list. No observable fields are registered, so only a new view model or a full invalidation
 * refreshes the view.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DebtInfoListSelectDialogViewModel;

import java.util.ArrayList;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentDebtInfoListSelectDialogBindingImpl extends FragmentDebtInfoListSelectDialogBinding {

    /**
     * Bits: 0x1 is the vm variable and 0x4 is the full rebind. The constructor's invalidateAll
     * replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public FragmentDebtInfoListSelectDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Only one view is mapped, the RecyclerView at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentDebtInfoListSelectDialogBindingImpl(View root, DataBindingComponent bindingComponent,
                                                        Object[] bindings) {
        // Zero local fields are declared, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment: 0x4 alone falls inside the 0x5 mask tested in executeBindings, so it
            // forces a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            viewModel = (DebtInfoListSelectDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            // The layout declares the shared view model but binds nothing to it.
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            // Returns true without storing the value, marking a bit or requesting a rebind.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The dialog view model is read through BaseBindingViewModel, where the list fields and
        // getters used below are declared.
        BaseBindingViewModel viewModel = this.viewModel;
        // 0x5 means the vm variable changed or a full rebind was requested; either one re-reads
        // every value and rebinds the list.
        long viewModelFlags = dirtyFlags & 0x5L;
        ArrayList viewModelHeadBinding;
        CSItemBindingAdapter viewModelBindingAdapter;
        ArrayList viewModelFootBinding;
        RecyclerView.ItemDecoration ViewModelItemDecoration;
        BaseAnimation ViewModelCustomAnimation;

        // With a null view model the bind below still runs, passing null for the adapter and for
        // every list option taken from the view model.
        if (viewModelFlags != 0L && viewModel != null) {
            // read viewModel.headBinding
            viewModelHeadBinding = viewModel.getHeadBinding();
            // read viewModel.bindingAdapter
            viewModelBindingAdapter = viewModel.bindingAdapter;
            // read viewModel.footBinding
            viewModelFootBinding = viewModel.getFootBinding();
            // read viewModel.itemDecoration
            ViewModelItemDecoration = viewModel.itemDecoration;
            // read viewModel.customAnimation
            ViewModelCustomAnimation = viewModel.customAnimation;
        } else {
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            ViewModelItemDecoration = null;
            ViewModelCustomAnimation = null;
        }
        if (viewModelFlags != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter,
                    new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null,
                    ViewModelItemDecoration, ViewModelCustomAnimation, null, null, null, null, null);
        }
    }
}
