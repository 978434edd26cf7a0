/*
 * Abstract binding base for the assets account details header. It holds the
 * AssetsAccountDetailsViewModel a generated subclass binds, and passes the local field count up
 * unchanged.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;

public abstract class LayoutHeaderAssetsAccountDetailsBinding extends ViewDataBinding {
  public AssetsAccountDetailsViewModel viewModel;

  public LayoutHeaderAssetsAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
