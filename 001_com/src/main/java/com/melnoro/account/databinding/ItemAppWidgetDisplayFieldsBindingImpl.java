/*
 * Binds one selectable row. The title text comes from the item's enum, the checkbox's checked
 * state from item.isSelected() and its tint from the item's Theme accent colour, and a tap on the
 * row sends the item to an ItemClickHandler. setVariable matches ids against BR.action and
 * BR.data, records a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, wires the row listener only after invalidateAll (0x4), and rewrites the title and checkbox
 * when 0x2 or 0x4 is set.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemAppWidgetDisplayFieldsBindingImpl extends ItemAppWidgetDisplayFieldsBinding implements ClickCallback {

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4 for the first
     * full pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatCheckBox mboundView2;
    // listeners
    public final BindingClickListener mCallback11;

    public ItemAppWidgetDisplayFieldsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns the three bound views by position, so slots 0 to 2 must stay a
        // LinearLayout, a text view and a checkbox for the casts to hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAppWidgetDisplayFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the click listener, 7 the bound item
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids come from the BR constants, while bits 0x1 and 0x2 record which value changed.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                // A listener change alone sets no bit that executeBindings tests, so no view is
                // rewritten; clicks read mListener when they happen.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.mItem = (AppWidgetDisplayFieldsVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits, but 0x4 is inside the 0x6 mask, so the item is reread in
            // full.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps the bit of a concurrent setVariable for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppWidgetDisplayFieldsEnums itemAppWidgetDisplayFieldsEnums = null;
        ColorStateList buttonTint = null;
        Theme themePrimary = null;
        int themeColorAccent = 0;
        String itemAppWidgetDisplayFieldsEnumsLocalizedTitle = null;
        boolean itemSelected = false;
        AppWidgetDisplayFieldsVo item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the title null, selected false and the theme null, so the
                // checkbox is unchecked with a null tint.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.theme
                    themePrimary = item.getTheme();
                    // read item.appWidgetDisplayFieldsEnums
                    itemAppWidgetDisplayFieldsEnums = item.getAppWidgetDisplayFieldsEnums();
                }

                // The accent stays 0 when there is no theme, but then the tint below is not built
                // either, so that 0 is never used.
                if (themePrimary != null) {
                    // read item.theme.colorAccent
                    themeColorAccent = themePrimary.getColorAccent();
                }
                if (itemAppWidgetDisplayFieldsEnums != null) {
                    // read item.appWidgetDisplayFieldsEnums.localizedTitle
                    itemAppWidgetDisplayFieldsEnumsLocalizedTitle = itemAppWidgetDisplayFieldsEnums.getLocalizedTitle();
                }

                // The tint needs both the theme object and its own accent value, which was read in
                // the step above.
                if (themePrimary != null) {
                    // tint list built from the theme's accent color
                    buttonTint = themePrimary.getColorStateList(themeColorAccent);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the row gets a click listener here; the checkbox's checked state comes solely
            // from item.isSelected(), and this class never writes it back.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemAppWidgetDisplayFieldsEnumsLocalizedTitle);
            ColorBindingAdapter.setButtonTint(this.mboundView2, buttonTint);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler listener = mListener;
        AppWidgetDisplayFieldsVo item = mItem;
        // The locals fix one listener and one item per click. With no listener the click is
        // dropped, and a null item is still passed on.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
