/*
 * Binds a two-list dialog layout to a CategoryIconListDialogViewModel. create maps the inflated
 * views, wraps the two RecyclerViews, clears their tags and invalidates, and setting vm marks bit
 * 0x1. executeBindings reads the header and content adapters and attaches them, binding null
 * adapters when no view model is set. No observable is registered, so changes inside the view
 * model object reach the lists only when vm is set again.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.TwoListBindingViewModel;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;

import recycler.DefaultAdapterConfig;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCategoryIconListDialogListDialogBindingImpl extends FragmentCategoryIconListDialogListDialogBinding  {

    /**
     * Slots 3 and 4 of the five-slot bindings array come from view ids; the remaining slots come
     * from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rl_list, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
    }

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
            // 2 is the full-invalidate bit; together with vm's bit 0x1 it forms the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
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
        // Nothing is registered for observation here, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TwoListBindingViewModel viewModel = mViewModel;
        // The adapters are re-read when vm is replaced or on a full invalidate; a null view model
        // still binds both lists, with null adapters.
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
        if (viewModelFlags != 0L) {
            RecyclerViewBindingAdapter.bind(this.contentList, viewModelContentAdapter, new DefaultAdapterConfig(), null, null, null, null, null, null, null, null, null, null, null);
            // Only the header list gets a drag listener factory; the content list uses the default
            // config.
            RecyclerViewBindingAdapter.bind(this.headerList, viewModelHeaderAdapter, new ItemDragListenerFactory(4), null, null, null, null, null, null, null, null, null, null, null);
        }
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentCategoryIconListDialogListDialogBindingImpl create(DataBindingComponent bindingComponent, View view) {
    Object viewsWithIds = FragmentCategoryIconListDialogListDialogBindingImpl.sViewsWithIds;
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
        FragmentCategoryIconListDialogListDialogBindingImpl.sViewsWithIds);
    FrameLayout frameLayout = (FrameLayout) bindings[4];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
    // Slot 1 becomes contentList and slot 2 becomes headerList, matching the order of the
    // constructor's arguments.
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    RecyclerView recyclerView2 = (RecyclerView) bindings[2];
    FragmentCategoryIconListDialogListDialogBindingImpl binding = new FragmentCategoryIconListDialogListDialogBindingImpl(bindingComponent, view, recyclerView, recyclerView2);
    // The -1 is replaced at once by invalidateAll's value 2, so the first pass runs with only the
    // full-invalidate bit set.
    binding.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    binding.contentList.setTag(null);
    binding.headerList.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
