/*
 * Base binding for a layout whose only variable is an AssetsAccountViewModel, which the subclass
 * reads to show the currency symbol.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.AssetsAccountViewModel;

public abstract class LayoutAssetsDebtInfoHeaderBinding extends ViewDataBinding {
  
  // variables
  public AssetsAccountViewModel accountViewModel;

  public LayoutAssetsDebtInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
