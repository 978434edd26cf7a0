/*
 * Binds the tag-category picker bottom sheet. It hands the view model's adapter, footer list, item
 * decoration, animation and drag listener to RecyclerViewBindingAdapter.bind, and it makes the
 * icon open the category editor. No observable is registered, so only setVariable and
 * invalidateAll mark work. executeBindings reads and clears dirtyFlags under the lock and rebinds
 * the list only when the view model bit or the full-rebind bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.TagCategorySelectListBottomSheetFragment;
import com.melnoro.account.ui.page.TagCategorySelectHolder;
import com.melnoro.account.ui.state.TagCategorySelectListBottomSheetViewModel;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;

import recycler.DefaultAdapterConfig;

public class FragmentTagCategorySelectListBottomSheetBindingImpl extends FragmentTagCategorySelectListBottomSheetBinding implements ClickCallback {

    // views
    @NonNull
    public final IconTextView iconView;
    // listeners
    @Nullable
    public final BindingClickListener clickListener;
    // dirty bits: 0x1 view model, 0x2 click handler, 0x4 everything
    public long dirtyFlags = -1L;

    public FragmentTagCategorySelectListBottomSheetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three tagged views: index 0 is the root FrameLayout, 1 the icon, 2 the recycler view
        // passed to the superclass.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentTagCategorySelectListBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );

        ((FrameLayout) bindings[0]).setTag(null);
        this.iconView = (IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id stores the value, marks its bit and requests a rebind; an unknown id
        // returns false.
        if (BR.vm == variableId) {
            this.viewModel = (TagCategorySelectListBottomSheetViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.clickHandler = (TagCategorySelectHolder) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        // 0x5 is the view model bit 0x1 plus the full-rebind bit 0x4. A click-handler change alone
        // (0x2) updates no view, because the handler is read only at click time.
        long dirtyFlagsAndBRviewModel = dirtyFlags & 0x5L;
        CSItemBindingAdapter viewModelBindingAdapter;
        ArrayList viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        OnItemDragListener viewModelOnItemDragListener;
        BaseAnimation viewModelCustomAnimation;

        // A null view model leaves every list argument null, and bind below is still called with
        // those nulls.
        if (dirtyFlagsAndBRviewModel != 0 && viewModel != null) {
            viewModelOnItemDragListener = viewModel.onItemDragListener;
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelGetFootBinding = viewModel.getFootBinding();
            viewModelItemDecoration = viewModel.itemDecoration;
            viewModelCustomAnimation = viewModel.customAnimation;
        } else {
            viewModelBindingAdapter = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelOnItemDragListener = null;
        }

        long dirtyFlagsAndNBR_all = dirtyFlags & 0x4L;
        if (dirtyFlagsAndNBR_all != 0) {
            BindingAdapters.setThrottledClickListener(this.iconView, clickListener);
        }
        if (dirtyFlagsAndBRviewModel != 0) {
            // A new DefaultAdapterConfig is built on every list rebind.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TagCategorySelectHolder clickHandler = this.clickHandler;
        if (clickHandler != null) {
            TagCategorySelectListBottomSheetFragment fragment = clickHandler.fragment;
            // No navigation happens while the sheet is hidden or before user details are loaded; a
            // null clickHandler also ignores the tap.
            if (!fragment.isHidden() && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                fragment.navigate(R.id.action_tagCategorySelectListBottomSheetFragment_to_tagCategoryEditFragment);
            }
        }
    }
}
