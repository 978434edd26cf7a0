/*
 * Binds the account book selection screen, whose only bound view is a RecyclerView fed by the list
 * view model. setVariable sets 0x1 and requests a rebind. When 0x1 or the 0x2 full-rebind bit is
 * set, executeBindings clears the flags and hands the view model's adapter, footers, decoration
 * and animation to RecyclerViewBindingAdapter. create maps the view, clears its tag and schedules
 * the first bind.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.AccountBookListSelectViewModel;

import java.util.ArrayList;

import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAccountBookListSelectBindingImpl extends FragmentAccountBookListSelectBinding {

    /**
     * Bits: 0x1 vm set, 0x2 full rebind. The value stays zero after construction until create or
     * invalidateAll sets it.
     */
    public long mDirtyFlags;

    public FragmentAccountBookListSelectBindingImpl(DataBindingComponent component,
            View view, RecyclerView recyclerview) {
        // The constructor clears no tags and invalidates nothing; create does both, so a binding
        // built without create has no pass scheduled.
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
        BaseAnimation customAnimation = null;

        long viewModelFlags = dirtyFlags & 0x3L;
        // Example: flags 0x1 & 0x3 = 0x1, so the list is rebound. A null view model binds a null
        // adapter, footers and decoration.
        if (viewModelFlags != 0L) {
            if (theViewModel != null) {
                bindingAdapter = theViewModel.bindingAdapter;
                footBinding = theViewModel.getFootBinding();
                itemDecoration = theViewModel.itemDecoration;
                customAnimation = theViewModel.customAnimation;
            }
        }

        if (viewModelFlags != 0L) {
            // A new ItemDragListenerFactory(3) is built on each pass. No drag listener is passed.
            RecyclerViewBindingAdapter.bind(recyclerView, bindingAdapter, new ItemDragListenerFactory(3),
                    null, null, footBinding, null,
                    itemDecoration, customAnimation, null, null, null, null, null);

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
            this.viewModel = (AccountBookListSelectViewModel) variable;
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
  public static FragmentAccountBookListSelectBindingImpl create(DataBindingComponent component, View view) {
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    FragmentAccountBookListSelectBindingImpl impl = new FragmentAccountBookListSelectBindingImpl(component, view, recyclerView);
    // invalidateAll below replaces this -1 with 0x2.
    impl.mDirtyFlags = -1L;
    impl.recyclerView.setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
