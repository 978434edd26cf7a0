/*
 * Binds a CurrencyManageViewModel to a single RecyclerView. Setting the vm variable marks a dirty
 * bit and requests a rebind. executeBindings later reads the adapter, header and footer lists,
 * item decoration and animation from the view model and passes them all to
 * RecyclerViewBindingAdapter.bind. dirtyFlags is the only shared state; every write to it happens
 * while synchronized on the binding, and executeBindings reads and clears it in one step. No
 * view-model field is observed, so a rebind happens only after a new view model is set or after a
 * full invalidation.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CurrencyManageViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCurrencyManageBindingImpl extends FragmentCurrencyManageBinding {

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (CurrencyManageViewModel) variable;
            synchronized(this) {
                // Bit 0x1 marks a new view model, and the 0x5 masks in executeBindings pick it up.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            // The shared view model is accepted but not bound by this layout
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CurrencyManageViewModel viewModel = this.viewModel;
        CSItemBindingAdapter<CurrencyVo, BaseViewHolder> bindingAdapter = null;
        ArrayList footBinding = null;
        ArrayList headBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        BaseAnimation customAnimation = null;

        // 0x5 is 0x1 (new view model) or 0x4 (full invalidation). The shared view model bit 0x2 is
        // never set or tested.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model every local stays null, and bind below still runs with those
            // nulls.
            if (viewModel != null) {
                // read viewModel.bindingAdapter
                bindingAdapter = viewModel.bindingAdapter;
                // read viewModel.getFootBinding()
                footBinding = viewModel.getFootBinding();
                // read viewModel.getHeadBinding()
                headBinding = viewModel.getHeadBinding();
                // read viewModel.itemDecoration
                itemDecoration = viewModel.itemDecoration;
                // read viewModel.customAnimation
                customAnimation = viewModel.customAnimation;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, customAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The single bit 0x4 stands for rebinding everything, and the
            // 0x5 mask in executeBindings includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    public FragmentCurrencyManageBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentCurrencyManageBindingImpl create(DataBindingComponent bindingComponent, View view) {
    // mapBindings is asked for one slot, and slot 0 holds the RecyclerView.
    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
    FragmentCurrencyManageBindingImpl binding = new FragmentCurrencyManageBindingImpl(bindingComponent, view, recyclerView);
    // invalidateAll below overwrites this all-ones value with 0x4, which still selects the full
    // bind.
    binding.dirtyFlags = -1L;
    // Clears the view's tag once mapBindings has used it.
    binding.recyclerView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
