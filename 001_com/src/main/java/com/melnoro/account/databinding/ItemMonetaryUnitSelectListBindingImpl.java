/*
 * Binds one monetary unit to a list row that shows an icon glyph plus the unit's enName and
 * zhName, both drawn in the unit's text color. setVariable stores the select listener or the unit
 * and sets a dirty bit. executeBindings snapshots and clears the bits, then refreshes the views
 * when the unit changed or on the first pass. A click on the container is wired through
 * BindingAdapters.setThrottledClickListener and calls back into _internalCallbackOnClick, which
 * passes the current unit to the listener's select method.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.MonetaryUnitSelectListener;


import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;


public class ItemMonetaryUnitSelectListBindingImpl extends ItemMonetaryUnitSelectListBinding implements ClickCallback {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback2;

    public ItemMonetaryUnitSelectListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four views are mapped: index 3 is the icon view handed to the superclass constructor,
        // and indices 0 to 2 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMonetaryUnitSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            );
        // iconView was assigned by the superclass constructor, so it is already set when this line
        // runs.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // This is the last step, after the click callback is built, so the initial bind can attach
        // it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes executeBindings refresh every view and attach the click
                // listener, because both of its masks (0x6 and 0x4) include it.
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
        if (BR.action == variableId) {
            // Only bit 0x1 is set, and no mask in executeBindings tests it; the click callback
            // reads mHandler when clicked, so nothing needs redrawing.
            this.mHandler = (MonetaryUnitSelectListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mUnit = (com.melnoro.account.data.entity.MonetaryUnit) variable;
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
        // With no tracked fields, edits made inside a unit that is already set do not reach the
        // views until the unit is set again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits under one lock keeps a concurrent setVariable from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String unitZhName = null;
        java.lang.String unitIcon = null;
        int textColor = 0;
        java.lang.String unitEnName = null;
        com.melnoro.account.data.entity.MonetaryUnit unit = mUnit;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null unit leaves textColor at 0 and all three strings null, and those defaults
                // are still applied to the views below.
                if (unit != null) {
                    // read unit.zhName
                    unitZhName = unit.getZhName();
                    // read unit.enName
                    unitEnName = unit.getEnName();
                    // read unit.textColor()
                    textColor = unit.textColor();
                    // read unit.icon
                    unitIcon = unit.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, unitIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unitEnName);
            // The same color goes to both name views, so enName and zhName always share one color.
            ColorBindingAdapter.setTextColor(this.mboundView1, textColor);
            ColorBindingAdapter.setTextColor(this.mboundView2, textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unitZhName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once, on the initial bind; later handler changes need no
            // reattachment because the callback reads mHandler at click time.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback2);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        MonetaryUnitSelectListener handler = mHandler;
        // handler
        MonetaryUnitSelectListener handler1 = mHandler;
        // unit
        com.melnoro.account.data.entity.MonetaryUnit unit = mUnit;
        // handler.select(unit)

        handlerJavaLangObjectNull = (handler) != (null);
        // The unit is passed on even when it is null; only a null listener skips the select call.
        if (handlerJavaLangObjectNull) {
            handler1.select(unit);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): unit
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
