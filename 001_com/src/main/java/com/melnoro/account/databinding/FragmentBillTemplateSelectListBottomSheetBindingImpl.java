/*
 * Binds the template picker bottom sheet: the view model's adapter, footer, decoration, animation
 * and drag listener go into the recycler view. The icon view gets a throttled click that opens the
 * template editor for a new template. setVariable sets bit 0x1 for the view model and 0x2 for the
 * click holder. executeBindings snapshots and clears the bits, then rebinds the recycler for 0x1
 * or the full-rebind bit 0x4. No observables or LiveData are watched, so the views change only
 * when a variable is set again.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.FrameLayout;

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
import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.page.BillTemplateEditFragmentArgs;
import com.melnoro.account.ui.page.BillTemplateSelectListBottomSheetFragment;
import com.melnoro.account.ui.page.BillTemplateSelectListFragmentHolder;
import com.melnoro.account.ui.state.BillTemplateSelectListBottomSheetViewModel;

import java.util.ArrayList;
import java.util.HashMap;


import app.binding2.BindingAdapters;


import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentBillTemplateSelectListBottomSheetBindingImpl extends FragmentBillTemplateSelectListBottomSheetBinding implements ClickCallback {

    // dirty flag bits; 0x4 requests a full rebind
    public long mDirtyFlags = -1L;
    public final IconTextView mboundView1;
    public final BindingClickListener mCallback2;

    public FragmentBillTemplateSelectListBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped: index 0 is the FrameLayout root, 1 the icon view that takes the
        // click and 2 the recycler view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentBillTemplateSelectListBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Final click wrapper around this binding, attached to the icon view only on the
        // full-rebind pass.
        mCallback2 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    // Opens the template editor with a new expense template for the current account book
    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        BillTemplateSelectListFragmentHolder handler = this.mHandler;
        if (handler != null) {
            BillTemplateSelectListBottomSheetFragment fragment = handler.fragment;
            // Skips the click while the sheet is hidden or user details are absent. Neither
            // handler.fragment nor the current account book is null-checked.
            if (!fragment.isHidden() && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                BillTemplateEditParam param = new BillTemplateEditParam();
                param.setCategory("\u652f\u51fa");
                param.setAccountBookId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId());
                param.setAccountBookName(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getName());
                param.setOrderNum(99);
                HashMap map = new HashMap<>();
                map.put("recycleBillInfoAddParam", param);
                // Builds the same parameter as the list screen does, but navigates with the action
                // from the bottom sheet to the editor.
                fragment.navigate(R.id.action_billTemplateSelectListBottomSheetFragment_to_billTemplateEditFragment,
                        new BillTemplateEditFragmentArgs(map).toBundle());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so bits set while binding runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = mViewModel;
        // Mask 5 is the view model bit plus the full-rebind bit. A click holder change (0x2) alone
        // does no view work, because the holder is read at click time.
        long viewModelDirty = 5L & dirtyFlags;
        BaseAnimation viewModelCustomAnimation;
        OnItemDragListener viewModelOnItemDragListener;
        ArrayList viewModelFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter viewModelBindingAdapter;
        // With no view model, every recycler argument is null, but bind still runs whenever the
        // mask matches.
        if (viewModelDirty != 0L && viewModel != null) {
            viewModelOnItemDragListener = viewModel.onItemDragListener;
            viewModelBindingAdapter = viewModel.bindingAdapter;
            viewModelFootBinding = viewModel.getFootBinding();
            viewModelItemDecoration = viewModel.itemDecoration;
            viewModelCustomAnimation = viewModel.customAnimation;
        } else {
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelOnItemDragListener = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback2);
        }
        if (viewModelDirty != 0L) {
            // Unlike the list screen, this passes the custom animation and binds no empty view.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x4 alone is enough because both masks in
                // executeBindings include it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.mViewModel = (BillTemplateSelectListBottomSheetViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mHandler = (BillTemplateSelectListFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the base class declared zero local fields, so no observable ever
        // reports here.
        return false;
    }
}
