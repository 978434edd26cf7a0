/*
 * Binds the monetary unit list screen, whose only bound view is a RecyclerView fed by its view
 * model. setVariable sets 0x1 and requests a rebind. When 0x1 or the 0x2 full-rebind bit is set,
 * executeBindings clears the flags and passes the adapter, footers, decoration and drag listener
 * to RecyclerViewBindingAdapter. create maps the view, clears its tag and schedules the first
 * bind.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.AccountBookMonetaryUnitListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAccountBookMonetaryUnitBindingImpl extends FragmentAccountBookMonetaryUnitBinding {

    /**
     * Bits: 0x1 vm set, 0x2 full rebind. The value stays zero after construction until create or
     * invalidateAll sets it.
     */
    public long mDirtyFlags;

    public FragmentAccountBookMonetaryUnitBindingImpl(DataBindingComponent component,
            View view, RecyclerView recyclerview) {
        // The constructor clears no tags and invalidates nothing; create does both, so it must be
        // used to get the first pass scheduled.
        super(component, view, recyclerview);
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
        OnItemDragListener onItemDragListener = null;

        long viewModelFlags = dirtyFlags & 0x3L;
        // Example: right after create, flags are 0x2 and 0x2 & 0x3 is nonzero, so the list binds
        // even before a view model is set, using nulls.
        if (viewModelFlags != 0L) {
            if (theViewModel != null) {
                bindingAdapter = theViewModel.bindingAdapter;
                footBinding = theViewModel.getFootBinding();
                itemDecoration = theViewModel.itemDecoration;
                onItemDragListener = theViewModel.onItemDragListener;
            }
        }

        if (viewModelFlags != 0L) {
            // Unlike the selection screen, this one passes a drag listener but no animation. A new
            // DefaultAdapterConfig is built on each pass.
            RecyclerViewBindingAdapter.bind(recyclerView, bindingAdapter, new DefaultAdapterConfig(),
                    null, null, footBinding, null,
                    itemDecoration, null, null, onItemDragListener, null, null, null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (AccountBookMonetaryUnitListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can trigger a rebind.
        return false;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentAccountBookMonetaryUnitBindingImpl create(DataBindingComponent component, View view) {
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    FragmentAccountBookMonetaryUnitBindingImpl impl = new FragmentAccountBookMonetaryUnitBindingImpl(component, view, recyclerView);
    // invalidateAll below replaces this -1 with 0x2.
    impl.mDirtyFlags = -1L;
    impl.recyclerView.setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
