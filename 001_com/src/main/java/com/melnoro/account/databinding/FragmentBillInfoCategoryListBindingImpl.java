package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.BillInfoCategoryListModel;

import java.util.ArrayList;

import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

/**
 * Binds the view model's adapter, span size lookup, footers, decoration, custom animation and skin
 * item animator onto the recycler view.
 */
public class FragmentBillInfoCategoryListBindingImpl extends FragmentBillInfoCategoryListBinding {

    /**
     * This constructor does not call invalidateAll and mDirtyFlags starts at 0. Nothing binds
     * until setVariable or invalidateAll runs.
     */
    public FragmentBillInfoCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (17 == variableId) {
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
        BaseBindingViewModel viewModel = mViewModel;
        // 0x7 covers all three bits. Any change rebinds the whole adapter, and each rebind gets a
        // new ItemDragListenerFactory(5).
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        ObservableBoolean viewModelSkinItemAnimator = null;
        BaseAnimation viewModelCustomAnimation;
        BaseQuickAdapter.SpanSizeLookup viewModelSpanSizeLookup;
        CSItemBindingAdapter javadataBindingAdapter;
        ArrayList viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if (viewModelDirtyFlags != 0) {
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
                // Registering slot 0 makes a toggle of the animator flag set bit 0x1 and trigger a
                // rebind. A null value drops the registration.
                updateRegistration(0, viewModelSkinItemAnimator);
                if (viewModelSkinItemAnimator != null) {
                    // The value is discarded. The ObservableBoolean itself is what bindAdapter
                    // receives.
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
            RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, javadataBindingAdapter, new ItemDragListenerFactory(5), viewModelSpanSizeLookup, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, viewModelSkinItemAnimator, null, null);
        }
    }
    // dirty bits: 0x1 skin item animator, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags;
}
