/*
 * Abstract binding base for the VIP tip screen; its implementation reads mCallbackRef when the
 * back area is tapped, and treats any mViewModel change as a signal to recompute the day count.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.VipFeaturesTipFragmentRef;
import com.melnoro.account.ui.state.VipFeaturesTipViewModel;

public abstract class FragmentVipFeaturesTipBinding extends ViewDataBinding {
  public VipFeaturesTipFragmentRef mCallbackRef;

  public VipFeaturesTipViewModel mViewModel;

  public FragmentVipFeaturesTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
