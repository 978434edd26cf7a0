/*
 * Binds a card holding a RecyclerView. The single data input, multiData, supplies the adapter,
 * item animation, footer bindings and item decoration. executeBindings passes all of them to
 * RecyclerViewBindingAdapter.bind in one call. setVariable marks the data as changed and requests
 * a rebind. Each pass reads and clears the dirty bits, and rebinds the list when the data has
 * changed or a full refresh is pending.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import java.util.ArrayList;

import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class ItemSecondBillCategorySettingListBindingImpl extends ItemSecondBillCategorySettingListBinding  {
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public ItemSecondBillCategorySettingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns two views by position: 0 is the card root and 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSecondBillCategorySettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        ((CardView)bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 stands for a full refresh. Bit 0x1 is never set in this class, so only 0x2
            // (multiData) and 0x4 are in use.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (variableId)
        {
            case 1:
                // Variable id 1 is accepted only as null, which returns true and changes nothing.
                // Any non-null value throws ClassCastException.
                if (variable != null) {
                    throw new ClassCastException();
                }
                return true;
            case 7:
                this.multiData = (SecondBillInfoCategoryListMultiData) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(7);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read through BaseBindingViewModel; this assignment shows that
        // SecondBillInfoCategoryListMultiData is a subtype of it.
        BaseBindingViewModel multiData = this.multiData;
        BaseAnimation mainContentItemAnimation = null;
        CSItemBindingAdapter bindingAdapter = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;

        // 0x6 covers multiData (0x2) and the refresh bit (0x4). For example, flags of 4 after
        // construction, or of 2 after setVariable(7, data), both rebind the list.
        if ((dirtyFlags & 0x6L) != 0) {

                if (multiData != null) {
                    // read multiData.bindingAdapter
                    bindingAdapter = multiData.bindingAdapter;
                    // read multiData.customAnimation
                    mainContentItemAnimation = multiData.customAnimation;
                    // read multiData.getFootBinding()
                    footBinding = multiData.getFootBinding();
                    // read multiData.itemDecoration
                    itemDecoration = multiData.itemDecoration;
                }

                // With a null multiData, the adapter, footers, decoration and animation are all
                // passed as null. A new ItemDragListenerFactory(5) is built on every pass, so each
                // rebind hands the list a fresh factory.
                RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new ItemDragListenerFactory(5),
                    null, null, footBinding, null,
                    itemDecoration, mainContentItemAnimation, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): multiData
    flag mapping end*/
}
