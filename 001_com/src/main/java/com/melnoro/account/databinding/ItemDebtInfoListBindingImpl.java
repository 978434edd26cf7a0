/*
 * Binds a debt list row from a DebtInfoVo. setVariable records the click handler (bit 1) or the
 * item (bit 2) and requests a rebind, and executeBindings copies the debt's name, creation text
 * and balance into three text views. The balance is shown as its absolute value, with its color
 * taken separately from getBalanceColor. On full invalidation (bit 4) a click listener is
 * installed on contentLayout through setThrottledClickListener; it forwards taps to the handler
 * with the current item.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

import java.math.BigDecimal;

public class ItemDebtInfoListBindingImpl extends ItemDebtInfoListBinding implements ClickCallback {

    /**
     * Dirty bits under this binding's monitor: 1 is the handler, 2 the item and 4 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout contentLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView balanceText;
    public final BindingClickListener mCallback1;

    public ItemDebtInfoListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five tagged views: 0 is the CardView root, 1 the clickable content layout, 2 the name, 3
        // the date and 4 the balance.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemDebtInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so onFieldChange never has work and returns
        // false.
        super(bindingComponent, root, 0
            );
        ((CardView) bindings[0]).setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.balanceText = (AppCompatTextView) bindings[4];
        this.balanceText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first binding pass can attach it.
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the handler and item at click time. With no handler the click is dropped, but a
        // null item is forwarded.
        ItemClickHandler clickHandler = mClickHandler;
        DebtInfoVo debtInfoVo = mDebtInfoVo;
        if (clickHandler != null) {
            clickHandler.onItemClick(debtInfoVo);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mDebtInfoVo = (DebtInfoVo) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DebtInfoVo debtInfoVo = mDebtInfoVo;
        // Only a new item or a full invalidation refreshes the text. A handler change alone (flags
        // 1) gives 1 & 6 = 0.
        long changed = 6L & dirtyFlags;
        String debtInfoVoDebtInfoName = null;
        int debtInfoVoBalanceColor = 0;
        String debtInfoVoDebtInfoCreateAtText;
        String debtInfoVoBalanceAbsString;
        if (changed != 0L) {
            BigDecimal debtInfoVoBalance;
            DebtInfo debtInfoVoDebtInfo;
            if (debtInfoVo != null) {
                debtInfoVoBalance = debtInfoVo.getBalance();
                debtInfoVoDebtInfo = debtInfoVo.getDebtInfo();
                debtInfoVoBalanceColor = debtInfoVo.getBalanceColor();
            } else {
                debtInfoVoDebtInfo = null;
                debtInfoVoBalanceColor = 0;
                debtInfoVoBalance = null;
            }
            BigDecimal debtInfoVoBalanceAbs;
            if (debtInfoVoBalance != null) {
                // abs drops the sign but keeps the scale: a balance of -12.50 becomes 12.50, and
                // toString gives "12.50".
                debtInfoVoBalanceAbs = debtInfoVoBalance.abs();
            } else {
                debtInfoVoBalanceAbs = null;
            }
            // Name and creation text come from the nested DebtInfo. A null at either level blanks
            // both.
            if (debtInfoVoDebtInfo != null) {
                debtInfoVoDebtInfoName = debtInfoVoDebtInfo.getName();
                debtInfoVoDebtInfoCreateAtText = debtInfoVoDebtInfo.getCreateAtText();
            } else {
                debtInfoVoDebtInfoCreateAtText = null;
                debtInfoVoDebtInfoName = null;
            }
            debtInfoVoBalanceAbsString = debtInfoVoBalanceAbs != null ? debtInfoVoBalanceAbs.toString() : null;
        } else {
            debtInfoVoBalanceAbsString = null;
            debtInfoVoDebtInfoCreateAtText = null;
        }
        // The listener never changes, so it is attached only on full invalidation, ahead of the
        // text updates.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.contentLayout, mCallback1);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.nameText, debtInfoVoDebtInfoName);
            TextViewBindingAdapter.setText(this.dateText, debtInfoVoDebtInfoCreateAtText);
            // A color of 0 is still passed when there is no item.
            ColorBindingAdapter.setTextColor(this.balanceText, debtInfoVoBalanceColor);
            TextViewBindingAdapter.setText(this.balanceText, debtInfoVoBalanceAbsString);
        }
    }
}
