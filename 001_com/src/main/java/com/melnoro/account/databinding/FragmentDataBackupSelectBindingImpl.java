/*
 * Binds a screen made of a back button and a RecyclerView whose adapter, footer bindings, item
 * decoration and custom animation come from the view model. setVariable stores the view model (bit
 * 0x1) or click holder (bit 0x4) and requests a rebind. executeBindings rebinds the list when 0x1
 * or the full-rebind bit 0x8 is set, and attaches the back listener only on a full rebind. No
 * observables are watched, and a click on the back button navigates up from the holder's fragment.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DataBackupListSelectHolder;
import com.melnoro.account.ui.state.DataBackupListSelectViewModel;

import java.util.ArrayList;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentDataBackupSelectBindingImpl extends FragmentDataBackupSelectBinding
        implements ClickCallback {

    public final BindingClickListener backListener;
    public final IconTextView backButton;
    /**
     * Bits: 0x1 view model, 0x4 click holder, 0x8 full rebind; the shown code never sets 0x2.
     */
    public long dirtyFlags;

    public FragmentDataBackupSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 3 views: index 0 the FrameLayout root, 1 the back button, 2 the
        // RecyclerView handed to the base constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentDataBackupSelectBindingImpl(View root, DataBindingComponent bindingComponent,
                                                Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        dirtyFlags = -1;
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        backButton = (IconTextView) bindings[1];
        backButton.setTag(null);
        // recyclerView was assigned by the base constructor, so its tag is cleared through the
        // inherited field.
        recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new BindingClickListener(this, 1, 2);
        // Sets 0x8 so the first pass attaches the back listener and binds the list.
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int onEventId, View onEventT) {
        // The event id is ignored because backListener is the only listener. With no holder set,
        // the click does nothing.
        DataBackupListSelectHolder clickHandler = this.clickHandler;

        if (clickHandler != null) {
            // findNavController throws if the fragment is not hosted by a NavHostFragment;
            // navigateUp moves up one destination.
            NavHostFragment.findNavController(clickHandler.fragment).navigateUp();
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so bits set during binding survive for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataBackupListSelectViewModel viewModel = this.viewModel;
        CSItemBindingAdapter viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelGetFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BaseAnimation viewModelCustomAnimation = null;

        // 0x9 means the view model changed or a full rebind. With a null view model all four
        // values stay null and are still passed to bind.
        if ((dirtyFlags & 0x9L) != 0) {

            if (viewModel != null) {
                // read viewModel.bindingAdapter
                viewModelBindingAdapter = viewModel.bindingAdapter;
                // read viewModel.footBinding
                viewModelGetFootBinding = viewModel.getFootBinding();
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
                // read viewModel.customAnimation
                viewModelCustomAnimation = viewModel.customAnimation;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind sets 0x8, so the listener is attached on the first pass and after
            // each invalidateAll.
            BindingAdapters.setThrottledClickListener(this.backButton, this.backListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // No head bindings or empty view are passed here, but the view model's customAnimation
            // is.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which both blocks in executeBindings test.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable slots, so no field change is registered to arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the vm, sm and click ids, false for any other.
        if (BR.vm == variableId) {
            this.viewModel = (DataBackupListSelectViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.sm == variableId) {
            // the shared view model is accepted but not used by this layout
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        } else if (BR.click == variableId) {
            // 0x4 is set and a rebind requested, though no binding block tests 0x4; the holder is
            // read when the back button is clicked.
            this.clickHandler = (DataBackupListSelectHolder) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
