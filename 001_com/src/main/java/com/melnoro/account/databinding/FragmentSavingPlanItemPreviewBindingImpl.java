/*
 * Binds a single RecyclerView, slot 0 of the mapped views, to the list setup of a
 * SavingPlanItemPreviewViewModel. setVariable sets bit 1, invalidateAll sets bit 2, and
 * executeBindings rebinds the list when either is set. Nothing is observed, so later changes
 * inside the view model reach the list only when the variable is set again or the binding is
 * invalidated.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.SavingPlanItemPreviewViewModel;

import java.util.ArrayList;

import recycler.RecyclerViewBindingAdapter;
import recycler.ItemDragListenerFactory;

public class FragmentSavingPlanItemPreviewBindingImpl extends FragmentSavingPlanItemPreviewBinding {

    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags;

    public final RecyclerView rvAdapter;
    public FragmentSavingPlanItemPreviewBindingImpl(View view, DataBindingComponent component) {
        // One slot: index 0 holds the RecyclerView.
        this(component, view, mapBindings(component, view, 1, null, null));

    }

    private FragmentSavingPlanItemPreviewBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(component, root, 0);
        this.mDirtyFlags = -1;
        this.rvAdapter = (RecyclerView) objects[0];
        this.rvAdapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A SavingPlanItemPreviewViewModel is assigned to a BaseBindingViewModel here, so only the
        // base class's adapter, head, foot and decoration members are read.
        BaseBindingViewModel viewModel = this.viewModel;
        // Mask 3 matches bit 1 (a new view model) or bit 2 (a full invalidation).
        long viewModelFlags = dirtyFlags & 3;
        RecyclerView.ItemDecoration itemDecoration;
        ArrayList footBinding;
        ArrayList headBinding;
        CSItemBindingAdapter bindingAdapter;
        if (viewModelFlags != 0 && viewModel != null) {
            bindingAdapter = viewModel.bindingAdapter;
            footBinding = viewModel.getFootBinding();
            headBinding = viewModel.getHeadBinding();
            itemDecoration = viewModel.itemDecoration;
        } else {
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        // If bits are set but no view model is present, the list is bound with a null adapter and
        // null head, foot and decoration.
        if (viewModelFlags != 0) {
            RecyclerViewBindingAdapter.bind(this.rvAdapter, bindingAdapter, new ItemDragListenerFactory(2), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts only BR.vm: stores the view model, sets bit 1 and requests a rebind, while the
        // change notice uses id 17.
        if (BR.vm == variableId) {
            viewModel = (SavingPlanItemPreviewViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            this.notifyPropertyChanged(17);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
