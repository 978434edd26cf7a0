/*
 * Binds one bill row of a category report to a BillInfoItem and passes taps on the row to an
 * ItemClickHandler. setVariable stores the handler or the item, sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings takes a copy of the bits, clears them, and
 * writes values from the item and its BillInfo into the colour strip, assets icon, amount, name,
 * remark and creator views. The click listener is attached once, on the first bind, and reads the
 * fields only when tapped, so changing the handler later needs no view update.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.account.adapter.BillInfoItem;

import app.core.DateUtils;

import handlers.ItemClickHandler;

public class ItemCategoryBillReportBindingImpl extends ItemCategoryBillReportBinding implements ClickCallback {
    // Bit 1: click handler, bit 2: bill item, bit 4: initial bind
    public long dirtyFlags = -1L;
    /**
     * This icon view is held here rather than in the base binding; it also shows the assets
     * account name text and is hidden when the item reports no assets account.
     */
    public final IconTextView assetsIcon;
    /**
     * The single listener for the whole row; _internalCallbackOnClick ignores the source id, so
     * every click from it is handled the same way.
     */
    public final BindingClickListener clickListener20;

    public ItemCategoryBillReportBindingImpl(View view, DataBindingComponent component) {
        // mapBindings collects the 7 tagged views of the inflated layout into an array, and the
        // private constructor picks them out by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private ItemCategoryBillReportBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        colorView.setTag(null);
        itemLayout.setTag(null);
        assetsIcon = (IconTextView) bindings[6];
        assetsIcon.setTag(null);
        amountView.setTag(null);
        nameView.setTag(null);
        remarkView.setTag(null);
        creatorView.setTag(null);
        // setRootTag links the root view back to this binding so that the binding can be found
        // from the view.
        setRootTag(view);
        clickListener20 = new BindingClickListener(this, 1, 2);
        // invalidateAll sets only the initial-bind bit, which executeBindings treats as a full
        // refresh, and it schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time, so a tap before setVariable has supplied a handler
        // and an item does nothing; the handler receives the inner BillInfo, which may still be
        // null.
        ItemClickHandler clickListener = this.clickListener;
        BillInfoItem billCategory = this.billCategory;
        if (clickListener != null && billCategory != null) {
            clickListener.onItemClick(billCategory.billInfo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and reset under the lock, so a setVariable that runs during this
            // bind sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BillInfoItem billCategory = this.billCategory;
        // Mask 6 selects the item bit (2) and the initial-bind bit (4); a change to the click
        // handler alone leaves every view untouched, for example flags 1 give 1 & 6 = 0.
        long itemChanged = 6L & dirtyFlags;
        boolean showAssetsIcon = false;
        Drawable categoryBackground = null;
        int remarkVisibility;
        int amountColor;
        String creatorText;
        String nameText;
        SpannableStringBuilder assetsAccountNameText;
        SpannableStringBuilder moneyText;
        String remark;
        Drawable itemBackground;
        if (itemChanged != 0L) {
            BillInfo billInfo;
            if (billCategory != null) {
                itemBackground = billCategory.getBackground();
                remarkVisibility = billCategory.getRemarkVisibility();
                billInfo = billCategory.billInfo;
                amountColor = billCategory.getAmountColor();
                BillInfo creatorBill = billCategory.billInfo;
                // A create value of 0, or a missing BillInfo, yields an empty string instead of a
                // formatted date.
                creatorText = creatorBill != null && creatorBill.getCreateBy() != 0L
                        ? DateUtils.formatIsoDateMillis(creatorBill.getCreateBy()) : "";
                categoryBackground = billCategory.getCategoryIcon();
                showAssetsIcon = billCategory.hasAssetsAccount();
            } else {
                showAssetsIcon = false;
                remarkVisibility = View.VISIBLE;
                amountColor = 0;
                itemBackground = null;
                billInfo = null;
                creatorText = null;
                categoryBackground = null;
            }
            // Texts come from the BillInfo rather than from the item, so an item whose billInfo is
            // null shows blank texts while its colours and icon still apply.
            if (billInfo != null) {
                remark = billInfo.getRemark();
                nameText = billInfo.getNameText();
                assetsAccountNameText = billInfo.getAssetsAccountNameText();
                moneyText = billInfo.getMoneyText();
            } else {
                moneyText = null;
                nameText = null;
                assetsAccountNameText = null;
                remark = null;
            }
        } else {
            // These defaults are never written to views, because the update block below uses the
            // same itemChanged guard; they only satisfy definite assignment.
            remarkVisibility = View.VISIBLE;
            amountColor = 0;
            remark = null;
            moneyText = null;
            creatorText = null;
            itemBackground = null;
            nameText = null;
            assetsAccountNameText = null;
        }
        if (itemChanged != 0L) {
            ViewBindingAdapter.setBackground(colorView, categoryBackground);
            BindingAdapters.setVisible(assetsIcon, showAssetsIcon);
            TextViewBindingAdapter.setText(assetsIcon, assetsAccountNameText);
            ColorBindingAdapter.setTextColor(amountView, amountColor);
            TextViewBindingAdapter.setText(amountView, moneyText);
            TextViewBindingAdapter.setText(nameView, nameText);
            TextViewBindingAdapter.setText(remarkView, remark);
            remarkView.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(creatorView, creatorText);
            // View.setBackground exists only from API 16, so older platforms keep the row's
            // existing background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.itemLayout.setBackground(itemBackground);
            }
        }
        // setVariable never sets bit 4, so the row listener is installed only on a full
        // invalidation and then stays for the life of the binding.
        if ((dirtyFlags & 4L) != 0L) {
            this.itemLayout.setOnClickListener(clickListener20);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1 value, means a bind is still owed.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, which drops bits 1 and 2; bit 4 already makes
            // executeBindings refresh every view and reattach the listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Known variables are stored, flagged and rebound. Other ids return false, which tells the
        // caller this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.action == variableId) {
            clickListener = (ItemClickHandler) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            billCategory = (BillInfoItem) value;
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
    public final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }
}
