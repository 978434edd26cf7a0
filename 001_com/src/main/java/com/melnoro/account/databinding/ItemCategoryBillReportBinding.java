/*
 * Holds the views and variables of a category bill report item: the constructor stores six views
 * by position, and the public click handler and BillInfoItem fields are there for an
 * implementation to fill and read. Several parameter names differ from the fields they fill, so
 * callers must keep the argument order: the second view lands in itemLayout, the third in
 * nameView, the fifth in remarkView and the sixth in creatorView. The 0 passed up means no
 * observable fields are watched.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.account.adapter.BillInfoItem;

import handlers.ItemClickHandler;

public abstract class ItemCategoryBillReportBinding extends androidx.databinding.ViewDataBinding  {

    public ItemClickHandler clickListener;
    public BillInfoItem billCategory;
    public final View colorView;
    public final LinearLayout itemLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView remarkView;
    public final AppCompatTextView creatorView;

    public ItemCategoryBillReportBinding(DataBindingComponent _bindingComponent, View _root
        , View colorView, LinearLayout rootLayout, AppCompatTextView titleView, AppCompatTextView amountView
        , AppCompatTextView percentView, AppCompatTextView countView) {
        super((Object) _bindingComponent, _root, 0);
        this.colorView = colorView;
        this.itemLayout = rootLayout;
        this.nameView = titleView;
        this.amountView = amountView;
        this.remarkView = percentView;
        this.creatorView = countView;
    }
}
