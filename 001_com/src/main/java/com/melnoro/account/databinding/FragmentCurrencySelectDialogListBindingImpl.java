/*
 * Binds a CurrencySelectListViewModel to the currency picker's RecyclerView. setVariable records a
 * dirty bit, and executeBindings copies the drag listener, adapter, footer list, decoration and
 * animation from the view model into RecyclerViewBindingAdapter.bind. A title and a search field
 * have ids and are mapped, but no expression binds them. dirtyFlags is the only mutable state, and
 * every write to it is made while synchronized on the binding.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.EmptyPageStub2;
import com.melnoro.account.ui.state.CurrencySelectListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCurrencySelectDialogListBindingImpl extends FragmentCurrencySelectDialogListBinding {

    // Views with ids that carry no binding expressions
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_currency_title, 2);
        viewsWithIds.put(R.id.et_currency_search, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (CurrencySelectListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            // The shared view model is accepted but not bound by this layout
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        }
        else if (BR.click == variableId) {
            // The presenter is accepted but not bound by this layout
            EmptyPageStub2 presenter = (EmptyPageStub2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change made during binding schedules
            // a new pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is held as BaseBindingViewModel, so only members of that base type are
        // read below.
        BaseBindingViewModel viewModel = this.viewModel;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        CSItemBindingAdapter bindingAdapter = null;
        OnItemDragListener onItemDragListener = null;
        BaseAnimation customAnimation = null;

        // 0x9 is 0x1 (new view model) or 0x8 (full invalidation). The sm bit 0x2 and the click bit
        // 0x4 are never set or tested.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null view model leaves every argument null, and bind still runs with them.
            if (viewModel != null) {
                // read viewModel.onItemDragListener
                onItemDragListener = viewModel.onItemDragListener;
                // read viewModel.bindingAdapter
                bindingAdapter = viewModel.bindingAdapter;
                // read viewModel.getFootBinding()
                footBinding = viewModel.getFootBinding();
                // read viewModel.itemDecoration
                itemDecoration = viewModel.itemDecoration;
                // read viewModel.customAnimation
                customAnimation = viewModel.customAnimation;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Unlike the manage list, this call fills the drag-listener slot from the view model
            // and leaves the header slot null.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, null, footBinding, null, itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one left over from a change made during the last pass,
            // counts as pending.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit, and the 0x9 mask includes it, so the first pass
            // after create binds everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    public FragmentCurrencySelectDialogListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sharedViewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentCurrencySelectDialogListBindingImpl create(DataBindingComponent bindingComponent, View view) {
    Object viewsWithIds = FragmentCurrencySelectDialogListBindingImpl.viewsWithIds;
    // Four slots: the root FrameLayout at 0, the RecyclerView at 1, and the two id-only views at
    // the positions given in viewsWithIds.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
        FragmentCurrencySelectDialogListBindingImpl.viewsWithIds);
    AppCompatEditText editText = (AppCompatEditText) bindings[3];
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    AppCompatTextView textView = (AppCompatTextView) bindings[2];
    FragmentCurrencySelectDialogListBindingImpl binding = new FragmentCurrencySelectDialogListBindingImpl(bindingComponent, view, recyclerView);
    // invalidateAll below overwrites this all-ones value with 0x8.
    binding.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
