/*
 * Holds what the bill template item binding shares with its implementation: the container, name
 * and remark views passed in by position, and the template and action callback fields. The
 * implementation's setVariable fills those fields, and its binding and click code read them. The 0
 * passed up means no observable fields are watched.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.melnoro.account.data.entity.BillTemplate;

import app.callback.ActionCallback;

public abstract class ItemBillTemplateBinding extends androidx.databinding.ViewDataBinding  {

    public ActionCallback mItemListener;
    public BillTemplate mBillTemplate;
    public final LinearLayout containerLayout;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView remarkTextView;

    public ItemBillTemplateBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout containerLayout, AppCompatTextView nameTextView, AppCompatTextView remarkTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.nameTextView = nameTextView;
        this.remarkTextView = remarkTextView;
    }
}
