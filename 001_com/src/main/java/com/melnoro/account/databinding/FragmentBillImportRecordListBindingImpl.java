/*
 * Keeps a RecyclerView in step with a BillImportRecordListViewModel. setVariable and onFieldChange
 * only set bits in mDirtyFlags and request a rebind, and executeBindings later turns those bits
 * into view updates. The view model supplies the adapter, footer bindings, item decoration and
 * drag listener, and its recordLiveData supplies a position to scroll to. Every read and write of
 * mDirtyFlags happens under the binding's own lock. executeBindings clears the flags before it
 * touches views, so a change that arrives during a pass sets bits for the next one.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.ui.page.EmptyPlaceholder;
import com.melnoro.account.ui.state.BillImportRecordListViewModel;

import java.util.ArrayList;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillImportRecordListBindingImpl extends FragmentBillImportRecordListBinding {

    /**
     * The layout's root view, taken from slot 0 of the mapped bindings.
     */
    public final RecyclerView mboundView0;

    public FragmentBillImportRecordListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks the library to map the layout tree into a one-slot array before the private
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentBillImportRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (RecyclerView) bindings[0];
        // Drops the tag that the mapping step read, which frees the view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind bit, so the first
        // executeBindings takes both the scroll branch and the adapter branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Storing the view model sets bit 0x2, and notifyPropertyChanged lets observers of this
        // binding see the variable change.
        if (BR.vm == variableId) {
            this.mViewModel = (BillImportRecordListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            EmptyPlaceholder placeholder = (EmptyPlaceholder) variable;
            return true;
        }
        // An unknown variable id returns false, so the caller can tell that this layout has no
        // such variable.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the recordLiveData registered in executeBindings, and it is the
                // only slot this binding uses.
                return onChangeViewModelRecordLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordLiveData(MutableLiveData ViewModelRecordLiveData, int fieldId) {
        // Field id 0 is the LiveData value change itself; any other id is ignored and reports no
        // change.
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
            // Taking and clearing the flags under the lock means a concurrent setter either lands
            // in this pass or sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillImportRecordListViewModel viewModel = mViewModel;
        // Mask 0xb covers the LiveData, view-model and full-rebind bits. For example, a lone
        // LiveData change (0x1) gives 0x1 here but 0 under 0xa, so the list scrolls and the
        // adapter is not rebound.
        long recordDirtyFlags = dirtyFlags & 0xbL;
        int viewModelRecordLiveDataValue = 0;
        Integer noValue = null;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<BillImportRecord, BaseViewHolder> javadataBindingAdapter;
        ArrayList<ItemBinding> viewModelGetFootBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if (recordDirtyFlags != 0) {
                // Adapter-side values are read only when the view model changed or everything was
                // invalidated; a null view model sends nulls to the bind call.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    viewModelOnItemDragListener = viewModel.onItemDragListener;
                    javadataBindingAdapter = viewModel.bindingAdapter;
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    viewModelItemDecoration = viewModel.itemDecoration;
                } else {
                    viewModelOnItemDragListener = null;
                    javadataBindingAdapter = null;
                    viewModelGetFootBinding = null;
                    viewModelItemDecoration = null;
                }
                LiveData viewModelRecordLiveData;
                if (viewModel != null) {
                    viewModelRecordLiveData = viewModel.recordLiveData;
                } else {
                    viewModelRecordLiveData = null;
                }
                // Re-registering slot 0 on every pass moves observation to the current view
                // model's LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelRecordLiveData);
                // safeUnbox turns a missing LiveData or a null value into 0, so scrollToPosition
                // then receives 0.
                viewModelRecordLiveDataValue = ViewDataBinding.safeUnbox(viewModelRecordLiveData != null ? (Integer) viewModelRecordLiveData.getValue() : noValue);
        } else {
            javadataBindingAdapter = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        if (recordDirtyFlags != 0) {
            // This runs for any bit in 0xb, so it also fires when the view model is swapped, not
            // only when the LiveData value changes.
            RecyclerViewBindingAdapter.scrollToPosition(this.mboundView0, viewModelRecordLiveDataValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only under mask 0xa, meaning the view model was set or all bindings were
            // invalidated; each call builds a new DefaultAdapterConfig.
            RecyclerViewBindingAdapter.bind(this.mboundView0, javadataBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
    }
    // dirty bits: 0x1 record LiveData, 0x2 view model, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
