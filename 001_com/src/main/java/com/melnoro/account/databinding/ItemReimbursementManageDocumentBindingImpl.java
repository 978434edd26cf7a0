/*
 * Binds one reimbursement document card. It turns a ReimbursementDocumentVo into the name, the
 * creation text, the icon color and three money strings: advanced, reimbursed and still open, each
 * rounded to two places. Taps on the card and on a separate click area go to an ActionCallback as
 * "ITEM" or "MORE", together with the current document. setVariable stores the callback or the
 * document, marks a dirty bit and asks for a rebind. executeBindings later reads and clears those
 * bits under the object's lock and updates only the views the set bits cover, while the click path
 * reads the fields at tap time and so needs no rebind of its own.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemReimbursementManageDocumentBindingImpl extends ItemReimbursementManageDocumentBinding implements ClickCallback {
    /**
     * Pending-change bits: 1 means the callback was set, 2 the document, and 4 a full rebind
     * requested by invalidateAll. Outside the constructor, every read and write shown happens
     * inside synchronized(this).
     */
    public long dirtyFlags;
    public final CardView cardView;
    public final IconTextView iconView;
    public final AppCompatTextView nameText;
    public final TextView advanceAmountText;
    public final TextView reimbursementMoneyText;
    public final TextView remainingText;
    public final AppCompatTextView createAtText;
    public final FrameLayout clickArea;
    public final BindingClickListener cardClickListener;
    public final BindingClickListener areaClickListener;

    public ItemReimbursementManageDocumentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // Collects the layout's 8 tagged views into slots 0-7, and the casts below depend on this
        // slot order.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null);
        // -1 sets every bit, and invalidateAll at the end of the constructor then overwrites it
        // with 4.
        this.dirtyFlags = -1;
        CardView cardView = (CardView) mapBindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        IconTextView iconTextView = (IconTextView) mapBindings[1];
        this.iconView = iconTextView;
        iconTextView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[2];
        this.nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        TextView textView = (TextView) mapBindings[3];
        this.advanceAmountText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) mapBindings[4];
        this.reimbursementMoneyText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) mapBindings[5];
        this.remainingText = textView3;
        textView3.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[6];
        this.createAtText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        FrameLayout frameLayout = (FrameLayout) mapBindings[7];
        this.clickArea = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // The number after this is the index _internalCallbackOnClick receives: 1 for the card
        // (ITEM) and 2 for the click area (MORE).
        this.cardClickListener = new BindingClickListener(this, 1, 2);
        this.areaClickListener = new BindingClickListener(this, 2, 2);
        // Sets the flags to 4 and requests the first bind, which attaches both click listeners and
        // fills the views even with no document set (null texts, color 0).
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Both branches read listener and documentVo at click time, so a callback set after
        // binding is used without a rebind. A null callback makes the tap do nothing, while a null
        // document is still passed on.
        if (index == 1) {
            ActionCallback actionCallback = this.listener;
            ReimbursementDocumentVo reimbursementDocumentVo = this.documentVo;
            if (actionCallback != null) {
                actionCallback.onAction("ITEM", reimbursementDocumentVo);
            }
        } else if (index == 2) {
            ActionCallback actionCallback2 = this.listener;
            ReimbursementDocumentVo reimbursementDocumentVo2 = this.documentVo;
            if (actionCallback2 != null) {
                actionCallback2.onAction("MORE", reimbursementDocumentVo2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setVariable that arrives during
        // this pass marks the next pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReimbursementDocumentVo reimbursementDocumentVo = this.documentVo;
        // bit 1: document changed, bit 2: full rebind
        long voDirty = 6L & dirty;
        String remaining = null;
        String name;
        String createAt;
        int iconColor;
        String reimbursementMoneyStr;
        String advanceAmountStr;
        if (voDirty != 0L) {
            ReimbursementDocument reimbursementDocument;
            BigDecimal reimbursementMoney;
            // A null document, or a null inner document, leaves every derived value null and the
            // color 0, and these are passed as they are to the setters below.
            if (reimbursementDocumentVo != null) {
                reimbursementDocument = reimbursementDocumentVo.getReimbursementDocument();
                reimbursementMoney = reimbursementDocumentVo.getReimbursementMoney();
            } else {
                reimbursementMoney = null;
                reimbursementDocument = null;
            }
            BigDecimal advanceAmount;
            if (reimbursementDocument != null) {
                createAt = reimbursementDocument.getCreateAtText();
                advanceAmount = reimbursementDocument.getAdvanceAmount();
                name = reimbursementDocument.getName();
                iconColor = reimbursementDocument.iconColor();
            } else {
                advanceAmount = null;
                name = null;
                iconColor = 0;
                createAt = null;
            }
            BigDecimal scaledMoney;
            if (reimbursementMoney != null) {
                // Scale 2 with HALF_UP: 12.345 shows as 12.35 and 7 shows as
                // 7.00.
                scaledMoney = reimbursementMoney.setScale(2, RoundingMode.HALF_UP);
            } else {
                scaledMoney = null;
            }
            BigDecimal scaledAdvance;
            BigDecimal difference;
            if (advanceAmount != null) {
                // The open amount is taken from the unrounded values and rounded afterwards, so it
                // can differ from the two shown figures. For example, 10.004 advanced and 5.005
                // reimbursed show as 10.00 and 5.01, yet the open amount 4.999 shows as 5.00, not
                // 4.99.
                scaledAdvance = advanceAmount.setScale(2, RoundingMode.HALF_UP);
                // amount still open: advanced minus reimbursed
                difference = advanceAmount.subtract(reimbursementMoney);
            } else {
                difference = null;
                scaledAdvance = null;
            }
            reimbursementMoneyStr = scaledMoney != null ? scaledMoney.toString() : null;
            advanceAmountStr = scaledAdvance != null ? scaledAdvance.toString() : null;
            BigDecimal scaledDifference;
            if (difference != null) {
                scaledDifference = difference.setScale(2, RoundingMode.HALF_UP);
            } else {
                scaledDifference = null;
            }
            if (scaledDifference != null) {
                remaining = scaledDifference.toString();
            }
        } else {
            // These defaults only keep the locals assigned, because the view writes below run
            // under the same voDirty test.
            name = null;
            reimbursementMoneyStr = null;
            advanceAmountStr = null;
            iconColor = 0;
            createAt = null;
        }
        // Bit 4 is set only by invalidateAll, so the throttled click listeners are attached on the
        // first bind and on any later full rebind, not on each document change.
        if ((dirty & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.cardView, this.cardClickListener);
            BindingAdapters.setThrottledClickListener(this.clickArea, this.areaClickListener);
        }
        // Writes every view from the values above in one block; the icon view gets only a color,
        // no text.
        if (voDirty != 0L) {
            ColorBindingAdapter.setTextColor(this.iconView, iconColor);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.advanceAmountText, advanceAmountStr);
            TextViewBindingAdapter.setText(this.reimbursementMoneyText, reimbursementMoneyStr);
            TextViewBindingAdapter.setText(this.remainingText, remaining);
            TextViewBindingAdapter.setText(this.createAtText, createAt);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by bit 4, and the pass
            // that follows also redoes everything mask 6 covers.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable ids: 1 is the ActionCallback and 7 the document, while any other id returns
        // false to tell the caller this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == i) {
            this.listener = (ActionCallback) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Notifies property observers first, then queues executeBindings through
            // requestRebind.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (7 != i) {
            return false;
        } else {
            this.documentVo = (ReimbursementDocumentVo) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (0 is passed to super), so no field change ever asks
        // for a rebind.
        return false;
    }
}
