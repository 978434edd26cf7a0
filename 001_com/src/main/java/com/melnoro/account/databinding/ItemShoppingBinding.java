/*
 * Declares the binding type for a shopping list row with two inputs: listener, which is told about
 * taps, and shoppingItem, the ShoppingListEntity the row shows.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.ShoppingListEntity;

import handlers.ItemClickHandler;

public abstract class ItemShoppingBinding extends ViewDataBinding {

  public ItemClickHandler listener;

  public ShoppingListEntity shoppingItem;

  public ItemShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
