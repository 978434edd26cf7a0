/*
 * Binds an archive list screen: one RecyclerView gets an item adapter, footer list, item
 * decoration and drag listener from the view model, plus an empty-state image resource and text.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and pushes only the
 * affected values into the list. The empty-state text and resource id are watched in observable
 * slots 0 and 1, so their changes come back through onFieldChange without the view model being set
 * again.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementDocumentArchiveListHolder;
import com.melnoro.account.ui.state.ReimbursementDocumentArchiveListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentReimbursementDocumentArchiveListBindingImpl extends FragmentReimbursementDocumentArchiveListBinding {

    /* dirty flag mapping
        0x1L: viewModel.emptyContentText
        0x2L: viewModel.emptyResId
        0x4L: viewModel
        0x20L: rebind all
    */
    public long mDirtyFlags = -1L;
    // views
    public final RecyclerView mboundView1;

    public FragmentReimbursementDocumentArchiveListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns the two tagged views: the root at index 0 and the RecyclerView at
        // index 1.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentReimbursementDocumentArchiveListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The count 2 matches the two observable slots, ids 0 and 1, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x20 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // A new view model sets 0x4, which reaches both the list branch (mask 0x24) and the
        // empty-view branch (mask 0x27).
        if (BR.vm == variableId) {
            mViewModel = (ReimbursementDocumentArchiveListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The sm and click ids are reported as known by returning true, but neither value is
        // stored or sets a dirty bit, so no rebind follows.
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            ReimbursementDocumentArchiveListHolder clickProxy = (ReimbursementDocumentArchiveListHolder) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for emptyContentText, 1 for
        // emptyResId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField ViewModelEmptyContentText, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField sends from set(). Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = mViewModel;
        // Example: if only emptyResId changed, dirtyFlags is 0x2. This mask is then nonzero, but
        // 0x2 & 0x24 is zero, so bind is skipped and only bindEmptyView runs.
        long viewModelDirty = dirtyFlags & 0x27L;
        ObservableField viewModelEmptyContentText = null;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter viewModelBindingAdapter;
        ArrayList viewModelFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        ObservableInt viewModelEmptyResId;

        if (viewModelDirty != 0L) {
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                // read viewModel.onItemDragListener
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                // read viewModel.bindingAdapter
                viewModelBindingAdapter = viewModel.bindingAdapter;
                // read viewModel.getFootBinding()
                viewModelFootBinding = viewModel.getFootBinding();
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
                viewModelItemDecoration = null;
            }
            if (viewModel != null) {
                // read viewModel.emptyContentText
                viewModelEmptyContentText = viewModel.emptyContentText;
                // read viewModel.emptyResId
                viewModelEmptyResId = viewModel.emptyResId;
            } else {
                viewModelEmptyResId = null;
            }
            // Registering makes later set() calls come back through onFieldChange. Passing null
            // drops the registration left by an earlier view model.
            updateRegistration(0, viewModelEmptyContentText);
            updateRegistration(1, viewModelEmptyResId);
            if ((dirtyFlags & 0x25L) != 0L && viewModelEmptyContentText != null) {
                // read viewModel.emptyContentText.get()
                String viewModelEmptyContentTextGet = (String) viewModelEmptyContentText.get();
            }
            if ((dirtyFlags & 0x26L) != 0L && viewModelEmptyResId != null) {
                // read viewModel.emptyResId.get()
                viewModelEmptyResId.get();
            }
        } else {
            viewModelEmptyResId = null;
            viewModelEmptyContentText = null;
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        // Uses the same 0x24 mask as the read above, so an observed-field change alone never
        // rebuilds the adapter setup.
        if ((dirtyFlags & 0x24L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.mboundView1, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if (viewModelDirty != 0L) {
            // The observables themselves, possibly null, are passed here rather than their current
            // values.
            RecyclerViewBindingAdapter.bindEmptyView(this.mboundView1, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }
}
