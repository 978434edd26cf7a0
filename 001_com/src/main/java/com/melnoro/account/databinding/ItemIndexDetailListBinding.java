/*
 * Declares the holder for a bill list row. A root layout and three text views are fixed at
 * construction. Public fields hold a BillInfoItem and an ItemActionHandler, each declared twice
 * under different names, and no observable fields are tracked.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ItemActionHandler;

import app.account.adapter.BillInfoItem;

public abstract class ItemIndexDetailListBinding extends ViewDataBinding {
    public BillInfoItem mItemState;
    public ItemActionHandler mUiState;
    public final LinearLayout rootLayout;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView remarkTextView;
    public BillInfoItem itemState;
    public ItemActionHandler uiState;
    public final AppCompatTextView headerTextView;
    /**
     * Parameters map by position: titleView fills nameTextView, amountView fills remarkTextView
     * and timeView fills headerTextView.
     */
    public ItemIndexDetailListBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout rootLayout, AppCompatTextView titleView, AppCompatTextView amountView, AppCompatTextView timeView
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameTextView = titleView;
        this.remarkTextView = amountView;
        this.headerTextView = timeView;
    }
}
