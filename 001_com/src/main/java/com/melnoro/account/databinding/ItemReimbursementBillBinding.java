/*
 * Abstract base for a reimbursement bill row binding. It stores the action callback and the bill
 * item that the subclass binds, and it exposes four views that the subclass passes in.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.BillInfoItem;

import app.callback.ActionCallback;

public abstract class ItemReimbursementBillBinding extends ViewDataBinding {

    public ActionCallback mActionCallback;
    public BillInfoItem mBillItem;

    public final LinearLayout RootLayout;
    public final AppCompatTextView amountText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView remarkText;

    /**
     * The four views arrive already found by the subclass; a local field count of 0 means no
     * observable fields are watched.
     */
    public ItemReimbursementBillBinding(DataBindingComponent bindingComponent, View root, LinearLayout RootLayout,
            AppCompatTextView amountText, AppCompatTextView nameText, AppCompatTextView remarkText) {
        super((Object) bindingComponent, root, 0);
        this.RootLayout = RootLayout;
        this.amountText = amountText;
        this.nameText = nameText;
        this.remarkText = remarkText;
    }
}
