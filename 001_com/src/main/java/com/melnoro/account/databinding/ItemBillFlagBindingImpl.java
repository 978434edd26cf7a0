/*
 * Binds one bill-flag choice into a clickable card: the card's background color, the text color
 * and the flag name all come from the selection value, and a click passes that value to the
 * handler. setVariable sets bit 1 for the handler or bit 2 for the value and requests a rebind.
 * executeBindings clears the flags under the lock and applies the views.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BillFlagSelectVo;
import com.melnoro.account.enums.BillFlagEnums;

import actions.BindingClickListener;
import app.data.query.ColorBindingAdapter;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemBillFlagBindingImpl extends ItemBillFlagBinding implements ClickCallback {

    // 1: click listener changed, 2: select vo changed, 4: full rebind
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final AppCompatTextView nameView;
    public final BindingClickListener mCallback15;

    public ItemBillFlagBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        nameView = (AppCompatTextView) bindings[1];
        nameView.setTag(null);
        setRootTag(root);
        // Created once with this binding as its ClickCallback. It is attached to the card only on
        // a full rebind.
        mCallback15 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ItemClickHandler itemClickHandler = clickListener;
        // Handler and value are read when the click occurs. A null handler ignores the click,
        // while a null value is still passed.
        BillFlagSelectVo selectVo = this.selectVo;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(selectVo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The copy-and-clear under the lock keeps a bit set by another thread after the swap for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BillFlagSelectVo mSelectVo = selectVo;
        BillFlagEnums selectVoBillFlag1 = null;
        int selectVoItemBg = 0;
        int selectVoItemTextColor = 0;
        String selectVoBillFlagName = null;

        // Mask 6 matches a value change (2) or a full rebind (4). A null value leaves the
        // background and text color at 0 and the name null. A value whose getBillFlag returns null
        // still supplies both colors but leaves the name null.
        if ((dirtyFlags & 6) != 0) {
            if (mSelectVo != null) {
                selectVoItemBg = mSelectVo.itemBg();
                selectVoItemTextColor = mSelectVo.itemTextColor();
                selectVoBillFlag1 = mSelectVo.getBillFlag();
            }
            if (selectVoBillFlag1 != null) {
                selectVoBillFlagName = selectVoBillFlag1.getName();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            cardView.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 6) != 0) {
            // A color int of 0 is fully transparent, so a null value leaves the card with no fill.
            cardView.setCardBackgroundColor(selectVoItemBg);
            ColorBindingAdapter.setTextColor(nameView, selectVoItemTextColor);
            TextViewBindingAdapter.setText(nameView, selectVoBillFlagName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.clickListener = (ItemClickHandler) variable;
            synchronized (this) {
                // Bit 1 is outside mask 6, so a handler change only stores the field and triggers
                // a pass that redraws nothing.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.selectVo = (BillFlagSelectVo) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
