/*
 * Declares the binding type for the date-select layout. It holds the click handler, date view
 * model and shared view model references, which the implementation class sets through the three
 * abstract setters and reads when binding views and handling clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoSearchHolder;
import com.melnoro.account.ui.state.AccountDataSelectViewModel;

public abstract class LayoutTabAccountDataSelectBinding extends ViewDataBinding {
  public BillInfoSearchHolder mClickHandler;

  public AccountDataSelectViewModel mDataSelectViewModel;

  public SharedViewModel mSharedViewModel;

  /**
   * _localFieldCount is the number of observable registration slots.
   */
  public LayoutTabAccountDataSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(BillInfoSearchHolder clickHandler);

  public abstract void setDataSelectViewModel(AccountDataSelectViewModel dataSelectViewModel);

  public abstract void setSharedViewModel(SharedViewModel sharedViewModel);
}
