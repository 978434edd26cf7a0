/*
 * Abstract base for the custom theme layout binding. It holds the shared view model, the theme
 * view model and a click proxy, and it passes the observable slot count through to the base class
 * unchanged.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CustomThemeClickProxy;
import com.melnoro.account.ui.state.CustomThemeViewModel;

public abstract class FragmentCustomThemeBinding extends ViewDataBinding {

  public SharedViewModel sharedViewModel;
  public CustomThemeViewModel viewModel;
  public CustomThemeClickProxy presenter;

  public FragmentCustomThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
