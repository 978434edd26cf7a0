/*
 * Declares the views and variables of a review-list item. The layout and three text views arrive
 * through the constructor and are kept in final fields, while reviewState and reviewHandler are
 * plain fields set from outside.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ItemActionHandler;

import app.account.adapter.BillInfoItem;

public abstract class ItemBillInfoReviewListBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView remarkView;

  public ItemActionHandler reviewState;

  public BillInfoItem reviewHandler;

  public ItemBillInfoReviewListBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout, AppCompatTextView titleView,
      AppCompatTextView dateView, AppCompatTextView amountView) {
    // Passes 0 as the local field count, so the base class tracks no observable fields for this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.itemLayout = rootLayout;
    this.titleView = titleView;
    this.dateView = dateView;
    this.remarkView = amountView;
  }
}
