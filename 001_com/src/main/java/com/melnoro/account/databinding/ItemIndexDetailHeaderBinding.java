/*
 * Declares the holder for a day header in a bill list: day and month label views, income and
 * consumption amount views with their enclosing layouts, a public click handler and a public
 * AmountItem state. The constructor stores the six views. One observable local field is reserved,
 * which the subclass uses for the state's LiveData.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.AmountItem;
import handlers.ItemClickHandler;

public abstract class ItemIndexDetailHeaderBinding extends ViewDataBinding {
    public final LinearLayout consumeLayout;
    public final LinearLayout incomeLayout;
    public ItemClickHandler listener;
    public final AppCompatTextView consumeView;
    public final AppCompatTextView monthView;
    public final AppCompatTextView incomeView;
    public AmountItem state;
    public final AppCompatTextView dayView;
    public ItemIndexDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout consumeLayout, LinearLayout incomeLayout, AppCompatTextView consumeView, AppCompatTextView monthView
        , AppCompatTextView incomeView, AppCompatTextView dayView) {
        super((Object) _bindingComponent, _root, 1);
        this.consumeLayout = consumeLayout;
        this.incomeLayout = incomeLayout;
        this.consumeView = consumeView;
        this.monthView = monthView;
        this.incomeView = incomeView;
        this.dayView = dayView;
    }
}
