/*
 * Declares the AccountIconMappingGroupVo whose name labels a group header in the icon list;
 * ItemAccountIconGroupBindingImpl sets it and binds it.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AccountIconMappingGroupVo;

public abstract class ItemAccountIconGroupBinding extends ViewDataBinding {

  public AccountIconMappingGroupVo groupVo;

  public ItemAccountIconGroupBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
