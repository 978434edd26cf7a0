/*
 * Binds one RecyclerView to the list settings of an AutoRegularRuleViewModel. A two-bit dirty mask
 * records why a rebind is due: 0x1 when the view model is set and 0x2 on invalidateAll.
 * setVariable and invalidateAll set a bit and request a rebind. executeBindings later takes and
 * clears the mask and, if either bit is set, pushes the adapter, footers, decoration, animation
 * and drag listener into the list in one call. create maps the view, tags the root and schedules
 * the first rebind.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.AutoRegularRuleViewModel;

import java.util.ArrayList;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentAutoRegularRuleBindingImpl extends FragmentAutoRegularRuleBinding {

    /**
     * Pending-change bits, read and written under the object's lock; a nonzero value means a
     * rebind is still due.
     */
    public long dirtyFlags;

    public FragmentAutoRegularRuleBindingImpl(DataBindingComponent bindingComponent, View rootView,
                                              RecyclerView rvContent) {
        super(bindingComponent, rootView, rvContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops no work: both bits lead to the same full rebind
            // under mask 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false without touching the state.
        if (BR.vm == variableId) {
            this.vm = (AutoRegularRuleViewModel) variable;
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
        // No observable fields are registered, so changes inside the view model reach the list
        // only when vm is set again or invalidateAll runs.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so bits set while this pass runs lead to another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoRegularRuleViewModel viewModel = vm;

        CSItemBindingAdapter bindingAdapter = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        BaseAnimation customAnimation = null;
        OnItemDragListener onItemDragListener = null;

        if ((dirtyFlags & 3) != 0) {
            // With no view model every value stays null, and the list is still bound, with nulls.
            if (viewModel != null) {
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
                itemDecoration = viewModel.itemDecoration;
                customAnimation = viewModel.customAnimation;
                onItemDragListener = viewModel.onItemDragListener;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // A new DefaultAdapterConfig is built on every pass.
            RecyclerViewBindingAdapter.bind(this.rvContent, bindingAdapter, new DefaultAdapterConfig(), null, null, footBinding, null, itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentAutoRegularRuleBindingImpl create(DataBindingComponent component, View view) {
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    FragmentAutoRegularRuleBindingImpl impl = new FragmentAutoRegularRuleBindingImpl(component, view, recyclerView);
    // The -1 is overwritten by invalidateAll below, which leaves only 0x2 set.
    impl.dirtyFlags = -1L;
    // The mapped view's tag is cleared before setRootTag, so if that view is the root, the root
    // tag set next is not erased.
    impl.rvContent.setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
