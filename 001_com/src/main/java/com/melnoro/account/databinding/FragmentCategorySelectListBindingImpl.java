/*
 * Binds the category selection screen: a recycler view fed from the view model's adapter, span
 * size lookup, foot bindings, item decoration and animation, plus a close icon whose click
 * navigates up. setVariable records changes as bits, and executeBindings takes and clears them and
 * rebinds the parts their masks hit. The click arrives in _internalCallbackOnClick, and the shared
 * view model is accepted but not used.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategorySelectFragment;
import com.melnoro.account.ui.page.CategorySelectHolder;
import com.melnoro.account.ui.state.CategorySelectViewModel;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCategorySelectListBindingImpl extends FragmentCategorySelectListBinding implements ClickCallback {

    /**
     * Bits: 0x1 view model set, 0x4 click holder set, 0x8 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final IconTextView mboundView1;
    /**
     * Click listener with source id 1; it is the only one, so the callback does not check the id.
     */
    public final BindingClickListener mCallback10;

    public FragmentCategorySelectListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Slot 0 is the root frame, slot 1 the close icon, and slot 2 the recycler view passed to the
     * base class.
     */
    private FragmentCategorySelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback10 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = mViewModel;
        // Mask 0x9 covers view model set and full invalidation. With a null view model the list is
        // bound with all inputs null, and head bindings are always passed as null.
        long viewModelDirtyFlags = 0x9L & dirtyFlags;
        BaseAnimation viewModelCustomAnimation;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup;
        ArrayList viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemsItemDecoration;
        CSItemBindingAdapter viewModelBindingAdapter;

        if (viewModelDirtyFlags != 0L && viewModel != null) {
            viewModelSpanSizeLookup = viewModel.spanSizeLookup;
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelGetFootBinding = viewModel.getFootBinding();
            viewModelItemsItemDecoration = viewModel.itemDecoration;
            viewModelCustomAnimation = viewModel.customAnimation;
        } else {
            viewModelBindingAdapter = null;
            viewModelSpanSizeLookup = null;
            viewModelGetFootBinding = null;
            viewModelItemsItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        // The click listener is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback10);
        }
        if (viewModelDirtyFlags != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), viewModelSpanSizeLookup, null, viewModelGetFootBinding, null, viewModelItemsItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }

    /**
     * Navigates up from the holder's fragment; with no holder set the click is ignored. Bit 0x4 is
     * in no executeBindings mask because the holder is read here, at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CategorySelectHolder handler = mHandler;
        if (handler != null) {
            CategorySelectFragment fragment = handler.fragment;
            NavHostFragment.findNavController(fragment).navigateUp();
        }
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

    /**
     * Replaces pending bits with 0x8, which both masks contain, so every binding runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * vm sets 0x1 and click sets 0x4, each followed by a notify and a rebind request. sm returns
     * true without storing the value or marking bits, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.mViewModel = (CategorySelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            this.mHandler = (CategorySelectHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so there is never a change to record.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
