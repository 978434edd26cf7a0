/*
 * Binds a category-select screen, a LinearLayout holding a text view and a RecyclerView, to a
 * BillInfoCategoryListSelectViewModel. The view model's searchTextLiveData is observed through
 * slot 0 and shown in the text view. Its adapter, footer bindings, decoration and animation are
 * pushed into the RecyclerView. setVariable and LiveData changes only set dirty bits and request a
 * rebind, and executeBindings reads and clears those bits under the lock and uses them to choose
 * which views to update.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.state.BillInfoCategoryListSelectViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillInfoCategorySelectBindingImpl extends FragmentBillInfoCategorySelectBinding {

    /**
     * The text view in slot 1 of the mapped tree, which shows the search text.
     */
    public final AppCompatTextView mboundView1;

    public FragmentBillInfoCategorySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps three slots: 0 is the root LinearLayout, 1 is the text view and 2 is the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentBillInfoCategorySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 2 goes to the base class, which keeps it as recyclerView.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit in place of the all-ones initial value, so the first pass
        // updates both the text and the list.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoCategoryListSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchTextLiveData registered in executeBindings.
                return onChangeViewModelSearchTextLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextLiveData(MutableLiveData ViewModelSearchTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillInfoCategoryListSelectViewModel viewModel = mViewModel;
        // Mask 0x7 gates the text update and 0x6 gates the list rebind. A search-text change alone
        // (0x1) updates only the text view, while setting the view model (0x2) updates both.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        String viewModelSearchTextLiveDataGetValue = null;
        BaseAnimation viewModelCustomAnimation;
        ArrayList<ItemBinding> viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter<BillCategory, BaseViewHolder> javadataBindingAdapter;

        if (viewModelDirtyFlags != 0) {
                LiveData viewModelSearchTextLiveData;
                if (viewModel != null) {
                    viewModelSearchTextLiveData = viewModel.searchTextLiveData;
                } else {
                    viewModelSearchTextLiveData = null;
                }
                // The registration follows the current view model's LiveData and is dropped when
                // the model is null.
                updateLiveDataRegistration(0, viewModelSearchTextLiveData);
                // A null model, or a LiveData holding null, yields a null string for setText.
                viewModelSearchTextLiveDataGetValue = viewModelSearchTextLiveData != null ? (String) viewModelSearchTextLiveData.getValue() : null;
                // List inputs are read only when the view model changed or everything was
                // invalidated. Otherwise they stay null, and the later 0x6 check skips the bind
                // anyway.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    javadataBindingAdapter = viewModel.bindingAdapter;
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    viewModelItemDecoration = viewModel.itemDecoration;
                    viewModelCustomAnimation = viewModel.customAnimation;
                } else {
                    javadataBindingAdapter = null;
                    viewModelGetFootBinding = null;
                    viewModelItemDecoration = null;
                    viewModelCustomAnimation = null;
                }
        } else {
            javadataBindingAdapter = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the view model's animation but no drag listener or span lookup, and creates a
            // new DefaultAdapterConfig on each rebind.
            RecyclerViewBindingAdapter.bind(this.recyclerView, javadataBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }
    // dirty bits: 0x1 search text LiveData, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
