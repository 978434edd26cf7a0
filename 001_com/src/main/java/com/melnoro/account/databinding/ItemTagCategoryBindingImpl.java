/*
 * Binds a tag category card to a TagCategoryVo and an ActionCallback. setVariable stores either
 * value, sets a dirty bit and requests a rebind. executeBindings then writes the category name,
 * its text color and the vm's adapter, header, footer and decoration into the name view and the
 * nested tag list. Taps on the category row or on the item container come back through
 * _internalCallbackOnClick, which reports "ITEM" or "MORE" with the current data to the listener.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultRecyclerConfig;

import recycler.RecyclerViewBindingAdapter;

import app.callback.ActionCallback;

public class ItemTagCategoryBindingImpl extends ItemTagCategoryBinding implements ClickCallback {
    // views
    public final LinearLayout categoryLayout;
    public final AppCompatTextView nameView;
    public final FrameLayout itemContainer;
    public final RecyclerView tagList;
    // listeners
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback9;

    public ItemTagCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the 5 tagged views of the inflated layout into an array in the order
        // the constructor reads it: index 0 is the root card, and 1 to 4 are the row, the name,
        // the container and the tag list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemTagCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which matches onFieldChange
        // returning false for every change.
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.categoryLayout = (LinearLayout) bindings[1];
        this.categoryLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.itemContainer = (FrameLayout) bindings[3];
        this.itemContainer.setTag(null);
        this.tagList = (RecyclerView) bindings[4];
        this.tagList.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 1, 2);
        mCallback9 = new BindingClickListener(this, 2, 2);
        // Must come after the two callbacks are built, because the first executeBindings attaches
        // them under the initial-binding bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the data checks in executeBindings use mask 0x6, so
                // this single bit reruns both the click wiring and every data-driven setter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setVariable call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // A value of another type fails the cast with ClassCastException.
            if (BR.action == variableId) {
                this.mListener = (ActionCallback) variable;
                synchronized (this) {
                    // Bit 0x1 is never tested in executeBindings, so a new listener updates no
                    // view; it is read only when a click arrives.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else if (BR.data == variableId) {
                // Bit 0x2 lies inside mask 0x6, so new data refreshes the name, the color and the
                // tag list, but not the click listeners.
                this.mP = (TagCategoryVo) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                // Any other id returns false, which tells the caller the variable was not consumed
                // here.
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
        // The flags are copied and cleared under the lock. A setVariable that arrives during the
        // rest of this pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pTagCategoryName = null;
        BaseBindingViewModel pVmBinding = null;
        CSItemBindingAdapter pBindingAdapter = null;
        RecyclerView.ItemDecoration pItemDecoration = null;
        int pTagCategoryTextColor = 0;
        TagCategoryVo p = mP;
        ArrayList pHeadBinding = null;
        TagCategory pTagCategory = null;
        ArrayList pFootBinding = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null data every local keeps its default: the name becomes null, the color
                // 0, and the list is bound with a null adapter, header, footer and decoration.
                if (p != null) {
                    // read p.tagCategory
                    pTagCategory = p.getTagCategory();
                    // read p.textColor()
                    pTagCategoryTextColor = p.textColor();
                    // read p.vm
                    pVmBinding = p.vm;
                }

                if (pTagCategory != null) {
                    // read p.tagCategory.name
                    pTagCategoryName = pTagCategory.getName();
                }
            // This check still runs when p is null; it then skips the vm reads, and the list bind
            // below goes ahead with nulls.
            if(pVmBinding != null) {
                // read p.vm.getHeadBinding()
                pHeadBinding = pVmBinding.getHeadBinding();
                // read p.vm.itemDecoration
                pItemDecoration = pVmBinding.itemDecoration;
                // read p.vm.getFootBinding()
                pFootBinding = pVmBinding.getFootBinding();
                // read p.vm.bindingAdapter
                pBindingAdapter = pVmBinding.bindingAdapter;
            }
        }
        // The listeners are attached only on the initial pass. The callbacks read mListener and mP
        // when clicked, so later data changes need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.categoryLayout, this.mCallback8);
            BindingAdapters.setThrottledClickListener(this.itemContainer, this.mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setTextColor(this.nameView, pTagCategoryTextColor);
            TextViewBindingAdapter.setText(this.nameView, pTagCategoryName);
            // A new DefaultRecyclerConfig is created on each data pass, and null is passed for the
            // remaining options.
            RecyclerViewBindingAdapter.bind(this.tagList, pBindingAdapter, new DefaultRecyclerConfig(), null, pHeadBinding, pFootBinding, null, pItemDecoration, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ActionCallback listener = mListener;
        // p
        TagCategoryVo p = mP;

            // Ids 1 and 2 are the ones mCallback8 and mCallback9 were built with. For example, a
            // tap on the category row (1) sends "ITEM" with p, and a tap on the container (2)
            // sends "MORE". Any other id, or a null listener, does nothing.
            switch(sourceId) {
                case 1: {
                    if(listener != null) {
                        listener.onAction("ITEM", p);
                    }
                    break;
                }
                case 2: {
                    if(listener != null) {
                        listener.onAction("MORE", p);
                    }
                    break;
                }
            }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): p
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
