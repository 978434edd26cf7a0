/*
 * Abstract base for the custom currency exchange dialog binding. It holds the view-model and
 * click-presenter variables and the back icon. The 5 passed to the base class reserves observable
 * slots 0 to 4, which the implementation registers in executeBindings.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.page.CustomCurrenciesExchangeCapture;
import com.melnoro.account.ui.state.CustomCurrenciesExchangeDialogViewModel;

public abstract class FragmentCustomCurrenciesExchangeDialogBinding extends ViewDataBinding {

  public CustomCurrenciesExchangeDialogViewModel viewModel;
  public CustomCurrenciesExchangeCapture presenter;

  public FragmentCustomCurrenciesExchangeDialogBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextView backIcon) {
    super((Object) _bindingComponent, _root, 5);
    this.backIcon = backIcon;
  }

  public final IconTextView backIcon;
}
