/*
 * Binds a BillCategorySelectViewModel to a RecyclerView. Setting the view model, or a change in
 * its skinItemAnimator flag, ORs a bit into mDirtyFlags and schedules executeBindings. That pass
 * gives the view model's adapter, span lookup, footer bindings, decoration, animation and the flag
 * to RecyclerViewBindingAdapter.bind in one call. All three dirty bits are tested together, so any
 * change redoes the whole list setup. Instances come from create, which maps the root view and
 * forces a first full bind.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.BillCategorySelectViewModel;

import java.util.ArrayList;

import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillCategorySelectListBindingImpl extends FragmentBillCategorySelectListBinding {

    /**
     * Dirty bits: 1 means skinItemAnimator changed, 2 means mViewModel was replaced, 4 means
     * everything must be rebound. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentBillCategorySelectListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a change has not yet reached executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Bit 4 alone passes the j & 7 test in
            // executeBindings, so the next pass redoes every binding.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0, the skinItemAnimator flag, is the only observable this binding registers,
        // so any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelSkinItemAnimator((ObservableBoolean) obj, i2);
    }

    private boolean onChangeViewModelSkinItemAnimator(ObservableBoolean observableBoolean, int i) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, marks bit 1.
        // Returning true makes the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ObservableBoolean observableBoolean = null;
        BaseAnimation baseAnimation;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup spanSizeLookup;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter cSItemBindingAdapter;
        ArrayList arrayList;
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseBindingViewModel vm = this.mViewModel;
        // Any of bits 1, 2 or 4 triggers the full rebind. With mViewModel null, every argument
        // becomes null.
        long j2 = j & 7;
        if (j2 != 0) {
            if (vm != null) {
                observableBoolean = vm.skinItemAnimator;
                spanSizeLookup = vm.spanSizeLookup;
                cSItemBindingAdapter = vm.bindingAdapter;
                arrayList = vm.getFootBinding();
                itemDecoration = vm.itemDecoration;
                baseAnimation = vm.customAnimation;
            } else {
                baseAnimation = null;
                spanSizeLookup = null;
                cSItemBindingAdapter = null;
                arrayList = null;
                itemDecoration = null;
            }
            // Registers local field 0 on the current view model's flag, or drops the old
            // registration when it is null, so later toggles reach onFieldChange.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                observableBoolean.get();
            }
        } else {
            cSItemBindingAdapter = null;
            spanSizeLookup = null;
            arrayList = null;
            itemDecoration = null;
            baseAnimation = null;
            observableBoolean = null;
        }
        if (j2 != 0) {
            // Example: toggling skinItemAnimator sets bit 1, so j & 7 is 1, and the adapter,
            // decoration and animation are passed again together with the new flag.
            RecyclerViewBindingAdapter.bind(this.recyclerView, cSItemBindingAdapter, new ItemDragListenerFactory(5), spanSizeLookup, null, arrayList, null, itemDecoration, baseAnimation, null, null, observableBoolean, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        // Variable id 17 is the view model slot, and a non-null object of another type throws
        // ClassCastException here. Bit 2 then makes the next pass re-read every view-model field.
        this.mViewModel = (BillCategorySelectViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
        return true;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentBillCategorySelectListBindingImpl create(DataBindingComponent component, View view) {
    // mapBindings with one binding slot returns the tagged RecyclerView at index 0.
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    FragmentBillCategorySelectListBindingImpl impl = new FragmentBillCategorySelectListBindingImpl(component, view, recyclerView);
    impl.mDirtyFlags = -1L;
    // The tag used to find the list during mapping is cleared once it is held in a field, and
    // setRootTag stores this binding on the root view.
    impl.recyclerView.setTag(null);
    impl.setRootTag(view);
    // Leaves only bit 4 pending and schedules the first executeBindings, so the list is configured
    // as soon as a view model is present.
    impl.invalidateAll();
    return impl;
  }
}
