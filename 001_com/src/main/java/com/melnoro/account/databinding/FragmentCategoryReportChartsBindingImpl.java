/*
 * Binds the category report's recycler view to its view model's adapter, head and foot bindings
 * and item decoration. create maps the single view, builds the binding and invalidates it, and
 * setVariable marks bit 0x1 when the view model changes. executeBindings takes the bits and
 * rebinds the list whenever 0x1 or 0x2 is set. No observables are registered, so onFieldChange
 * never marks anything.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.CategoryReportChartsViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCategoryReportChartsBindingImpl extends FragmentCategoryReportChartsBinding {

    /**
     * Bit 0x1 means view model set and 0x2 means full invalidation. The field starts at 0; the
     * public constructor leaves it so, and only create or setVariable make it nonzero.
     */
    public long mDirtyFlags;

    public FragmentCategoryReportChartsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryReportChartsViewModel viewModel = mViewModel;
        // Both bits share one mask, so any pending work rebinds the whole list; with a null view
        // model every input is null.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        RecyclerView.ItemDecoration viewModelItemsItemDecoration;
        ArrayList viewModelGetFootBinding;
        ArrayList viewModelGetHeadBinding;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter;

        if (viewModelDirtyFlags != 0L && viewModel != null) {
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelGetFootBinding = viewModel.getFootBinding();
            viewModelGetHeadBinding = viewModel.getHeadBinding();
            viewModelItemsItemDecoration = viewModel.itemDecoration;
        } else {
            viewModelBindingAdapter = null;
            viewModelGetHeadBinding = null;
            viewModelGetFootBinding = null;
            viewModelItemsItemDecoration = null;
        }
        if (viewModelDirtyFlags != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelGetHeadBinding, viewModelGetFootBinding, null, viewModelItemsItemDecoration, null, null, null, null, null, null);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the vm id is accepted: it stores the cast value, sets 0x1 and requests a rebind. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.mViewModel = (CategoryReportChartsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentCategoryReportChartsBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // One binding slot is mapped; index 0 is the recycler view.
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
    FragmentCategoryReportChartsBindingImpl binding = new FragmentCategoryReportChartsBindingImpl(bindingComponent, view, recyclerView);
    binding.mDirtyFlags = -1L;
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    // invalidateAll overwrites the -1 with 0x2, so the first pass rebinds the list even before a
    // view model is set.
    binding.invalidateAll();
    return binding;
  }
}
