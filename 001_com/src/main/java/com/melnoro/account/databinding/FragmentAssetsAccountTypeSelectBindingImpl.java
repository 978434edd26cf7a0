/*
 * Binds an account-type selection view model to a single RecyclerView: the adapter, foot binding,
 * item decoration and drag listener. No observables are watched, so the list is rebound only when
 * a new view model arrives (bit 0x1) or invalidateAll sets 0x4. executeBindings takes and clears
 * those bits under the lock.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.EmptyPageMarker;
import com.melnoro.account.ui.state.AssetsAccountTypeSelectViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAssetsAccountTypeSelectBindingImpl extends FragmentAssetsAccountTypeSelectBinding {
    // dirty bits: 0x1 viewModel, 0x4 all
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public FragmentAssetsAccountTypeSelectBindingImpl(View view, DataBindingComponent component) {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FragmentAssetsAccountTypeSelectBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which reports no change for any id.
        super(component, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        OnItemDragListener viewModelOnItemDragListener = null;
        ArrayList viewModelFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        CSItemBindingAdapter viewModelBindingAdapter = null;

        // 0x5 is viewModel plus all; with a null view model every argument stays null and bind
        // receives nulls.
        if ((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
                            viewModelBindingAdapter = viewModel.bindingAdapter;
                            viewModelFootBinding = viewModel.getFootBinding();
                            viewModelItemDecoration = viewModel.itemDecoration;
                            viewModelOnItemDragListener = viewModel.onItemDragListener;
                        }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The head binding, span lookup and animation slots are null for this screen, and a
            // new DefaultAdapterConfig is built on each pass.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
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
            // Assigns 0x4, which 0x5 matches, so the next pass rebinds the list.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            // A vm value of another type throws ClassCastException at the cast.
            this.viewModel = (AssetsAccountTypeSelectViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // click is reported as handled but is not stored, so it affects no view.
            EmptyPageMarker pageConstants = (EmptyPageMarker) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
