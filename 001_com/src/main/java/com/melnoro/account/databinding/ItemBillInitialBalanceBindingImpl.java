/*
 * Binds one BillInitialBalance to a card that shows a date, a label, an amount and an optional
 * balance line, and sends taps to an ItemClickHandler. setVariable stores the handler (bit 1) or
 * the entry (bit 2) and requests a rebind. executeBindings copies and clears the bits under the
 * lock. It recomputes the texts when bit 2 or bit 4 is set and attaches the throttled tap listener
 * only when bit 4 is set. The click callback reads both fields when the tap happens.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInitialBalance;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemBillInitialBalanceBindingImpl extends ItemBillInitialBalanceBinding implements ClickCallback {

    /**
     * Dirty bits: 1 means the handler changed, 2 the entry changed and 4 a full invalidation.
     * invalidateAll in the constructor replaces the starting all-ones value with 4.
     */
    public long mDirtyFlags = -1L;
    public final TextView dateTextView;
    public final TextView labelTextView;
    public final TextView amountTextView;
    public final LinearLayout balanceLayout;
    public final TextView balanceTextView;
    public final FrameLayout clickLayout;
    public final BindingClickListener mCallback1;

    public ItemBillInitialBalanceBindingImpl(View view, DataBindingComponent component) {
        super(component, view, 0);
        // Seven tagged views are found. The CardView root in slot 0 only has its tag cleared and
        // is not kept as a field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.dateTextView = (TextView) bindings[1];
        this.dateTextView.setTag(null);
        this.labelTextView = (TextView) bindings[2];
        this.labelTextView.setTag(null);
        this.amountTextView = (TextView) bindings[3];
        this.amountTextView.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[4];
        this.balanceLayout.setTag(null);
        this.balanceTextView = (TextView) bindings[5];
        this.balanceTextView.setTag(null);
        this.clickLayout = (FrameLayout) bindings[6];
        this.clickLayout.setTag(null);
        setRootTag(view);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override // listeners.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and entry are read when the tap happens. Without a handler the tap does
        // nothing; a null entry is passed as null. The source id is not checked because only one
        // callback exists.
        ItemClickHandler itemClickHandler = this.clickHandler;
        BillInitialBalance billInitialBalance = this.billInitialBalance;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(billInitialBalance);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillInitialBalance billInitialBalance = this.billInitialBalance;
        // Mask 6 covers a new entry (bit 2) or a full invalidation (bit 4). A change of handler
        // alone (bit 1) leaves the views as they are.
        long itemDirty = dirtyFlags & 6L;
        int balanceVisibility = View.VISIBLE;
        String dateText;
        String balanceText;
        String label;
        String initialAmountText;
        if (itemDirty != 0L) {
            boolean showBalance;
            // A null entry counts as having no balance. The balance row is then hidden, the
            // opening label is chosen and the other texts are null.
            if (billInitialBalance != null) {
                initialAmountText = billInitialBalance.getInitialAmountText();
                balanceText = billInitialBalance.getBalanceText();
                showBalance = billInitialBalance.showBalance();
                dateText = billInitialBalance.dateBillInitialDate();
            } else {
                initialAmountText = null;
                showBalance = false;
                dateText = null;
                balanceText = null;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= showBalance ? 80L : 40L;
            }
            if (!showBalance) {
                // GONE, not INVISIBLE, so the balance row takes no space when there is no balance.
                balanceVisibility = View.GONE;
            }
            // The label comes from resources. If showBalance() is true, the closing label is used
            // and balanceLayout stays VISIBLE with balanceText; if it is false, the opening label
            // is used and the row is hidden.
            label = this.labelTextView.getResources()
                    .getString(showBalance ? R.string.bill_initial_balance_closing_label
                    : R.string.bill_initial_balance_opening_label);
        } else {
            dateText = null;
            initialAmountText = null;
            label = null;
            balanceText = null;
        }
        // This is the same mask 6 as itemDirty, so the views are written exactly on the passes
        // where their values were computed.
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateTextView, dateText);
            TextViewBindingAdapter.setText(this.labelTextView, label);
            TextViewBindingAdapter.setText(this.amountTextView, initialAmountText);
            this.balanceLayout.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.balanceTextView, balanceText);
        }
        // The throttled listener is attached only on the first pass or after invalidateAll. The
        // callback object never changes, so reattaching it on every pass is not needed.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.clickLayout, this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bit 1 on its own.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 4 is enough, because both mask 6 and the listener check include bit
            // 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no field change is ever handled here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // BR.action stores the handler and id 7 stores the entry. Any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.action == variableId) {
            this.clickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        this.billInitialBalance = (BillInitialBalance) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }
}
