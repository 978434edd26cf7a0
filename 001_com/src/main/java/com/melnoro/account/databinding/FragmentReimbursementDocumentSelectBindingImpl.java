/*
 * Binds a bottom-sheet layout (a FrameLayout root, an icon and a RecyclerView) to a
 * ReimbursementDocumentSelectViewModel and a ReimbursementDocumentRef presenter. setVariable
 * stores a variable, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views those bits cover. The view model supplies the
 * RecyclerView's adapter, footers, decoration, animation and drag listener. A click on the icon
 * comes back through _internalCallbackOnClick, which reads the presenter only when the click
 * happens.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.DeferredAction;
import com.melnoro.account.ui.page.ReimbursementDocumentRef;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragment;
import com.melnoro.account.ui.state.ReimbursementDocumentSelectViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import java.util.ArrayList;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentReimbursementDocumentSelectBindingImpl extends FragmentReimbursementDocumentSelectBinding implements ClickCallback {

    /**
     * Icon view at index 1 of the mapped bindings; it is the only clickable view, so the click
     * handler ignores its source id.
     */
    public final IconTextView mboundView1;
    /**
     * Listener that hands clicks back to this binding, since this is passed as its ClickCallback.
     */
    public final BindingClickListener mCallback3;
    // Dirty bits: 1 viewModel, 2 presenter, 4 initial bind.
    public long mDirtyFlags;

    public FragmentReimbursementDocumentSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings finds three views: index 0 is the FrameLayout root, 1 is the icon and 2 is
        // the RecyclerView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentReimbursementDocumentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // All bits are set during construction; invalidateAll below replaces them with the
        // initial-bind bit 4 before any binding runs.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (IconTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        this.mCallback3 = new BindingClickListener(this, 1, 2);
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
            // Setting only bit 4 makes the next pass attach the click listener once and, through
            // mask 5, bind the RecyclerView.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each accepted variable sets its own dirty bit and returns true; an unknown id returns
        // false.
        if (BR.vm == variableId) {
            this.viewModel = (ReimbursementDocumentSelectViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.presenter = (ReimbursementDocumentRef) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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
        OnItemDragListener onItemDragListener;
        BaseAnimation customAnimation;
        ArrayList footLayouts;
        RecyclerView.ItemDecoration itemDecoration;
        synchronized (this) {
            // Reading and clearing the flags in one synchronized step means a setVariable that
            // runs during this pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseBindingViewModel reimbursementDocumentSelectViewModel = this.viewModel;
        // Mask 5 covers a view-model change (1) or the initial bind (4). For example, after
        // setVariable(vm) alone the flags are 1, and 5 & 1 = 1, so the parts are read again. A
        // null view model leaves every part null.
        if ((5 & dirtyFlags) == 0 || reimbursementDocumentSelectViewModel == null) {
            onItemDragListener = null;
            bindingAdapter = null;
            footLayouts = null;
            itemDecoration = null;
            customAnimation = null;
        } else {
            onItemDragListener = reimbursementDocumentSelectViewModel.onItemDragListener;
            bindingAdapter = reimbursementDocumentSelectViewModel.bindingAdapter;
            footLayouts = reimbursementDocumentSelectViewModel.getFootBinding();
            itemDecoration = reimbursementDocumentSelectViewModel.itemDecoration;
            customAnimation = reimbursementDocumentSelectViewModel.customAnimation;
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached once; a presenter
        // change (bit 2) needs no rewiring.
        if ((4 & dirtyFlags) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback3);
        }
        if ((5 & dirtyFlags) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, null, footLayouts, null, itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        ReimbursementDocumentRef reimbursementDocumentRef = this.presenter;
        if (reimbursementDocumentRef != null) {
            int i = ReimbursementDocumentSelectFragment.DEFAULT_ID;
            // Wraps the presenter with code 4 and posts it on the shared main handler to run 100
            // ms later instead of inside the click.
            DeferredAction deferredAction = new DeferredAction(reimbursementDocumentRef, 4);
            BaseBottomSheetDialogFragment.MAIN_HANDLER.postDelayed(deferredAction, 100L);
        }
    }
}
