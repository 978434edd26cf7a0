/*
 * Base type for the calendar header row binding. It exposes two LinearLayouts and four TextViews
 * as public final fields, and holds the click handler and item variables that
 * ItemBillInfoCalenderHeaderBindingImpl reads on each rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import modules.account.main.ui.model.BillCalenderHeaderItem;
import modules.widget.list.handler.BillItemClickHandler;

public abstract class ItemBillInfoCalenderHeaderBinding extends ViewDataBinding {
  /**
   * layoutTop and layoutBottom take their visibility from the item's getters; the four texts below
   * show its amount, date, remark and income amount.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView incomeText;

  @Bindable
  public BillItemClickHandler mClickHandler;

  @Bindable
  public BillCalenderHeaderItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for its single
   * observed LiveData.
   */
  public ItemBillInfoCalenderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTop, LinearLayout layoutBottom, TextView amountText,
      TextView dateText, TextView remarkText, TextView incomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.amountText = amountText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.incomeText = incomeText;
  }
}
