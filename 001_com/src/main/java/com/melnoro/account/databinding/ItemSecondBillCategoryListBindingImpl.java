/*
 * Binds a card that holds a RecyclerView to a SecondBillInfoCategoryListMultiData. On each rebind
 * it reads the multi-data's adapter, custom animation, footer bindings and item decoration and
 * hands them to RecyclerViewBindingAdapter.bind in a single call. Only one variable exists, so
 * dirtyFlags uses bit 1 for the data and bit 2 for full invalidation. The layout handles no clicks
 * of its own.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import java.util.ArrayList;

import recycler.RecyclerViewBindingAdapter;
import recycler.ItemDragListenerFactory;

public class ItemSecondBillCategoryListBindingImpl extends ItemSecondBillCategoryListBinding {

    public long dirtyFlags;
    public final RecyclerView recyclerView;

    public ItemSecondBillCategoryListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSecondBillCategoryListBindingImpl(DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // The root card is only untagged; no field keeps it.
        CardView dmoCardView = (CardView) bindings[0];
        dmoCardView.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        // invalidate target
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CSItemBindingAdapter adapterData = null;
        BaseAnimation cardToCardAnim = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        // The multi-data is held as a BaseBindingViewModel, the type whose bindingAdapter,
        // customAnimation, itemDecoration and getFootBinding are read below.
        BaseBindingViewModel dmo = mMultiData;
        ArrayList dmoFootBindingCollection = null;

        // Mask 3 covers both the data bit and the invalidation bit, so any change rebinds the
        // whole list. With null multi-data, every argument passed to bind except the drag-listener
        // factory is null.
        if ((dirtyFlags & 3) != 0) {

                if (dmo != null) {
                    // read multiData.bindingAdapter
                    adapterData = dmo.bindingAdapter;
                    // read multiData.customAnimation
                    cardToCardAnim = dmo.customAnimation;
                    // read multiData.footBinding
                    dmoFootBindingCollection = dmo.getFootBinding();
                    // read multiData.itemDecoration
                    itemDecoration = dmo.itemDecoration;
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // A new ItemDragListenerFactory is built on every pass, so bind receives a different
            // instance each time, even when the data has not changed.
            RecyclerViewBindingAdapter.bind(this.recyclerView, adapterData, new ItemDragListenerFactory(5),
                        null, null, dmoFootBindingCollection, null, itemDecoration, cardToCardAnim, null,
                        null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers the full pass because executeBindings tests mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.data is accepted, and any other id returns false.
        if (BR.data == variableId) {
            this.mMultiData = (SecondBillInfoCategoryListMultiData) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
