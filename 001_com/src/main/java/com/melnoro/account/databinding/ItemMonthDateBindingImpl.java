/*
 * Binds a date-select item to a row with a label and a date-range line, and colors the row and
 * both texts by whether the item is selected. setVariable stores the handler or the item and sets
 * a dirty bit. executeBindings snapshots the bits, resolves colors through ColorResolver with the
 * context from AppUtils, formats the event's start and end dates, and applies everything to the
 * views. A click on the container reaches _internalCallbackOnClick, which hands the current item
 * to the handler. The dirty bits are guarded by synchronizing on the binding.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.account.adapter.DateSelectItem;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.core.AppUtils;
import app.core.DateUtils;


import handlers.ItemClickHandler;


public class ItemMonthDateBindingImpl extends ItemMonthDateBinding implements ClickCallback {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback2;

    public ItemMonthDateBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three views are mapped and read from indices 0 to 2, so the layout must bind a
        // LinearLayout and two AppCompatTextViews in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemMonthDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Invoked after the callback is created, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This drops pending bits and leaves only 0x4, which both masks in executeBindings
                // include, forcing a full refresh and the listener attachment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, even the handler bit 0x1 that no rebinding step uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            // The handler bit 0x1 is outside both masks, so this takes effect only at the next
            // click, when the callback reads mHandler.
            this.mHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mItem = (DateSelectItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so changing item.selected on the same object does
        // not recolor the row; the item must be set again to rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset under the lock, so a setVariable that arrives mid-pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dateSelectItemLabel = null;
        java.lang.String dateRangeText = null;
        int backgroundColor = 0;
        int dateSelectItemSelectedTextColor = 0;
        int dateSelectItemSelectedTextColor1 = 0;
        DateSelectItem item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
                com.melnoro.account.ui.event.DateSelectEvent dateSelectItemEvent = null;

                // For a null item every color stays 0 and both texts stay null, and those values
                // are still applied below.
                if (item != null) {
                    // selected items get the highlighted background and the theme's accent color
                    backgroundColor = item.selected
                            ? ColorResolver.getColor(AppUtils.getContext(), R.color.itemColorBackgroundSelect)
                            : ColorResolver.getColor(AppUtils.getContext(), R.color.itemColorBackground);
                    // read item.event
                    dateSelectItemEvent = item.event;
                    // read item.label
                    dateSelectItemLabel = item.label;
                    // A selected label uses the theme's colorAccent when a theme is present, and
                    // otherwise the R.color.colorAccent resource; an unselected label uses
                    // colorTextPrimary. For example, a selected item with a null theme gets
                    // R.color.colorAccent.
                    if (item.selected) {
                        Theme theme = item.theme;
                        dateSelectItemSelectedTextColor = theme != null ? theme.colorAccent
                                : ColorResolver.getColor(AppUtils.getContext(), R.color.colorAccent);
                    } else {
                        dateSelectItemSelectedTextColor = ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextPrimary);
                    }
                    // The range text follows the same selection rule, but its unselected color is
                    // colorTextSecondary, so the two lines share a color only when the item is
                    // selected.
                    if (item.selected) {
                        Theme theme = item.theme;
                        dateSelectItemSelectedTextColor1 = theme != null ? theme.colorAccent
                                : ColorResolver.getColor(AppUtils.getContext(), R.color.colorAccent);
                    } else {
                        dateSelectItemSelectedTextColor1 = ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextSecondary);
                    }
                }
                // A non-null item must carry a non-null event, since both of its dates are read
                // here. The range is the two formatted dates joined by one hyphen; for example, a
                // formatted start "A" and end "B" give "A-B".
                if (item != null) {
                    // read item.event.startDate + "-" + item.event.endDate
                    dateRangeText = DateUtils.formatIsoDate(dateSelectItemEvent.startDate) + "-" + DateUtils.formatIsoDate(dateSelectItemEvent.endDate);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Unlike setTextColor below, this adapter takes the color first and the view second.
            ColorBindingAdapter.setBackgroundColor(backgroundColor, this.mboundView0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateSelectItemLabel);
            ColorBindingAdapter.setTextColor(this.mboundView1, dateSelectItemSelectedTextColor);
            ColorBindingAdapter.setTextColor(this.mboundView2, dateSelectItemSelectedTextColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateRangeText);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = mHandler;
        // handler
        ItemClickHandler handler1 = mHandler;
        // item
        DateSelectItem item = mItem;
        // handler.onItemClick(item)

        handlerJavaLangObjectNull = (handler) != (null);
        // A null item is still handed on; only a missing handler drops the click.
        if (handlerJavaLangObjectNull) {
            handler1.onItemClick(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
