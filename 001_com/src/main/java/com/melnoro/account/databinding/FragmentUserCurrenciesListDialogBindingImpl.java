/*
 * Binds a dialog made of an IconTextView and a RecyclerView. The list takes its adapter, footer
 * bindings, item decoration and animation from the view model, and a click on the text view
 * navigates through the holder's fragment. Nothing is observed, so only setVariable and
 * invalidateAll mark work in mDirtyFlags; executeBindings reads and clears the bits and binds the
 * list and the click listener.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UserCurrenciesSelectHolder;
import com.melnoro.account.ui.state.UserCurrenciesSelectListDialogViewModel;

import java.util.ArrayList;

import listeners.ClickCallback;

import actions.BindingClickListener;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;
import app.binding2.BindingAdapters;

public class FragmentUserCurrenciesListDialogBindingImpl extends FragmentUserCurrenciesListDialogBinding implements ClickCallback {

    /**
     * Bits: 0x1 vm, 0x4 click, 0x8 full rebind. sm has no bit, and 0x2 is never set.
     */
    public long mDirtyFlags = -1L;
    public final IconTextView textView;
    public final BindingClickListener clickListener;

    public FragmentUserCurrenciesListDialogBindingImpl(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    // Receives the views mapped once from the layout
    private FragmentUserCurrenciesListDialogBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the RecyclerView handed to the base, slot 1 the IconTextView kept here, and
        // slot 0 the root FrameLayout, which is only cleared.
        super(component, root, (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView = (IconTextView) bindings[1];
        this.textView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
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
            // 0x8 is in the 0x9 list mask and drives the listener check, so a full pass rebinds
            // both.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed slots, no change can arrive, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            viewModel = (UserCurrenciesSelectListDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            // The shared view model is accepted but not bound in this layout
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            // Bit 0x4 is in no mask read by executeBindings, so this rebind changes no view; the
            // holder is read only on click.
            proxy = (UserCurrenciesSelectHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseBindingViewModel viewModel = this.viewModel;
        // 0x9 is vm or full; setting vm gives 0x1 and rebinds the list.
        long viewModelMask = 0x9L & dirtyFlags;
        CSItemBindingAdapter viewModelBindingAdapter;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        ArrayList viewModelGetFootBinding;
        BaseAnimation viewModelCustomAnimation;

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
        if ((dirtyFlags & 0x8L) != 0L) {
            // The throttled listener is attached once, on the full pass, because clickListener
            // never changes.
            BindingAdapters.setThrottledClickListener(this.textView, this.clickListener);
        }
        if (viewModelMask != 0L) {
            // Runs on every vm or full pass with a new DefaultAdapterConfig, passing nulls when no
            // view model is set.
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

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // The callback number is ignored. With no holder nothing happens; otherwise the holder's
        // fragment navigates with the fixed action id.
        UserCurrenciesSelectHolder proxy = this.proxy;
        if (proxy != null) {
            proxy.fragment.navigate(R.id.userCurrenciesSelectListDialogFragment_to_currencyManageFragment);
        }
    }
}
