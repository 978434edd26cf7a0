/*
 * Binds a list layout: create maps the root CoordinatorLayout and the RecyclerView, and
 * executeBindings hands the view model's adapter, header and footer lists and item decoration to
 * RecyclerViewBindingAdapter.bind. A long bit mask records what changed, with bit 0x1 set by
 * assigning the view model and 0x2 set by invalidateAll. Both bits lead to the same rebind, since
 * nothing else is observed.
 */
package com.melnoro.account.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.RecycleBillInfoListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentRecycleBillInfoListBindingImpl extends FragmentRecycleBillInfoListBinding
{

    public long dirtyFlags;

    public FragmentRecycleBillInfoListBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView)
    {
        super(component, view, recyclerView);
        this.dirtyFlags = 0L;
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Assigned, not ORed: the 0x1 bit is dropped, but 0x2 alone still passes the 0x3 check
            // in executeBindings, so a full rebind still happens.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        // Copying and clearing the flags under the lock means a change made while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CSItemBindingAdapter bindingAdapter = null;
        RecycleBillInfoListViewModel viewModel = this.viewModel;
        ArrayList headBinding = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model every value stays null, and bind still runs with those nulls.
            if (viewModel != null) {
                // read viewModel.bindingAdapter
                bindingAdapter = viewModel.bindingAdapter;
                // read viewModel.getFootBinding()
                footBinding = viewModel.getFootBinding();
                // read viewModel.getHeadBinding()
                headBinding = viewModel.getHeadBinding();
                // read viewModel.itemDecoration
                itemDecoration = viewModel.itemDecoration;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new DefaultAdapterConfig is passed each time this branch runs.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        boolean handled = true;
        if (BR.vm == variableId) {
            this.viewModel = (RecycleBillInfoListViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentRecycleBillInfoListBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // Views are mapped here and handed to the binding, which is then reset and invalidated
    Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
    RecyclerView recyclerView = (RecyclerView) views[1];
    FragmentRecycleBillInfoListBindingImpl binding = new FragmentRecycleBillInfoListBindingImpl(bindingComponent,
        view, recyclerView);
    // The -1 is overwritten by invalidateAll below, which leaves only bit 0x2 set.
    binding.dirtyFlags = -1L;
    ((CoordinatorLayout) views[0]).setTag(null);
    binding.recyclerView.setTag(null);
    // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view later.
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
