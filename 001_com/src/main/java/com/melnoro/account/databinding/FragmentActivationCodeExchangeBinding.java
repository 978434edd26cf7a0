/*
 * Abstract base for the activation-code exchange layout binding; it holds the view model and
 * click-handler variables that the generated subclass reads when binding and on click.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.ActivationCodeExchangeHolder;
import com.melnoro.account.ui.state.ActivationCodeExchangeViewModel;

public abstract class FragmentActivationCodeExchangeBinding extends ViewDataBinding {


  public ActivationCodeExchangeViewModel viewModel;

  public ActivationCodeExchangeHolder clickHandler;

  public FragmentActivationCodeExchangeBinding(Object bindingComponent, View root,
      int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
