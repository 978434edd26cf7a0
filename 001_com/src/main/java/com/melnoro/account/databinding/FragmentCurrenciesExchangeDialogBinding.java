/*
 * Declares the currency exchange dialog's view model, holder and two views for the implementing
 * binding.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.page.CurrenciesExchangeHolder;
import com.melnoro.account.ui.state.CurrenciesExchangeDialogViewModel;

public abstract class FragmentCurrenciesExchangeDialogBinding extends ViewDataBinding {

  public CurrenciesExchangeDialogViewModel viewModel;

  public CurrenciesExchangeHolder holder;

  public final TextView exchangeText;

  public final IconTextView backIcon;

  /**
   * The title view is kept as exchangeText and the close icon as backIcon; 13 local field slots
   * are reserved for observables the implementing binding registers.
   */
  public FragmentCurrenciesExchangeDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleTextView, IconTextView closeIconView) {
    super((Object) _bindingComponent, _root, 13);
    this.exchangeText = titleTextView;
    this.backIcon = closeIconView;
  }

}
