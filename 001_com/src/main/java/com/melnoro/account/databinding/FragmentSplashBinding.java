/*
 * Abstract base for the splash-screen binding; it only forwards the component, the root view and
 * the observable field count.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
