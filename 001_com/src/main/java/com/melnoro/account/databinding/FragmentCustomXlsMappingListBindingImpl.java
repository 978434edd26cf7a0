/*
 * Binds one RecyclerView to a list view model. Setting the vm variable or invalidating sets a
 * dirty bit, and executeBindings then passes the view model's adapter, header and footer bindings,
 * and item decoration to RecyclerViewBindingAdapter.bind. No observables are registered, so only
 * setVariable or invalidateAll cause a rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.CustomXlsMappingListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCustomXlsMappingListBindingImpl extends FragmentCustomXlsMappingListBinding {

    /**
     * Bit 0x1 is the vm variable and 0x2 is a full rebind. The field starts as all ones until the
     * constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView0;

    public FragmentCustomXlsMappingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Resolves one tagged view, the RecyclerView at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentCustomXlsMappingListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Setting vm marks bit 0x1 and requests a rebind; any other variable id returns false.
        if (BR.vm == variableId) {
            this.viewModel = (CustomXlsMappingListViewModel) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a vm set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CSItemBindingAdapter viewModelBindingAdapter = null;
        // Read through its base type, since only members declared on BaseBindingViewModel are used
        // below.
        BaseBindingViewModel viewModel = this.viewModel;
        ArrayList viewModelFootBinding = null;
        ArrayList viewModelHeadBinding = null;
        DefaultAdapterConfig mboundView0AndroidBindingCollectionDefaultAdapterConfig = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        // 0x3 matches either the vm bit or a full rebind. A null view model passes null adapter,
        // header, footer and decoration to bind, but still passes a config.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindingAdapter
                        viewModelBindingAdapter = viewModel.bindingAdapter;
                        // read viewModel.footBinding
                        viewModelFootBinding = viewModel.getFootBinding();
                        // read viewModel.headBinding
                        viewModelHeadBinding = viewModel.getHeadBinding();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                    }
                    // A new config object is created on every pass instead of being kept between
                    // passes.
                    mboundView0AndroidBindingCollectionDefaultAdapterConfig = new DefaultAdapterConfig();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapter.bind(this.mboundView0, viewModelBindingAdapter, mboundView0AndroidBindingCollectionDefaultAdapterConfig, null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
    }
}
