/*
 * Abstract data-binding base for the currency-switch tip dialog layout. It holds only the shared
 * view model and the click presenter, which the Impl subclass assigns in setVariable and reads
 * when binding and on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CurrencySwitchTipRef;

public abstract class FragmentDialogCurrencySwitchTipTipBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;
  public CurrencySwitchTipRef mPresenter;

  public FragmentDialogCurrencySwitchTipTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
