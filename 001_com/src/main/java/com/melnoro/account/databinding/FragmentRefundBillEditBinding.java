/*
 * Declares the typed handle for the refund-bill edit screen, with final references to its confirm
 * button, amount input and three text views, and three mutable bindable variables: a click holder,
 * a screen view model and a shared view model.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.RefundBillEditHolder;
import com.melnoro.account.ui.state.RefundBillEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

public abstract class FragmentRefundBillEditBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final AmountEditText amountEditText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView noteText;

  public RefundBillEditHolder clickProxy;

  public RefundBillEditViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public FragmentRefundBillEditBinding(DataBindingComponent _bindingComponent, View _root,
      Button confirmButton, AmountEditText amountEditText, AppCompatTextView titleText,
      AppCompatTextView amountText, AppCompatTextView noteText) {
    // Eleven observable local fields are declared to the base class for change tracking by a
    // concrete subclass.
    super((Object) _bindingComponent, _root, 11);
    this.confirmButton = confirmButton;
    this.amountEditText = amountEditText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.noteText = noteText;
  }
}
