/*
 * Binds one bill row in a calendar list from a BillInfoItem and its inner BillInfo: money text and
 * colour, name, remark and its visibility, date, and two background drawables. The item supplies
 * colour, visibility, date and drawables, and the inner BillInfo supplies remark, name and money
 * text. setVariable sets bit 0x1 for the click handler or 0x2 for the item; executeBindings clears
 * the bits under the lock, and bit 0x4 marks the initial bind, which puts the click listener on
 * the layout. A click passes the inner BillInfo, not the item, to the handler.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import actions.BindingClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemBillInfoCalenderBindingImpl extends ItemBillInfoCalenderBinding implements ClickCallback {

    // listeners
    public final BindingClickListener mCallback18;

    public ItemBillInfoCalenderBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemBillInfoCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order. Index 0 is layout, 1 rootView, 2 dateText, 3
        // nameText, 4 remarkText and 5 moneyText; each cast has to match the index mapBindings
        // assigns.
        super(bindingComponent, root
            , (View) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // views
        this.rootView.setTag(null);
        this.layout.setTag(null);
        this.moneyText.setTag(null);
        this.nameText.setTag(null);
        this.remarkText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; both the 0x6 and 0x4 tests include it, so the first pass binds
                // content and the listener.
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
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.action == variableId) {
            // Bit 0x1 is never tested in executeBindings; the handler is read only at click time.
            mclickListener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mbillInfoItem = (BillInfoItem) variable;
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
        return false;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String billInfoBillInfoRemark = null;
        BillInfoItem billInfoItem = mbillInfoItem;
        String billInfoItemDateText = null;
        BillInfo billInfoItemBillInfo = null;
        // Defaults used when the item is null: remark visible, colour 0 (a fully transparent ARGB
        // value) and null drawables.
        int billInfoItemRemarkVisibility = View.VISIBLE;
        String billInfoBillInfoNameText = null;
        SpannableStringBuilder billInfoBillInfoMoneyText = null;
        int billInfoItemAmountColor = 0;
        Drawable billInfoItemBackground = null;
        Drawable billInfoItemCategoryIcon = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (billInfoItem != null) {
                    billInfoItemBackground = billInfoItem.getBackground();
                    billInfoItemRemarkVisibility = billInfoItem.getRemarkVisibility();
                    billInfoItemBillInfo = billInfoItem.billInfo;
                    billInfoItemAmountColor = billInfoItem.getAmountColor();
                    billInfoItemDateText = billInfoItem.getDateText();
                    billInfoItemCategoryIcon = billInfoItem.getCategoryIcon();
                }

                // Also stays null when the item exists but its billInfo is null; name, remark and
                // money text then stay null.
                if (billInfoItemBillInfo != null) {
                    billInfoBillInfoRemark = billInfoItemBillInfo.getRemark();
                    billInfoBillInfoNameText = billInfoItemBillInfo.getNameText();
                    billInfoBillInfoMoneyText = billInfoItemBillInfo.getMoneyText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // rootView gets the category icon as its background, while layout gets
            // getBackground().
            ViewBindingAdapter.setBackground(this.rootView, billInfoItemCategoryIcon);
            TextViewBindingAdapter.setText(this.moneyText, billInfoBillInfoMoneyText);
            this.moneyText.setTextColor(billInfoItemAmountColor);
            TextViewBindingAdapter.setText(this.nameText, billInfoBillInfoNameText);
            TextViewBindingAdapter.setText(this.remarkText, billInfoBillInfoRemark);
            this.remarkText.setVisibility(billInfoItemRemarkVisibility);
            TextViewBindingAdapter.setText(this.dateText, billInfoItemDateText);
            // View.setBackground exists from API 16; on older builds the layout background is left
            // as it was.
            if (getBuildSdkInt() >= 16) {
                 this.layout.setBackground(billInfoItemBackground);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the initial bind; content changes reuse the same listener.
            this.layout.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickListener = mclickListener;
        BillInfoItem billInfoItem = mbillInfoItem;

        // Both must be non-null because billInfo is read through the item; a null item means no
        // callback at all.
        if (clickListener != null && billInfoItem != null) {
            clickListener.onItemClick(billInfoItem.billInfo);
        }
    }

    // dirty flags: 0x1 clickListener, 0x2 billInfoItem, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
