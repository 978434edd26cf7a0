/*
 * Declares the binding type for a shopping detail row with two inputs: mShoppingItem, the
 * ShoppingItemEntity shown, and mActionHandler, an ItemActionHandler.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.ui.state.ItemActionHandler;

public abstract class ItemShoppingDetailsBinding extends ViewDataBinding {

  public ShoppingItemEntity mShoppingItem;

  public ItemActionHandler mActionHandler;

  public ItemShoppingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
