/*
 * Abstract base for the activation-code list layout binding; it holds the list view model that the
 * generated subclass reads when it configures the list.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.ActivationCodeListViewModel;

public abstract class FragmentActivationCodeListBinding extends ViewDataBinding {

  public ActivationCodeListViewModel viewModel;

  public FragmentActivationCodeListBinding(Object bindingComponent, View root,
      int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
