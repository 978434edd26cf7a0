/*
 * Binds an installment bill list screen in which one RecyclerView is configured from the view
 * model's adapter, header and footer bindings, item decoration and animation. create maps the
 * inflated views and starts the first bind. setVariable for BR.vm sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings sets up the list whenever either bit is set. No observable is
 * registered, so only those two calls schedule work.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.InstallmentBillListVewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentInstallmentBillListBindingImpl extends FragmentInstallmentBillListBinding  {

    // dirty flag
    public long mDirtyFlags;

    public FragmentInstallmentBillListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits; 0x2 alone is enough because executeBindings
                // tests only the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.viewModel = (InstallmentBillListVewModel) variable;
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
        // Returns false in every case, because no observable is registered and a field change
        // therefore never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read through the base view model type, which is where each of the fields
        // and getters read below is accessed.
        BaseBindingViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        CSItemBindingAdapter viewModelBindingAdapter;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        BaseAnimation viewModelCustomAnimation;
        ArrayList viewModelFootBinding;
        ArrayList viewModelHeadBinding;

        // Without a view model, every input stays null, but bind is still called with those nulls
        // whenever the mask is set.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelFootBinding = viewModel.getFootBinding();
            viewModelHeadBinding = viewModel.getHeadBinding();
            viewModelItemDecoration = viewModel.itemDecoration;
            viewModelCustomAnimation = viewModel.customAnimation;
        } else {
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        if (viewModelDirty != 0) {
            // A new DefaultAdapterConfig is built on every pass that reaches this call.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentInstallmentBillListBindingImpl create(DataBindingComponent component, View view) {
    // The array has two slots: 0 is the root ConstraintLayout and 1 is the RecyclerView.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    FragmentInstallmentBillListBindingImpl binding = new FragmentInstallmentBillListBindingImpl(component,
        view, recyclerView);
    // This start value is replaced by 0x2 when invalidateAll runs a few lines below.
    binding.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    binding.recyclerView.setTag(null);
    // setRootTag attaches the binding to the root view so the binding can be looked up from that
    // view.
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
