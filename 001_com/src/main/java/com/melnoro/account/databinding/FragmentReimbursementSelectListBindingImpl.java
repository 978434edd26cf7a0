/*
 * Binds a reimbursement select list layout (FrameLayout root, back icon, RecyclerView) to a
 * ReimbursementSelectViewModel and a ReimbursementSelectHolder presenter. setVariable records
 * which variable changed in dirty bits. executeBindings feeds the view model's adapter, span-size
 * lookup, footers, decoration and animation to the RecyclerView. The icon's throttled click goes
 * through _internalCallbackOnClick, which goes up one step in the navigation stack using the
 * presenter's fragment, read at click time.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementSelectFragment;
import com.melnoro.account.ui.page.ReimbursementSelectHolder;
import com.melnoro.account.ui.state.ReimbursementSelectViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import java.util.ArrayList;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentReimbursementSelectListBindingImpl extends FragmentReimbursementSelectListBinding implements ClickCallback {

    /**
     * Back icon at index 1 of the mapped bindings.
     */
    public final IconTextView mboundView1;
    /**
     * Listener that hands the icon's click back to this binding as its ClickCallback.
     */
    public final BindingClickListener mCallback15;
    // Dirty bits: 1 viewModel, 4 presenter, 8 initial bind.
    public long mDirtyFlags;

    public FragmentReimbursementSelectListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped: 0 is the FrameLayout root, 1 is the icon and 2 is the
        // RecyclerView given to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentReimbursementSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // All bits are set during construction; invalidateAll narrows them to the initial-bind bit
        // 8.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        this.mCallback15 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes the next pass attach the click listener and, through mask 9, bind
            // the RecyclerView.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the view model (bit 1) and the presenter (bit 4) set dirty bits; any unknown id
        // returns false.
        if (BR.vm == variableId) {
            this.viewModel = (ReimbursementSelectViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            // The shared view model is accepted but not bound in this layout.
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            // Returning true without setting a bit or requesting a rebind tells the caller the id
            // belongs to this layout.
            return true;
        }
        if (BR.click == variableId) {
            this.presenter = (ReimbursementSelectHolder) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CSItemBindingAdapter bindingAdapter;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup spanSizeLookup;
        BaseAnimation customAnimation;
        ArrayList footLayouts;
        RecyclerView.ItemDecoration itemDecoration;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags together keeps any change made during this pass for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        BaseBindingViewModel reimbursementSelectViewModel = this.viewModel;
        // Mask 9 is 8 | 1, the initial bind or a view-model change. For example, a presenter
        // change gives flags 4, and 9 & 4 = 0, so nothing is rebound. A null view model passes
        // null parts.
        if ((9 & dirtyFlags) == 0 || reimbursementSelectViewModel == null) {
            spanSizeLookup = null;
            bindingAdapter = null;
            footLayouts = null;
            itemDecoration = null;
            customAnimation = null;
        } else {
            spanSizeLookup = reimbursementSelectViewModel.spanSizeLookup;
            bindingAdapter = reimbursementSelectViewModel.bindingAdapter;
            footLayouts = reimbursementSelectViewModel.getFootBinding();
            itemDecoration = reimbursementSelectViewModel.itemDecoration;
            customAnimation = reimbursementSelectViewModel.customAnimation;
        }
        if ((8 & dirtyFlags) != 0) {
            // Attached only on the initial bind, because only invalidateAll sets bit 8.
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback15);
        }
        if ((9 & dirtyFlags) != 0) {
            // A grid span-size lookup fills the slot that the document-select binding uses for
            // nothing, and this binding passes no drag listener; a new DefaultAdapterConfig is
            // built on each bind.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), spanSizeLookup, null, footLayouts, null, itemDecoration, customAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        ReimbursementSelectHolder reimbursementSelectHolder = this.presenter;
        // The navigation runs immediately rather than being posted; with no presenter bound the
        // click does nothing.
        if (reimbursementSelectHolder != null) {
            ReimbursementSelectFragment reimbursementSelectFragment = reimbursementSelectHolder.fragment;
            int i = ReimbursementSelectFragment.DEFAULT_SELECT;
            NavHostFragment.findNavController(reimbursementSelectFragment).navigateUp();
        }
    }
}
