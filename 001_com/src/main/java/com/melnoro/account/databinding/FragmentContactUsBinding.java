/*
 * Declares the contact screen's click holder for the implementing binding, passing the local field
 * count straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.PlaceholderHolder;

public abstract class FragmentContactUsBinding extends ViewDataBinding {

  public PlaceholderHolder mHandler;

  public FragmentContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
