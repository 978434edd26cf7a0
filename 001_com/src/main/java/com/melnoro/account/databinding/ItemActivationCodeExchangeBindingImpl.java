/*
 * Binds one exchange-type tile: it colours a card, sets a label's text and colour from a
 * VipExchangeTypeEnumsVo, and forwards a card click to an ItemClickHandler with that value.
 * setVariable records the listener (bit 0x1) or the value (bit 0x2) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits, attaches the click
 * listener only on 0x4, and rewrites the card and label when 0x2 or 0x4 is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.data.entity.vo.VipExchangeTypeEnumsVo;
import com.melnoro.account.enums.VipExchangeTypeEnums;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemActivationCodeExchangeBindingImpl extends ItemActivationCodeExchangeBinding implements ClickCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, which
     * drives the first full pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardView mboundView1;
    public final AppCompatTextView mboundView2;
    // listeners
    public final BindingClickListener mCallback10;

    public ItemActivationCodeExchangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemActivationCodeExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new BindingClickListener(this, 1, 2);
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

    // variable id 1 is the click listener, 7 the bound exchange type
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                // Bit 0x1 is outside both masks in executeBindings, so a new listener changes no
                // view; clicks pick it up because they read mListener when they happen.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (7 == variableId) {
            this.mExchangeType = (VipExchangeTypeEnumsVo) variable;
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
            // Overwrites rather than ORs the pending bits; 0x4 sits inside the 0x6 mask, so the
            // value is reread anyway.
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
        // Clearing under the lock lets a concurrent setVariable leave its bit for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipExchangeTypeEnums exchangeTypeVipExchangeTypeEnums = null;
        VipExchangeTypeEnumsVo exchangeType = mExchangeType;
        String exchangeTypeVipExchangeTypeEnumsName = null;
        int exchangeTypeItemColor = 0;
        int exchangeTypeTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // Nulls cascade here: a null exchangeType leaves the enum null, which leaves the
                // name null, so the label gets null text and both colours stay 0.
                if (exchangeType != null) {
                    // read exchangeType.vipExchangeTypeEnums
                    exchangeTypeVipExchangeTypeEnums = exchangeType.getVipExchangeTypeEnums();
                    // read exchangeType.itemColor
                    exchangeTypeItemColor = exchangeType.getItemColor();
                    // read exchangeType.textColor()
                    exchangeTypeTextColor = exchangeType.textColor();
                }

                if (exchangeTypeVipExchangeTypeEnums != null) {
                    // read exchangeType.vipExchangeTypeEnums.name
                    exchangeTypeVipExchangeTypeEnumsName = exchangeTypeVipExchangeTypeEnums.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is wired only on a full invalidation, through
            // BindingAdapters.setThrottledClickListener instead of a plain setOnClickListener.
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setCardBackgroundColor(this.mboundView1, exchangeTypeItemColor);
            ColorBindingAdapter.setTextColor(this.mboundView2, exchangeTypeTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, exchangeTypeVipExchangeTypeEnumsName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler listener = mListener;
        VipExchangeTypeEnumsVo exchangeType = mExchangeType;
        // The locals fix one listener and one value per click. With no listener the click is
        // dropped, and a null exchangeType is still passed on.
        if (listener != null) {
            listener.onItemClick(exchangeType);
        }
    }
}
