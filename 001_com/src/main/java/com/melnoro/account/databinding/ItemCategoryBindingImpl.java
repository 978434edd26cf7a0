/*
 * Binds an IconCls to a single text view that shows its name over its background tint, and reports
 * taps to a CategoryIconSelectHandler. setVariable stores either value, sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings takes the bits and updates the view only
 * when the icon changed or a full invalidation is pending. The throttled click listener is
 * installed once, on the first bind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.ui.state.CategoryIconSelectHandler;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements ClickCallback {
    // Bit 1: state, bit 2: icon item, bit 4: initial bind
    public long dirtyFlags = -1L;
    public final AppCompatTextView nameView;
    public final BindingClickListener clickListener;

    public ItemCategoryBindingImpl(View view, DataBindingComponent component) {
        // The layout has one bound view, so mapBindings yields a one-element array whose entry 0
        // is the name view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ItemCategoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        nameView = (AppCompatTextView) bindings[0];
        nameView.setTag(null);
        setRootTag(view);
        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at tap time; when the handler is set, a null iconCls is still
        // passed on.
        CategoryIconSelectHandler state = this.state;
        IconCls iconCls = this.iconCls;
        if (state != null) {
            state.selectIconPosition(iconCls);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconCls iconCls = this.iconCls;
        long itemChanged = 6L & dirtyFlags;
        String name;
        int itemBgColor;
        // When the icon is null the view gets tint 0 and null text, which clears whatever it
        // showed before.
        if (itemChanged != 0L && iconCls != null) {
            name = iconCls.getName();
            itemBgColor = iconCls.getItemBgColor();
        } else {
            name = null;
            itemBgColor = 0;
        }
        if (itemChanged != 0L) {
            ColorBindingAdapter.setBackgroundTint(itemBgColor, nameView);
            TextViewBindingAdapter.setText(nameView, name);
        }
        // The click listener is set only when bit 4 is present, and only invalidateAll sets that
        // bit.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(nameView, clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting to 4 alone is enough, because 6 & 4 is nonzero and so the icon values are
            // rebound as well.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.action == variableId) {
            state = (CategoryIconSelectHandler) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            iconCls = (IconCls) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int flagId) {
        return false;
    }
}
