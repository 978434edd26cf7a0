/*
 * Declares the binding type for a selectable icon row. It holds the name text view and two inputs:
 * iconItem, the IconItem shown, and listener, the ItemClickHandler told about taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.IconItem;

import handlers.ItemClickHandler;

public abstract class ItemSelectedIconBinding extends ViewDataBinding {

  public final AppCompatTextView nameView;

  public IconItem iconItem;

  public ItemClickHandler listener;

  public ItemSelectedIconBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView nameView) {
    // Passes 0 local observable fields; the name view arrives from the subclass's view lookup.
    super((Object) _bindingComponent, _root, 0);
    this.nameView = nameView;
  }

}
