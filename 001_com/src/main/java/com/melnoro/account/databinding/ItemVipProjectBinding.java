/*
 * Abstract base for the VIP plan item binding. It holds the click handler and ProjectEntity that
 * ItemVipProjectBindingImpl sets in setVariable and reads when binding and on taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.ProjectEntity;

import handlers.ItemClickHandler;

public abstract class ItemVipProjectBinding extends ViewDataBinding {
  // variables
  public ItemClickHandler listener;
  public ProjectEntity project;

  public ItemVipProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
