/*
 * Declares the ItemClickHandler and CategoryMultiData a category item binding reads;
 * ItemAccountCategoryBindingImpl sets both in setVariable and uses them when binding and on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.CategoryMultiData;

import handlers.ItemClickHandler;

public abstract class ItemAccountCategoryBinding extends ViewDataBinding {

  public ItemClickHandler handler;

  public CategoryMultiData multiData;

  public ItemAccountCategoryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
