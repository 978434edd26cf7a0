/*
 * Binds the chip RecyclerView of a LinearLayout-rooted screen to a BillAddChipSettingViewModel's
 * adapter, headers, footers, decoration and drag listener. The constructor maps the two tagged
 * views and calls invalidateAll, so the first executeBindings runs with bit 0x2; setVariable adds
 * bit 0x1 when the view model changes. executeBindings takes and clears the mask under the lock
 * and rebinds the whole list when either bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.BillAddChipSettingViewModel;

import java.util.ArrayList;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentBillAddChipSettingBindingImpl extends FragmentBillAddChipSettingBinding {

    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x2 before any rebind
     * runs.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView chipRecyclerView;

    public FragmentBillAddChipSettingBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView, 0);
        // Index 0 is the LinearLayout root and index 1 the list; the count 2 has to match the
        // views tagged in the layout.
        final Object[] bindings = mapBindings(bindingComponent, rootView, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        chipRecyclerView = (RecyclerView) bindings[1];
        chipRecyclerView.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillAddChipSettingViewModel viewModel = vm;

        CSItemBindingAdapter viewModelBindingAdapter = null;
        ArrayList viewModelFootBinding = null;
        ArrayList viewModelHeadBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        OnItemDragListener viewModelOnItemDragListener = null;

        // Mask 3 covers both bits, so a new view model and a full invalidate take the same path; a
        // null view model binds nulls.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelOnItemDragListener = viewModel.onItemDragListener;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // Unlike the auto-rule screen, headers are passed here and no item animation.
            RecyclerViewBindingAdapter.bind(this.chipRecyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.vm = (BillAddChipSettingViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the view model's fields show only after vm is set again
        // or invalidateAll runs.
        return false;
    }
}
