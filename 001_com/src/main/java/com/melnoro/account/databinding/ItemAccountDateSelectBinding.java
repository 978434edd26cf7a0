/*
 * Declares the AccountDateSelectAction and AccountDateSelectVo a date-choice item binding reads;
 * ItemAccountDateSelectBindingImpl sets them in setVariable and reads them when binding and on
 * taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.ui.state.AccountDateSelectAction;

public abstract class ItemAccountDateSelectBinding extends ViewDataBinding {

  public AccountDateSelectAction handler;

  public AccountDateSelectVo dateSelectVo;

  public ItemAccountDateSelectBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
