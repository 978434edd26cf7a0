/*
 * Binds a category list's RecyclerView to a BillInfoCategoryListModel, which is read as a
 * BaseBindingViewModel. The constructor takes an already-mapped RecyclerView and does no setup, so
 * create is the path that maps the view, clears tags and schedules the first bind. setVariable and
 * a change to the skinItemAnimator observable set dirty bits. executeBindings then pushes the
 * adapter, span lookup, footer, decoration, animation and animator flag into one bind call.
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
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.BillInfoCategoryListModel;

import java.util.ArrayList;

import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillInfoCategoryListBindingImpl extends FragmentBillInfoCategoryListBinding {

    /**
     * Does no invalidation. A binding built only through this constructor has mDirtyFlags at 0 and
     * binds nothing until invalidateAll or setVariable runs.
     */
    public FragmentBillInfoCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any of the three bits leads to the same complete bind in executeBindings.
                mDirtyFlags = 0x4L;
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
            this.mViewModel = (BillInfoCategoryListModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the skinItemAnimator registered in executeBindings.
                return onChangeViewModelSkinItemAnimator((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkinItemAnimator(ObservableBoolean ViewModelSkinItemAnimator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The assignment from mViewModel implies that BillInfoCategoryListModel is a
        // BaseBindingViewModel.
        BaseBindingViewModel viewModel = mViewModel;
        // Mask 0x7 covers every bit, so even a lone skinItemAnimator toggle (0x1) rebuilds the
        // whole adapter bind, not just the animator.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        ObservableBoolean viewModelSkinItemAnimator = null;
        BaseAnimation viewModelCustomAnimation;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup;
        CSItemBindingAdapter javadataBindingAdapter;
        ArrayList viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if (viewModelDirtyFlags != 0) {
                // With a null view model the animator keeps its null initial value and the other
                // inputs are set to null, so the bind call receives nulls throughout.
                if (viewModel != null) {
                    viewModelSkinItemAnimator = viewModel.skinItemAnimator;
                    viewModelSpanSizeLookup = viewModel.spanSizeLookup;
                    javadataBindingAdapter = viewModel.bindingAdapter;
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    viewModelItemDecoration = viewModel.itemDecoration;
                    viewModelCustomAnimation = viewModel.customAnimation;
                } else {
                    viewModelCustomAnimation = null;
                    viewModelSpanSizeLookup = null;
                    javadataBindingAdapter = null;
                    viewModelGetFootBinding = null;
                    viewModelItemDecoration = null;
                }
                // Re-registering slot 0 on each pass follows the current view model's animator and
                // drops observation when it is null.
                updateRegistration(0, viewModelSkinItemAnimator);
                if (viewModelSkinItemAnimator != null) {
                    // The bind call receives the ObservableBoolean object itself, not this boolean
                    // value.
                    viewModelSkinItemAnimator.get();
                }
        } else {
            javadataBindingAdapter = null;
            viewModelSpanSizeLookup = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelSkinItemAnimator = null;
        }
        if (viewModelDirtyFlags != 0) {
            // A new ItemDragListenerFactory is built on each pass, and skinItemAnimator is passed
            // as the observable itself.
            RecyclerViewBindingAdapter.bind(this.recyclerView, javadataBindingAdapter, new ItemDragListenerFactory(5), viewModelSpanSizeLookup, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, viewModelSkinItemAnimator, null, null);
        }
    }
    // dirty bits: 0x1 skin item animator, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags;

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentBillInfoCategoryListBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // Maps a one-slot tree in which slot 0 is the root RecyclerView.
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
    FragmentBillInfoCategoryListBindingImpl binding = new FragmentBillInfoCategoryListBindingImpl(bindingComponent, view, recyclerView);
    // The -1 value is overwritten by invalidateAll below, which leaves 0x4 as the only bit set.
    binding.mDirtyFlags = -1L;
    // Clears the layout tag that was read during mapping.
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
