package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.MainFragmentViewModel;

/**
 * Abstract binding declaring two MainFragmentViewModel fields, mViewModel and viewModel, for a
 * subclass to fill; its constructor only forwards to ViewDataBinding.
 */
public abstract class LayoutHomeBillTotalBinding extends ViewDataBinding {
    public MainFragmentViewModel mViewModel;

  public MainFragmentViewModel viewModel;

  public LayoutHomeBillTotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
