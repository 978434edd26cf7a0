/*
 * Declares the AccountIconMappingEnums value and ItemClickHandler an icon item binding reads;
 * ItemAccountIconBindingImpl sets them and uses them when binding and on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.enums.AccountIconMappingEnums;

import handlers.ItemClickHandler;

public abstract class ItemAccountIconBinding extends ViewDataBinding {

  public AccountIconMappingEnums iconMapping;

  public ItemClickHandler handler;

  public ItemAccountIconBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
