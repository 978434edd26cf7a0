/*
 * Abstract data-binding base for the delete-tip dialog layout. It holds the shared view model, the
 * click presenter and the view model; FragmentDialogDeleteTipBindingImpl assigns these in
 * setVariable and reads them during binding and on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DeleteTipRef;
import com.melnoro.account.ui.state.DeleteTipViewModel;

public abstract class FragmentDialogDeleteTipBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;
  public DeleteTipRef mPresenter;
  public DeleteTipViewModel mViewModel;

  public FragmentDialogDeleteTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
