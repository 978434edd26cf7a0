/*
 * Binds the category bill VO select screen to a CategoryBillVoSelectViewModel (vm) and a
 * CategoryBillVoSelectFragmentRef (click). The view model feeds the RecyclerView setup. The icon
 * text view gets a throttled click listener whose callback navigates up from the handler's
 * fragment. No LiveData is observed, so only setVariable and invalidateAll set bits and request
 * rebinds.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentRef;
import com.melnoro.account.ui.state.CategoryBillVoSelectViewModel;

import java.util.ArrayList;

import app.binding2.BindingAdapters;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCategoryBillVoSelectBindingImpl extends FragmentCategoryBillVoSelectBinding
        implements ClickCallback {

    public final IconTextView mboundView1;
    public final BindingClickListener mCallback8;
    /**
     * Bits: 0x1 vm set, 0x2 click handler set, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public FragmentCategoryBillVoSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentCategoryBillVoSelectBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both tested masks (0x5 and 0x4), so the first pass attaches the listener
            // and binds the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x1 triggers a rebind of the list.
        if (BR.vm == variableId) {
            this.mViewModel = (CategoryBillVoSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.click == variableId) {
            this.mHandler = (CategoryBillVoSelectFragmentRef) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observed fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        BaseBindingViewModel viewModel = mViewModel;
        // 0x5 means a new view model or full invalidation.
        long viewModelDirty = 0x5L & dirtyFlags;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup;
        CSItemBindingAdapter viewModelBindingAdapter;
        ArrayList viewModelFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if (viewModelDirty != 0L && viewModel != null) {
            viewModelSpanSizeLookup = viewModel.spanSizeLookup;
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelFootBinding = viewModel.getFootBinding();
            viewModelItemDecoration = viewModel.itemDecoration;
        } else {
            viewModelBindingAdapter = null;
            viewModelSpanSizeLookup = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener object is fixed, so it is attached only on full invalidation.
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback8);
        }
        if (viewModelDirty != 0L) {
            // With no view model, every list argument taken from it is null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter,
                    new ItemDragListenerFactory(5), viewModelSpanSizeLookup, null, viewModelFootBinding, null,
                    viewModelItemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the handler at click time and does nothing until it is set.
        CategoryBillVoSelectFragmentRef handler = mHandler;
        if (handler != null) {
            NavHostFragment.findNavController(handler.fragment).navigateUp();
        }
    }
}
