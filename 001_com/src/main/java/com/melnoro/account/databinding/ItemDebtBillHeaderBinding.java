/*
 * Declares the abstract binding for a debt-bill header row: it keeps the bound TextItem and the
 * header text view, and tells ViewDataBinding there are zero observable local fields.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.TextItem;

public abstract class ItemDebtBillHeaderBinding extends ViewDataBinding {

    public TextItem mHeaderInfo;

    public final AppCompatTextView headerText;

    public ItemDebtBillHeaderBinding(DataBindingComponent component, View view, AppCompatTextView headerText) {
        super((Object) component, view, 0);
        this.headerText = headerText;
    }
}
