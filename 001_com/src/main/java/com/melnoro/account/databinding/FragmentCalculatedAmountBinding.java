/*
 * Abstract base for the calculated-amount layout binding, holding the shared view model, the
 * screen's view model and the click holder that the implementation reads; the constructor hands
 * the tracked-observable count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CalculatedAmountHolder;
import com.melnoro.account.ui.state.CalculatedAmountViewModel;

public abstract class FragmentCalculatedAmountBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;
  public CalculatedAmountViewModel mCalculatedAmountViewModel;
  public CalculatedAmountHolder mClickProxy;
  public FragmentCalculatedAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
