/*
 * Connects the user-management fragment's RecyclerView to its view model through the data binding
 * framework. setVariable and invalidateAll only record work as bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits. When either bit is set, it hands the
 * view model's adapter, header bindings, item decoration and drag listener to
 * RecyclerViewBindingAdapter.bind. No observable fields are registered, so only replacing the view
 * model or invalidating starts a new pass.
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
import com.melnoro.account.ui.state.UserManageViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentUserManageBindingImpl extends FragmentUserManageBinding {
    public FragmentUserManageBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerViewIn) {
        super(component, root, recyclerViewIn);
    }

    /**
     * Bit 0x1 is set when the view model is replaced and bit 0x2 by invalidateAll; executeBindings
     * tests both with the mask 0x3.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setVariable that arrives while bindings
            // run sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        long viewModelChanged = dirtyFlags & 0x3L;
        CSItemBindingAdapter bindingAdapter;
        RecyclerView.ItemDecoration itemDecoration;
        OnItemDragListener onItemDragListener;
        ArrayList headBinding;

        // A null view model still reaches bind below, with the adapter, header list, decoration
        // and drag listener all null.
        if (viewModelChanged != 0L && viewModel != null) {
            bindingAdapter = viewModel.bindingAdapter;
            headBinding = viewModel.getHeadBinding();
            itemDecoration = viewModel.itemDecoration;
            onItemDragListener = viewModel.onItemDragListener;
        } else {
            bindingAdapter = null;
            headBinding = null;
            itemDecoration = null;
            onItemDragListener = null;
        }
        if (viewModelChanged != 0L) {
            // A new DefaultAdapterConfig is built on every pass that reaches this call.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null,
                    headBinding, null, null, itemDecoration, null, null, onItemDragListener, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
            this.viewModel = (UserManageViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Returns false because this binding registers no observables, so no field change can require
     * a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentUserManageBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the tagged views of the layout into a one-slot array; slot 0 holds the
    // RecyclerView.
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
    FragmentUserManageBindingImpl binding = new FragmentUserManageBindingImpl(bindingComponent, view, recyclerView);
    // invalidateAll below overwrites this with 0x2, so the first executeBindings sees only the
    // full-rebind bit, which the 0x3 mask accepts.
    binding.dirtyFlags = -1L;
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
