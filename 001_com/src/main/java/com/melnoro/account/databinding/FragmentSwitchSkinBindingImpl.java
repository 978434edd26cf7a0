/*
 * Binds the skin-selection screen, whose root is a single RecyclerView, to a SwitchSkinViewModel.
 * setVariable stores the view model, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * the catch-all bit 0x2. executeBindings takes and clears the bits and, if either is set, passes
 * the view model's adapter, header and footer lists, item decoration and animation to
 * RecyclerViewBindingAdapter.bind. No observables are registered, so only a new view model or a
 * full invalidate refreshes the list.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.melnoro.account.ui.state.SwitchSkinViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentSwitchSkinBindingImpl extends FragmentSwitchSkinBinding {

    // views
    public final RecyclerView mboundView0;

    public FragmentSwitchSkinBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One binding slot, the root itself, with no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentSwitchSkinBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Zero local field slots: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's -1 start value with the catch-all bit 0x2 so the first pass binds
        // the list.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the vm id is accepted; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.vm == variableId) {
            this.mViewModel = (SwitchSkinViewModel) variable;
            synchronized(this) {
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
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change during the pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchSkinViewModel viewModel = this.mViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        CSItemBindingAdapter<SkinVo, BaseViewHolder> viewModelBindingAdapter = null;
        BaseAnimation viewModelCustomAnimation = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        ArrayList viewModelFootBinding = null;


        // 0x3 means either the view model changed or everything was invalidated; with no view
        // model, every argument stays null and the list is bound with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.FootBinding
                    viewModelFootBinding = viewModel.getFootBinding();
                    // read viewModel.HeadBinding
                    viewModelHeadBinding = viewModel.getHeadBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.customAnimation
                    viewModelCustomAnimation = viewModel.customAnimation;
                }
        }

                if ((dirtyFlags & 0x3L) != 0) {
                    // A fresh DefaultAdapterConfig is passed on every pass, along with the values
                    // read above.
                    RecyclerViewBindingAdapter.bind(this.mboundView0, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
                }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
