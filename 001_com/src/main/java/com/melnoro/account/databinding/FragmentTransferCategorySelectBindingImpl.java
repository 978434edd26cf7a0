/*
 * Binds a single RecyclerView to a TransferCategorySelectViewModel's list adapter, footer
 * bindings, item decoration and animation. No value is observed, so views refresh only when vm is
 * set or invalidateAll runs. setVariable sets a dirty bit and schedules a rebind; executeBindings
 * takes and clears the bits and passes the view model's objects to
 * RecyclerViewBindingAdapter.bind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.PlaceholderPage;
import com.melnoro.account.ui.state.TransferCategorySelectViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentTransferCategorySelectBindingImpl extends FragmentTransferCategorySelectBinding {

    /**
     * Bits: 0x1 vm, 0x4 full rebind. The constructor's invalidateAll replaces the initial -1 with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public FragmentTransferCategorySelectBindingImpl(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    // Receives the views mapped once from the layout
    private FragmentTransferCategorySelectBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange has nothing to handle.
        super(component, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x4, which the 0x5 mask in executeBindings includes, so the
            // next pass rebinds the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Storing the view model sets 0x1 and schedules a rebind, so the list is rebound with the
        // new adapter objects.
        if (BR.vm == variableId) {
            viewModel = (TransferCategorySelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // The click handler is accepted but not bound in this layout
            PlaceholderPage page = (PlaceholderPage) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read through the BaseBindingViewModel type, so only members declared there are used.
        BaseBindingViewModel viewModel = this.viewModel;
        // 0x5 is vm or full. Setting vm gives 0x1, the mask is nonzero, and bind runs.
        long viewModelMask = dirtyFlags & 0x5L;
        CSItemBindingAdapter viewModelBindingAdapter;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        ArrayList viewModelGetFootBinding;
        BaseAnimation viewModelCustomAnimation;

        // On a dirty pass with no view model, bind receives nulls for every view-model input.
        if (viewModelMask != 0L && viewModel != null) {
            // read viewModel.bindingAdapter
            viewModelBindingAdapter = viewModel.bindingAdapter;
            // read viewModel.getFootBinding()
            viewModelGetFootBinding = viewModel.getFootBinding();
            // read viewModel.itemDecoration
            viewModelItemDecoration = viewModel.itemDecoration;
            // read viewModel.customAnimation
            viewModelCustomAnimation = viewModel.customAnimation;
        } else {
            viewModelBindingAdapter = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        if (viewModelMask != 0L) {
            // Runs on every vm or full pass with a new DefaultAdapterConfig, whether or not the
            // view model is null.
            RecyclerViewBindingAdapter.bind(this.recyclerView,
                    viewModelBindingAdapter,
                    new DefaultAdapterConfig(),
                    null,
                    null,
                    viewModelGetFootBinding,
                    null,
                    viewModelItemDecoration,
                    viewModelCustomAnimation,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }
}
