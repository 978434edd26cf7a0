/*
 * Binds an installment bill to a row of text views. setVariable stores the bill or the click
 * handler and marks a dirty bit. executeBindings copies the bill's number, category, currency
 * icon, amount, date and content, with their colors, into the views. The root layout's click
 * listener is attached on the constructor's full invalidate and passes the current bill to the
 * handler when tapped.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.InstallmentBill;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemInstallmentBillBindingImpl extends ItemInstallmentBillBinding implements ClickCallback {

    // bit 0: click handler, bit 1: installment bill, bit 2: listeners
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatTextView numTextView;
    public final AppCompatTextView categoryTextView;
    public final IconTextView unitIconView;
    public final AppCompatTextView moneyTextView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView contentTextView;
    public final BindingClickListener mClickListener;

    public ItemInstallmentBillBindingImpl(View view, DataBindingComponent component) {
        // Seven slots, indexes 0 to 6, each cast into its field below.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private ItemInstallmentBillBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(component, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        numTextView = (AppCompatTextView) bindings[1];
        numTextView.setTag(null);
        categoryTextView = (AppCompatTextView) bindings[2];
        categoryTextView.setTag(null);
        unitIconView = (IconTextView) bindings[3];
        unitIconView.setTag(null);
        moneyTextView = (AppCompatTextView) bindings[4];
        moneyTextView.setTag(null);
        dateTextView = (AppCompatTextView) bindings[5];
        dateTextView.setTag(null);
        contentTextView = (AppCompatTextView) bindings[6];
        contentTextView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass can attach it to the root layout.
        mClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 2, and the bill mask 0x6 includes it, so a full invalidate also
                // refreshes every text view.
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
            // Bit 0 alone gives 0x1 & 0x6 = 0, so swapping the handler updates no views; the
            // handler is read only when a click arrives.
            mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mInstallmentBill = (InstallmentBill) variable;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setVariable set new bits and schedule
            // another pass.
            mDirtyFlags = 0L;
        }
        InstallmentBill installmentBill = mInstallmentBill;
        boolean installmentBillChanged = (dirtyFlags & 0x6L) != 0L;
        int numTextColor = 0;
        String numText = null;
        int installmentDateTextColor = 0;
        String contentText = null;
        int moneyColor = 0;
        String moneyText = null;
        String monetaryUnitIcon = null;
        String installmentDateText = null;
        boolean isExpense = false;

        if (installmentBillChanged) {
            String category = null;
            // A null bill leaves every text null and every color 0, which clears the row.
            if (installmentBill != null) {
                installmentDateText = installmentBill.getInstallmentDateText();
                category = installmentBill.getCategory();
                installmentDateTextColor = installmentBill.getInstallmentDateTextColor();
                numTextColor = installmentBill.getNumTextColor();
                contentText = installmentBill.getContentText();
                moneyColor = installmentBill.moneyColor();
                moneyText = installmentBill.getMoneyText();
                numText = installmentBill.getNumText();
                monetaryUnitIcon = installmentBill.getMonetaryUnitIcon();
            }
            if (category != null) {
                // The category is compared with one fixed string, and only an exact match makes
                // the category view visible; a null category keeps it hidden.
                isExpense = category.equals("\u652f\u51fa");
            }
        }
        // Attached only on a full invalidate, because the callback reads the current fields when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0L) {
            rootLayout.setOnClickListener(mClickListener);
        }
        if (installmentBillChanged) {
            ColorBindingAdapter.setTextColor(numTextView, numTextColor);
            TextViewBindingAdapter.setText(numTextView, numText);
            // The category, currency icon and amount all take the same moneyColor.
            ColorBindingAdapter.setTextColor(categoryTextView, moneyColor);
            BindingAdapters.setVisible(categoryTextView, isExpense);
            ColorBindingAdapter.setTextColor(unitIconView, moneyColor);
            TextViewBindingAdapter.setText(unitIconView, monetaryUnitIcon);
            ColorBindingAdapter.setTextColor(moneyTextView, moneyColor);
            TextViewBindingAdapter.setText(moneyTextView, moneyText);
            ColorBindingAdapter.setTextColor(dateTextView, installmentDateTextColor);
            TextViewBindingAdapter.setText(dateTextView, installmentDateText);
            TextViewBindingAdapter.setText(contentTextView, contentText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // callbackId is ignored since this binding has one click listener; the bill may be null
        // and is passed as it is.
        ItemClickHandler clickHandler = mClickHandler;
        InstallmentBill installmentBill = mInstallmentBill;
        if (clickHandler != null) {
            clickHandler.onItemClick(installmentBill);
        }
    }
}
