/*
 * Base holder for a calendar bill row. It exposes six views as public final fields and holds the
 * BillInfoItem and ItemClickHandler that setVariable fills.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.BillInfoItem;

import handlers.ItemClickHandler;

public abstract class ItemBillInfoCalenderBinding extends ViewDataBinding {

    // variables
    public BillInfoItem mbillInfoItem;
    public ItemClickHandler mclickListener;
    // bindings
    public final View rootView;
    public final LinearLayout layout;
    public final AppCompatTextView moneyText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView remarkText;
    public final AppCompatTextView dateText;

    public ItemBillInfoCalenderBinding(DataBindingComponent _bindingComponent, View _root
        , View rootView
        , LinearLayout layout
        , AppCompatTextView moneyText
        , AppCompatTextView nameText
        , AppCompatTextView remarkText
        , AppCompatTextView dateText
    ) {
        // Passes 0 observable slots. The six views come from the subclass, which reads them out of
        // the mapped bindings array.
        super((Object) _bindingComponent, _root, 0);
        this.rootView = rootView;
        this.layout = layout;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.remarkText = remarkText;
        this.dateText = dateText;
    }
}
