/*
 * Abstract base for a reimbursement bill details row binding. It stores the action callback and
 * the bill item for a subclass and exposes four views that the subclass passes in.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.BillInfoItem;

import app.callback.ActionCallback;

public abstract class ItemReimbursementBillDetailsBinding extends ViewDataBinding {

    public ActionCallback mActionCallback;
    public BillInfoItem mBillItem;

    public final LinearLayout billDetailsItemView;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView nameText;
    public final AppCompatTextView remarkText;

    /**
     * The parameters keep the names RootLayout and amountText but are stored as
     * billDetailsItemView and tvAmount; a local field count of 0 means no observable fields are
     * watched.
     */
    public ItemReimbursementBillDetailsBinding(DataBindingComponent bindingComponent, View root, LinearLayout RootLayout,
            AppCompatTextView amountText, AppCompatTextView nameText, AppCompatTextView remarkText) {
        super((Object) bindingComponent, root, 0);
        this.billDetailsItemView = RootLayout;
        this.tvAmount = amountText;
        this.nameText = nameText;
        this.remarkText = remarkText;
    }
}
