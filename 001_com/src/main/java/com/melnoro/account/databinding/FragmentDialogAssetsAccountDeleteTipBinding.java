/*
 * Abstract data-binding base for the assets-account delete-tip dialog layout. It holds the shared
 * view model, the click presenter and the view model;
 * FragmentDialogAssetsAccountDeleteTipBindingImpl assigns these in setVariable and reads them when
 * binding and on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AssetsAccountDeleteTipHolder;
import com.melnoro.account.ui.state.AssetsAccountDeleteTipViewModel;

public abstract class FragmentDialogAssetsAccountDeleteTipBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;
  public AssetsAccountDeleteTipHolder mPresenter;
  public AssetsAccountDeleteTipViewModel mViewModel;

  public FragmentDialogAssetsAccountDeleteTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
