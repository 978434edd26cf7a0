package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.TwoListBindingViewModel;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;

import recyclerbinding.DefaultAdapterConfig;
import recyclerbinding.ItemDragListenerFactory;
import recyclerbinding.RecyclerViewBindingAdapter;

public class FragmentCategoryIconListDialogListDialogBindingImpl extends FragmentCategoryIconListDialogListDialogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, unlike the other binding, so nothing binds until invalidateAll or setVariable
     * sets a bit.
     */
    public long mDirtyFlags;

    static {
        // Extra layout ids with binding slots 3 and 4, which have no binding expressions.
        sViewsWithIds.put(R.id.rl_list, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
    }

    /**
     * The caller supplies both lists already resolved. This constructor does not call
     * invalidateAll, so the first bind needs setVariable or invalidateAll.
     */
    public FragmentCategoryIconListDialogListDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView contentList, RecyclerView headerList) {
        super(bindingComponent, root, contentList, headerList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag and 0x1 is the view model; the 0x3 mask in
            // executeBindings covers both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            this.mViewModel = (CategoryIconListDialogViewModel) variable;
            synchronized (this) {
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
        // No observables are registered, so there are no field changes to track.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read as TwoListBindingViewModel, so only its headerAdapter and
        // contentAdapter fields are used here.
        TwoListBindingViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        CSBindingAdapter viewModelHeaderAdapter;
        CSBindingAdapter viewModelContentAdapter;
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelHeaderAdapter = viewModel.headerAdapter;
            viewModelContentAdapter = viewModel.contentAdapter;
        } else {
            viewModelHeaderAdapter = null;
            viewModelContentAdapter = null;
        }
        // With a null view model, both lists are still set up, with null adapters.
        if (viewModelFlags != 0L) {
            RecyclerViewBindingAdapter.setup(this.contentList, viewModelContentAdapter, new DefaultAdapterConfig(), null, null, null, null, null, null, null, null, null, null, null);
            RecyclerViewBindingAdapter.setup(this.headerList, viewModelHeaderAdapter, new ItemDragListenerFactory(4), null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
