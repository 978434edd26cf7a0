/*
 * Binds the save-plan card to the savePlanState holder of a MainFragmentViewModel. Bit 0x1 means
 * the holder's items list changed, 0x2 a new model and 0x4 a full refresh; setVariable and
 * onFieldChange set them and executeBindings clears and consumes them. Any change re-reads the
 * list and shows the card only when it has items, while the recycler's adapter, header, footer and
 * decoration are rebound only for a new model or a full refresh.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import java.util.ArrayList;

import app.binding2.BindingAdapters;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class LayoutHomeSavePlanBindingImpl extends LayoutHomeSavePlanBinding {

    // views
    public final CardView mboundView1;
    // Dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings finds three views: slot 0 is the root FrameLayout, slot 1 the card and slot 2
     * the recycler view passed to the superclass.
     */
    public LayoutHomeSavePlanBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutHomeSavePlanBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both mask 7 and mask 6, so the first pass sets the card's visibility
                // and binds the recycler.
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
            mViewModel = (MainFragmentViewModel) variable;
            synchronized(this) {
                // 0x2 is in both masks as well, so a new model re-reads the holder, moves the list
                // registration and rebinds the recycler.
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
        // Only local id 0, the items list, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSavePlanStateItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSavePlanStateItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelSavePlanStateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An items change sets only 0x1, which is outside mask 6, so it toggles
                    // visibility without rebinding the recycler.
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
            mDirtyFlags = 0L;
        }
        MainFragmentViewModel viewModel = this.mViewModel;
        // Mask 7 matches any bit: items (0x1), new model (0x2) or full refresh (0x4).
        long itemsDirty = 7L & dirtyFlags;
        boolean hasItems = false;
        ObservableList<Object> items = null;
        ArrayList<ItemBinding> footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<Object, BaseViewHolder> bindingAdapter;
        ArrayList<ItemBinding> headBinding;
        if (itemsDirty != 0L) {
            BaseItemBindingViewModel savePlanState;
            if (viewModel != null) {
                savePlanState = viewModel.savePlanState;
            } else {
                savePlanState = null;
            }
            // The recycler settings are read only for a new model or full refresh and only when a
            // holder exists; otherwise all four stay null.
            if ((dirtyFlags & 6L) != 0L && savePlanState != null) {
                footBinding = savePlanState.getFootBinding();
                itemDecoration = savePlanState.itemDecoration;
                headBinding = savePlanState.getHeadBinding();
                bindingAdapter = savePlanState.bindingAdapter;
            } else {
                footBinding = null;
                itemDecoration = null;
                headBinding = null;
                bindingAdapter = null;
            }
            if (savePlanState != null) {
                items = savePlanState.items;
            }
            // items stays null when there is no model or holder, so this releases the listener
            // slot instead of watching an old list.
            updateRegistration(0, items);
            // A null list counts as size 0, so the card is visible only when at least one item
            // exists.
            if ((items != null ? items.size() : 0) > 0) {
                hasItems = true;
            }
        } else {
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        if (itemsDirty != 0L) {
            BindingAdapters.setVisible(this.mboundView1, hasItems);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Runs only under mask 6, so it never sees the null defaults left by an items-only
            // change.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null,
                    null, null, null);
        }
    }
}
