/*
 * Binds a category selection card from its single input, multiData. It sets the card's background
 * color and configures the card's RecyclerView with the holder's adapter, item animation, footer
 * bindings and item decoration. setVariable marks the input dirty and requests a rebind.
 * executeBindings reads and clears the dirty bits, and redoes both steps whenever the input has
 * changed or a full refresh is pending. This card handles no clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;

import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class ItemSecondBillVoSelectCategoryListBindingImpl extends ItemSecondBillVoSelectCategoryListBinding  {
    public long dirtyFlags = -1L;
    public final CardView cardView;
    public final RecyclerView recyclerView;

    public ItemSecondBillVoSelectCategoryListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns two views by position: 0 is the card root and 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSecondBillVoSelectCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only two bits exist here: 0x1 for multiData and 0x2 for a full refresh. The refresh
            // value is therefore 2, not 4 as in the rows that also carry a listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only id 7 is accepted; every other id, including 1, returns false and leaves the binding
     * unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch (variableId)
        {
            case 7:
                this.multiData = (SecondBillInfoCategoryListMultiData) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        SecondBillInfoCategoryListMultiData multiData = this.multiData;
        int cardBackgroundColor = 0;
        BaseAnimation mainContentItemAnimation = null;
        CSItemBindingAdapter<BillCategory, BaseViewHolder> bindingAdapter = null;
        ArrayList<ItemBinding> footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;

        // 0x3 covers both bits, so either a new multiData (1) or a refresh (2) triggers a rebind.
        // After construction plus one setVariable the flags are 3, and a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null multiData the card color is 0 and every list argument is null.
                if (multiData != null) {
                    // read multiData.cardBackgroundColor
                    cardBackgroundColor = multiData.getCardBackgroundColor();
                    // read multiData.bindingAdapter
                    bindingAdapter = multiData.bindingAdapter;
                    // read multiData.customAnimation
                    mainContentItemAnimation = multiData.customAnimation;
                    // read multiData.getFootBinding()
                    footBinding = multiData.getFootBinding();
                    // read multiData.itemDecoration
                    itemDecoration = multiData.itemDecoration;
                }

                // The color is set on every pass that runs this branch, even when only a refresh
                // is pending, so it always follows the current multiData.
                ColorBindingAdapter.setCardBackgroundColor(this.cardView, cardBackgroundColor);
                // A fresh ItemDragListenerFactory(5) is built on each pass, and the remaining
                // slots of bind are passed as null.
                RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new ItemDragListenerFactory(5),
                    null, null, footBinding, null,
                    itemDecoration, mainContentItemAnimation, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): multiData
    flag mapping end*/
}
