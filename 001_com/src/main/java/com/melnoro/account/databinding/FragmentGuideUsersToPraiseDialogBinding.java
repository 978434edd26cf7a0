/*
 * Abstract base for the praise-guide dialog binding, holding the shared view model and the click
 * handler that a subclass binds to the layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.GuideUsersToPraiseHandler;

public abstract class FragmentGuideUsersToPraiseDialogBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;

  public GuideUsersToPraiseHandler mHandler;

  public FragmentGuideUsersToPraiseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
