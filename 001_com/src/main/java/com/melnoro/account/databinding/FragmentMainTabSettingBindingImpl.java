/*
 * Binds a view model's list setup onto a single RecyclerView inside a LinearLayout root. Assigning
 * the vm variable, or calling invalidateAll, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then reads the
 * adapter, header and footer lists, item decoration and drag listener from the view model and
 * hands them to RecyclerViewBindingAdapter.bind. Nothing inside the view model is observed, so its
 * later changes only show after the variable is set again or invalidateAll runs.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.state.MainTabSettingViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentMainTabSettingBindingImpl extends FragmentMainTabSettingBinding  {

    public final RecyclerView recyclerView;

    public FragmentMainTabSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array: slot 0 is the LinearLayout root and slot 1 the
        // RecyclerView, and the private constructor reads both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentMainTabSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after recyclerView is assigned, so the first rebind has a view to bind to.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 the vm variable. Plain assignment drops
                // any pending vm bit, but 0x2 alone still passes the 0x3 test in executeBindings.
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
        boolean variableSet = true;
        // Any other variable id is refused by returning false and leaves the flags unchanged.
        if (BR.vm == variableId) {
            this.mainTabSettingViewModel = (MainTabSettingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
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
            // Copying and clearing under the lock means a bit set while the views are being
            // updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingViewModel viewModel = mainTabSettingViewModel;
        ArrayList viewModelGetFootBinding = null;
        CSItemBindingAdapter viewModelBindingAdapter = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        OnItemDragListener viewModelOnItemDragListener = null;
        ArrayList viewModelGetHeadBinding = null;

        // After construction and a vm assignment the flags are 0x2 | 0x1 = 0x3, so this block
        // runs. With a null view model every value read from it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.getFootBinding()
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    // read viewModel.getHeadBinding()
                    viewModelGetHeadBinding = viewModel.getHeadBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.onItemDragListener
                    viewModelOnItemDragListener = viewModel.onItemDragListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The nulls fill slots this screen leaves unset. A new DefaultAdapterConfig is built
            // on every pass.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelGetHeadBinding, viewModelGetFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
