/*
 * Abstract base holding the three variables of the about-us layout: the click proxy, the shared
 * view model and the page view model. The generated implementation reads them while binding and
 * when handling clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AboutUsRef;
import com.melnoro.account.ui.state.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

  public AboutUsRef mClickProxy;
  public SharedViewModel mSharedViewModel;
  public AboutUsViewModel mAboutUsViewModel;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
