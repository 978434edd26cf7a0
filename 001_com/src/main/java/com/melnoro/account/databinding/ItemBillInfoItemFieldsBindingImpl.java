/*
 * Binds one selectable field row. The BillInfoItemFieldsVo supplies the label from its enum's
 * name, the checkbox's checked state and, through its Theme, the checkbox tint. setVariable sets a
 * dirty bit and requests a rebind, and executeBindings clears the bits and refreshes the label and
 * checkbox when the item bit or the full-invalidate bit is set. Only rootLayout gets a click
 * listener, and a click passes the current item to the ItemClickHandler.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.theme.Theme;

import actions.BindingClickListener;

import app.data.query.ColorBindingAdapter;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemBillInfoItemFieldsBindingImpl extends ItemBillInfoItemFieldsBinding implements ClickCallback {

    /**
     * Dirty bits are 0x1 for listener changed, 0x2 for item changed and 0x4 for the full
     * invalidate set by the constructor. Any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatCheckBox checkBox;
    // listeners
    public final BindingClickListener mCallback15;

    public ItemBillInfoItemFieldsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBillInfoItemFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            // Bit 0x1 falls outside the 0x6 mask in executeBindings, so a new listener changes no
            // view and is simply read on the next click.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mItem = (BillInfoItemFieldsVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setVariable from
            // being lost: its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoItemFieldsVo item = mItem;
        // For example, setting only the item gives 0x2 & 0x6 = 0x2, so the label and checkbox
        // refresh, while setting only the listener gives 0.
        long dataFlags = dirtyFlags & 0x6L;
        boolean itemSelected = false;
        ColorStateList themeColorStateListColorAccentColorAccent = null;
        String billInfoItemFieldsEnumsName = null;
        if (dataFlags != 0L) {
            Theme theme = null;
            int colorAccentColorAccent = 0;
            BillInfoItemFieldsEnums billInfoItemFieldsEnums = null;
            // A null item leaves the label null, the checkbox unchecked and no tint list.
            if (item != null) {
                // read item.isSelected()
                itemSelected = item.isSelected();
                // read item.theme
                theme = item.getTheme();
                // read item.billInfoItemFieldsEnums
                billInfoItemFieldsEnums = item.getBillInfoItemFieldsEnums();
            }

            // The accent colour is read first and then turned into a ColorStateList by the same
            // theme; without a theme the tint passed on is null.
            if (theme != null) {
                // read theme.colorAccent
                colorAccentColorAccent = theme.getColorAccent();
            }
            // An item without an enum value shows a null label.
            if (billInfoItemFieldsEnums != null) {
                // read billInfoItemFieldsEnums.name
                billInfoItemFieldsEnumsName = billInfoItemFieldsEnums.getName();
            }
            if (theme != null) {
                // read theme.getColorStateList(theme.colorAccent)
                themeColorStateListColorAccentColorAccent = theme.getColorStateList(colorAccentColorAccent);
            }
        }
        // The row's listener does not depend on any variable, so it is set only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback15);
        }
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, billInfoItemFieldsEnumsName);
            // The tint is applied before the checked state, and both come from the same read of
            // the item.
            ColorBindingAdapter.setCheckColor(this.checkBox, themeColorStateListColorAccentColorAccent);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The item is read at click time, so the value passed is whatever was last set, possibly
        // null.
        ItemClickHandler listener = mListener;
        BillInfoItemFieldsVo item = mItem;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
